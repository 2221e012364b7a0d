package de.gartania.share.base.usecases

import de.gartania.share.base.core.Either
import de.gartania.share.base.data.repository.ProductRepository
import de.gartania.share.base.data.room.entity.ProductEntity
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Looks up a single product by its code through the repository.
 */
class GetProductByCodeFromAPIUseCase : KoinComponent {


    // region internal
    // endregion internal


    // region external
    // endregion external


    // region properties
    val productRepository: ProductRepository by inject()
    // endregion properties


    // region static
    // endregion static


    // region class
    suspend operator fun invoke(productCode: String): Either<ProductEntity> {
        // The code is passed on unchanged. A thrown failure is returned as Either.Error instead of
        // reaching the caller.
        return try {
            Either.Success(productRepository.getProductByCode(productCode))
        } catch (e: Exception) {
            Either.Error(e)
        }
    }
    // endregion class


    // region private mathods
    // endregion private mathods


    // region inner classes
    // endregion inner classes

}
