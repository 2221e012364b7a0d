package de.gartania.share.base.usecases

import de.gartania.share.base.core.Either
import de.gartania.share.base.data.model.Page
import de.gartania.share.base.data.repository.CaseRepository
import de.gartania.share.base.data.room.entity.ProductEntity
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Fetches the products that can be chosen, limited to the first page.
 */
class GetPossibleProductsAPIUseCase : KoinComponent {


    // region internal
    // endregion internal


    // region external
    // endregion external


    // region properties
    private val caseRepository: CaseRepository by inject()
    // endregion properties


    // region static
    // endregion static


    // region class
    suspend operator fun invoke(): Either<Page<ProductEntity>> {
        // Only page 1 with up to 30 entries is requested, so later pages are never fetched here.
        // Failures become Either.Error.
        return try {
            Either.Success(caseRepository.getPossibleProducts(1, 30))
        } catch (e: Exception) {
            Either.Error(e)
        }
    }
    // endregion class


    // region private methods
    // endregion private methods

}
