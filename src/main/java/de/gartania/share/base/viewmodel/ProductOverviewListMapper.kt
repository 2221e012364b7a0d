package de.gartania.share.base.viewmodel

import androidx.arch.core.util.Function
import de.gartania.share.base.data.room.entity.ProductEntity

/**
 * Mapper to build the product and documents list for the recyclerview
 */
internal object ProductOverviewListMapper: Function<ProductEntity?, ArrayList<Any>> {
    override fun apply(entity: ProductEntity?): ArrayList<Any> {
        // A null product gives an empty list; otherwise the product comes first, then its
        // documents in stored order.
        return ArrayList<Any>().apply {
            entity?.let{ product ->
                add(product)
                product.documents?.let {documents -> addAll(documents) }
            }
        }
    }
}
