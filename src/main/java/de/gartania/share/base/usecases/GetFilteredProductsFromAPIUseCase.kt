/*
 * Fetches one page of products matching a search term from the product repository and wraps it in
 * Either. Koin injects the repository lazily, and any exception from the request becomes
 * Either.Error instead of reaching the caller.
 */
package de.gartania.share.base.usecases

import de.gartania.share.base.core.Either
import de.gartania.share.base.data.model.Page
import de.gartania.share.base.data.repository.ProductRepository
import de.gartania.share.base.data.room.entity.ProductEntity
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class GetFilteredProductsFromAPIUseCase : IPaginatedSearchableAPIDataLoader<ProductEntity>, KoinComponent {

    val productRepository by inject<ProductRepository>()

    override suspend operator fun invoke(
        page: Int,
        searchTerm: String,
        excludeObjectId: Int?,
    ): Either<Page<ProductEntity>> {
        return try {
            val results = productRepository.getFilteredProducts(
                page = page,
                size = API_PAGE_SIZE,
                query = searchTerm,
            )

            return Either.Success(results)

        } catch (e: Exception) {
            Either.Error(e)
        }
    }

    private companion object {

        /**
         * Every product request asks for 60 items per page, and the caller's page index is passed
         * on unchanged.
         */
        const val API_PAGE_SIZE = 60
    }
}
