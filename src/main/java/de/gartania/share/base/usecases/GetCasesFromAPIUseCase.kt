/*
 * Fetches one page of cases from CaseRepository with a fixed page size, returning Either.Success
 * with the page or Either.Error with any caught Exception.
 */
package de.gartania.share.base.usecases

import de.gartania.share.base.core.Either
import de.gartania.share.base.data.model.Page
import de.gartania.share.base.data.repository.CaseRepository
import de.gartania.share.base.data.room.entity.CaseEntity
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class GetCasesFromAPIUseCase : IPaginatedAPIDataLoader<CaseEntity>, KoinComponent {

    private val caseRepository: CaseRepository by inject()

    companion object {
        // Sent as the page size on every request, while the page number comes from the caller.
        private const val API_PAGE_SIZE = 60
    }

    override suspend fun invoke(page: Int): Either<Page<CaseEntity>> {
        return try {
            Either.Success(
                caseRepository.getCases(
                    page = page,
                    pageSize = API_PAGE_SIZE
                )
            )
        } catch (e: java.lang.Exception) {
            // The error is returned rather than thrown, so whoever drives the paginated loader
            // decides how to react.
            Either.Error(e)
        }
    }
}
