/*
 * Loads one page of cases matching a search term, 60 per page, from the repository. It wraps the
 * result in Either, so callers paging through search results get either the page or the caught
 * exception instead of a thrown error.
 */
package de.gartania.share.base.usecases

import de.gartania.share.base.core.Either
import de.gartania.share.base.data.model.Page
import de.gartania.share.base.data.repository.CaseRepository
import de.gartania.share.base.data.room.entity.CaseEntity
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class GetFilteredCasesFromAPIUseCase : IPaginatedSearchableAPIDataLoader<CaseEntity>, KoinComponent {

    /**
     * Koin resolves the repository lazily, on its first use inside invoke.
     */
    private val caseRepository: CaseRepository by inject()

    override suspend operator fun invoke(page: Int, searchTerm: String, excludeObjectId: Int?): Either<Page<CaseEntity>> {
        return try {
            return Either.Success(
                caseRepository.getFilteredCases(
                    page = page,
                    pageSize = API_PAGE_SIZE,
                    search = searchTerm
                )
            )
        } catch (exc: Exception) {
            // Any Exception raised by the repository call ends up here as Either.Error.
            Either.Error(exc)
        }
    }

    companion object {
        private const val API_PAGE_SIZE = 60
    }
}
