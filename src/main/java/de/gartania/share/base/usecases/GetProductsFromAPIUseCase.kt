/*
 * Loads one page of all products from ProductRepository, 60 per request, and turns any Exception
 * into Either.Error so callers receive a result instead of a throw.
 */
package de.gartania.share.base.usecases

import de.gartania.share.base.core.Either
import de.gartania.share.base.data.model.Page
import de.gartania.share.base.data.repository.ProductRepository
import de.gartania.share.base.data.room.entity.ProductEntity
import org.koin.core.component.KoinComponent

class GetProductsFromAPIUseCase :
    IPaginatedAPIDataLoader<ProductEntity>,
    KoinComponent {

    val productsRepository: ProductRepository by lazy(LazyThreadSafetyMode.NONE) {
        getKoin().get<ProductRepository>()}

    companion object {
        private const val API_PAGE_SIZE = 60
    }

    /**
     * page is passed on unchanged, so the caller decides which page number comes first.
     */
    override suspend operator fun invoke(page: Int): Either<Page<ProductEntity>> {
        return try {
            Either.Success(productsRepository.getProducts(page, API_PAGE_SIZE))
        }
        catch (e: Exception) {
            Either.Error(e)
        }

    }

}
