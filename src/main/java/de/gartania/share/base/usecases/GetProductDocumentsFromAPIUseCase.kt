package de.gartania.share.base.usecases

import de.gartania.share.base.core.Either
import de.gartania.share.base.data.model.Page
import de.gartania.share.base.data.repository.ProductRepository
import de.gartania.share.base.data.room.entity.DocumentEntity
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Implements fetching the documents of a product from an API
 */
class GetProductDocumentsFromAPIUseCase : IPaginatedAPIDataLoader<DocumentEntity>, KoinComponent {
    val productRepository: ProductRepository by inject()

    /**
     * Stays -1 until setParam is called, so invoke must follow setParam or the repository is asked
     * for product -1.
     */
    private var productId = -1

    override suspend fun invoke(page: Int): Either<Page<DocumentEntity>> {
        return try {
            // Any exception from the repository comes back as Either.Error instead of being thrown
            // to the caller.
            val result = productRepository.getProductDocuments(productId, page, API_PAGE_SIZE)

            Either.Success(result)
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

    companion object {
        /**
         * Every page request asks for 60 documents.
         */
        private const val API_PAGE_SIZE: Int = 60
    }
}
