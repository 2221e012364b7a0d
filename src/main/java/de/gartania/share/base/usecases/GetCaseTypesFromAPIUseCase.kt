/*
 * Fetches one page of all case types from the repository, with no case filter, and wraps the
 * result in Either so failures come back as values rather than throws.
 */
package de.gartania.share.base.usecases

import de.gartania.share.base.core.Either
import de.gartania.share.base.data.model.Page
import de.gartania.share.base.data.repository.CaseTypeRepository
import de.gartania.share.base.data.room.entity.CaseTypeEntity
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class GetCaseTypesFromAPIUseCase : IPaginatedAPIDataLoader<CaseTypeEntity>, KoinComponent {
    companion object {
        /**
         * Sent with every request; only the page index comes from the caller.
         */
        private const val API_PAGE_SIZE = 60
    }

    private val caseTypeRepository: CaseTypeRepository by inject()

    override suspend operator fun invoke(page: Int): Either<Page<CaseTypeEntity>> {
        return try {
            Either.Success(caseTypeRepository.getCaseTypes(page, API_PAGE_SIZE))
        } catch (e: Exception) {
            Either.Error(e)
        }
    }
}
