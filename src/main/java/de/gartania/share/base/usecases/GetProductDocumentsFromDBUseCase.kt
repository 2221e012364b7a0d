package de.gartania.share.base.usecases

import de.gartania.share.base.data.room.ShareDatabase
import de.gartania.share.base.data.room.entity.DocumentEntity
import androidx.paging.PagingSource
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Implements fetching documents from the local database
 */
class GetProductDocumentsFromDBUseCase() : IPaginatedDBDataLoader<DocumentEntity>, KoinComponent {
    val database: ShareDatabase by inject()

    /**
     * Holds -1 until setParam is called.
     */
    private var productId = -1

    /**
     * Not suspending and not wrapped in Either, so errors from the product DAO reach the caller
     * directly.
     */
    override operator fun invoke(): PagingSource<Int, DocumentEntity> {
        return database.productDao().getProductDocuments(productId)
    }

    /***
     * Used to set the param that is needed by this use case
     */
    fun setParam(productId: Int) {
        this.productId = productId
    }
}
