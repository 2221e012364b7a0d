/*
 * Sends a product update through the product repository and returns the repository's result
 * wrapped in an Either, so errors reach the caller as data.
 */
package de.gartania.share.base.usecases

import de.gartania.share.base.core.Either
import de.gartania.share.base.data.repository.ProductRepository
import de.gartania.share.base.data.room.entity.ProductEntity

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * This usecase updates a product through the repository
 * and returns the updated product
 */
class UpdateProductAPIUseCase: KoinComponent, UseCase {
    val productRepository: ProductRepository by inject()

    /**
     * Any Exception thrown by the repository is returned as Either.Error rather than thrown.
     */
    suspend operator fun invoke(productId: Int, update: ProductEntity): Either<ProductEntity> =
        try {
            // The success value is the repository's result, not the update argument, unlike the
            // process-order use cases.
            val result = productRepository.updateProduct(productId, update)
            Either.Success(result)
        } catch (error: Exception) {
            Either.Error(error)
        }
}
