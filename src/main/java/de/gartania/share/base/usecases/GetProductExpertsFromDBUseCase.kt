package de.gartania.share.base.usecases

import de.gartania.share.base.data.room.ShareDatabase
import de.gartania.share.base.data.room.entity.UserEntity
import f.q.p0 as DataSourceFactory
import n.c.c.c as KoinComponent
import n.c.c.inject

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
    override operator fun invoke(): DataSourceFactory<Int, UserEntity> {
        return database.productDao().getProductExperts(productId)
    }
}
