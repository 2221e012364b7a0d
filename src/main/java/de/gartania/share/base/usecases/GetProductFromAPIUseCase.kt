package de.gartania.share.base.usecases

import de.gartania.share.base.core.Either
import de.gartania.share.base.data.repository.ProductRepository
import de.gartania.share.base.data.room.entity.ProductEntity
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Implements fetching a single product from an API
 */
class GetProductFromAPIUseCase : IAPIDataLoader<ProductEntity>, KoinComponent {
    val productRepository: ProductRepository by inject()

    /**
     * Default -1 is passed to getProductByID if invoke runs before setParam.
     */
    private var productId = -1

    override suspend fun invoke(): Either<ProductEntity> {
        // Exceptions from the lookup come back as Either.Error rather than being thrown.
        return try {
            Either.Success(productRepository.getProductByID(productId))
        } catch (e: Exception) {
            Either.Error(e)
        }
    }

    /***
     * Used to set the param that is needed by this use case
     */
    fun setParam(productId: Int) {
        this.productId = productId
    }
}
