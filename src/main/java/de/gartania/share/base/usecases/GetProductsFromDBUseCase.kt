/*
 * Implements IPaginatedDBDataLoader for products by returning the Room PagingSource of every
 * stored product, with ShareDatabase resolved lazily from Koin.
 */
package de.gartania.share.base.usecases

import de.gartania.share.base.data.room.ShareDatabase
import de.gartania.share.base.data.room.entity.ProductEntity
import androidx.paging.PagingSource
import org.koin.core.component.KoinComponent

class GetProductsFromDBUseCase :
    IPaginatedDBDataLoader<ProductEntity>,
    KoinComponent {

    val database: ShareDatabase by lazy(LazyThreadSafetyMode.NONE) { getKoin().get<ShareDatabase>() }

    override operator fun invoke() : PagingSource<Int, ProductEntity> {
        return database.productDao().getAll()
    }

}
