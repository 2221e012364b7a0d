package de.gartania.share.base.usecases

import de.gartania.share.base.core.Either
import de.gartania.share.base.data.model.Page
import de.gartania.share.base.data.repository.ProductRepository
import de.gartania.share.base.data.room.entity.UserEntity
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Implements fetching the experts of a product from an API
 */
class GetProductExpertsFromAPIUseCase : IPaginatedAPIDataLoader<UserEntity>, KoinComponent {
    /**
     * Stays -1 until setProductId is called; call it before invoke, or experts are requested for
     * product -1.
     */
    private var productId = -1

    val productRepository: ProductRepository by inject()

    /***
     * Used to set the local param that is needed by this use case to fetch from the API
     */
    fun setProductId(productId: Int) {
        this.productId = productId
    }

    override suspend operator fun invoke(page: Int): Either<Page<UserEntity>> {
        return try {
            // Exceptions from the repository become Either.Error, so callers check the result
            // instead of catching.
            Either.Success(
                productRepository.getProductExperts(
                    productId,
                    page,
                    API_PAGE_SIZE
                )!!
            )
        } catch (e: Exception) {
            Either.Error(e)
        }
    }

    companion object {
        /**
         * Every page request asks for 60 experts.
         */
        private const val API_PAGE_SIZE: Int = 60
    }
}
