package de.gartania.share.base.usecases

import de.gartania.share.base.data.room.ShareDatabase
import de.gartania.share.base.data.room.entity.UserEntity
import androidx.paging.PagingSource
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Implements fetching the experts of a product from the local database
 */
class GetProductExpertsFromDBUseCase() : IPaginatedDBDataLoader<UserEntity>, KoinComponent {
    val database: ShareDatabase by inject()

    /**
     * Default -1; set it through setProductId before invoke, since invoke passes it to the product
     * DAO query.
     */
    private var productId = -1

    /***
     * Used to set the param that is needed by this use case
     */
    fun setProductId(productId: Int) {
        this.productId = productId
    }

    /**
     * Not wrapped in Either, so errors from building the query reach the caller.
     */
    override operator fun invoke(): PagingSource<Int, UserEntity> {
        return database.productDao().getProductExperts(productId)
    }
}
