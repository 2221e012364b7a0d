/*
 * Loads the cases linked to one product through ProductRepository and wraps them in Either, so a
 * thrown Exception becomes Either.Error instead of escaping to the caller.
 */
package de.gartania.share.base.usecases

import de.gartania.share.base.core.Either
import de.gartania.share.base.data.model.Page
import de.gartania.share.base.data.repository.ProductRepository
import de.gartania.share.base.data.room.entity.CaseEntity
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class GetCasesForProductFromApiUseCase : IPaginatedAPIDataLoader<CaseEntity>, KoinComponent {

    val productRepository: ProductRepository by inject()

    companion object {
        private const val API_PAGE_SIZE = 60
    }

    /**
     * Passed to the repository on each invoke, so callers assign it first; otherwise the -1
     * default is sent as is.
     */
    var productId: Int = -1

    /**
     * The page argument is not forwarded, so every call asks for the same set of linked cases.
     */
    override suspend fun invoke(page: Int): Either<Page<CaseEntity>> {
        return try {

            Either.Success(
                productRepository.getProductLinkedCases(
                    productId = productId
                )
            )
        } catch (e: Exception) {
            Either.Error(e)
        }
    }
}
