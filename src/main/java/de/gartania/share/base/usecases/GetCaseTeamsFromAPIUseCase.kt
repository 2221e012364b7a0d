/*
 * Fetches one page of a case's teams, 60 items per request, from the repository and wraps it in
 * Either, catching any exception as an error value.
 */
package de.gartania.share.base.usecases

import de.gartania.share.base.core.Either
import de.gartania.share.base.data.model.Page
import de.gartania.share.base.data.repository.CaseRepository
import de.gartania.share.base.data.room.entity.TeamsEntity
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class GetCaseTeamsFromAPIUseCase : IPaginatedAPIDataLoader<TeamsEntity>, KoinComponent {
    companion object {
        private const val API_PAGE_SIZE = 60
    }

    /**
     * Defaults to 0; each call reads its current value, so assign it first.
     */
    var caseId: Int = 0

    private val caseRepository: CaseRepository by inject()

    override suspend operator fun invoke(page: Int): Either<Page<TeamsEntity>> {
        return try {
            Either.Success(caseRepository.getCaseTeams(caseId, page, API_PAGE_SIZE))
        } catch (e: Exception) {
            Either.Error(e)
        }
    }
}
