package de.gartania.share.base.viewmodel

import de.gartania.share.base.data.room.entity.ComponentEntity
import de.gartania.share.base.data.room.entity.ProductEntity

/**
 * The product detail screen's LiveData mappers that ProductsViewModel names and no other file
 * holds: permission flags of the shown product, the component back stack, the component list and
 * the component overview list.
 */
internal val canSeeDetailsMapper: (ProductEntity?) -> Boolean =
    { it?.myPermissions?.contains(ProductEntity.ProductPermission.VIEW_DETAILS) == true }

internal val canSeeExpertsMapper: (ProductEntity?) -> Boolean =
    { it?.myPermissions?.contains(ProductEntity.ProductPermission.VIEW_EXPERT) == true }

internal val canSeeDocumentsMapper: (ProductEntity?) -> Boolean =
    { it?.myPermissions?.contains(ProductEntity.ProductPermission.VIEW_MEDIAFILES) == true }

internal val canAddDocumentsMapper: (ProductEntity?) -> Boolean =
    { it?.myPermissions?.contains(ProductEntity.ProductPermission.ADD_MEDIAFILES) == true }

/**
 * The shown component view is the last entry of the back stack.
 */
internal val currentProductComponentNavDirectionMapper:
        (ArrayList<ProductsViewModel.ProductComponentNavDirection>) -> ProductsViewModel.ProductComponentNavDirection? =
    { it.lastOrNull() }

/**
 * Only the root list entry is left on the back stack.
 */
internal val isRootOfProductComponentMapper: (ArrayList<ProductsViewModel.ProductComponentNavDirection>) -> Boolean =
    { it.size <= 1 }

/**
 * Back is handled by the component views only on the components page and below its root list.
 */
internal fun isBackPressedButtonEnabledMapper(type: ProductsViewModel.ProductDetailPageType): (Boolean) -> Boolean =
    { isRoot -> type == ProductsViewModel.ProductDetailPageType.COMPONENTS && !isRoot }

internal val productComponentsMapper: (ProductEntity?) -> Array<ComponentEntity> =
    { it?.components ?: emptyArray() }

/**
 * The component first, then its subcomponents and documents; a null component gives an empty list.
 */
internal val componentOverviewListMapper: (ComponentEntity?) -> ArrayList<Any> = { entity ->
    ArrayList<Any>().apply {
        entity?.let { component ->
            add(component)
            component.subcomponents?.let { subcomponents -> addAll(subcomponents) }
            component.documents?.let { documents -> addAll(documents) }
        }
    }
}
