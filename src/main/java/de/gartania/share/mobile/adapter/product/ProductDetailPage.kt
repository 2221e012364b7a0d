/*
 * Holds one product detail tab's page type, title and icon values, and its fragment.
 */
package de.gartania.share.mobile.adapter.product

import de.gartania.share.base.core.BaseFragment
import de.gartania.share.base.viewmodel.ProductsViewModel

class ProductDetailPage(
        val pageType: ProductsViewModel.ProductDetailPageType,
        val tabTitle: Int,
        val tabIcon: Int,
        val fragment: BaseFragment
)
