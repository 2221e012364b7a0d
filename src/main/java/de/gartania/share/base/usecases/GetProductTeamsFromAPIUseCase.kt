/*
 * Fetches one page of a product's teams through ProductRepository, returning Either.Success with
 * the page or Either.Error with any caught Exception. setParam must run before invoke, which reads
 * productId on each call.
 */
package de.gartania.share.base.usecases

import de.gartania.share.base.core.Either
import de.gartania.share.base.data.model.Page
import de.gartania.share.base.data.repository.ProductRepository
import de.gartania.share.base.data.room.entity.TeamsEntity
import org.koin.core.component.KoinComponent

class GetProductTeamsFromAPIUseCase : KoinComponent {

    val productRepository: ProductRepository by lazy(LazyThreadSafetyMode.NONE) { getKoin().get<ProductRepository>() }

    companion object {
        private const val API_PAGE_SIZE = 60
    }

    suspend fun invoke(page: Int): Either<Page<TeamsEntity>> {
        return try {
            // Without a prior setParam call, productId is still -1 and that value is passed to the
            // repository.
            Either.Success(productRepository.getProductTeams(productId, page, API_PAGE_SIZE))
        }
        catch (e: Exception) {
            Either.Error(e)
        }

    }

    // id of the product whose teams are loaded
    private var productId = -1
    fun setParam(productId: Int) {
        this.productId = productId
    }

}
