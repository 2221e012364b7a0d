/*
 * Loads one page of a case's participants through the injected CaseRepository at 60 users per
 * request, and turns any thrown Exception into Either.Error instead of rethrowing it.
 */
package de.gartania.share.base.usecases

import de.gartania.share.base.core.Either
import de.gartania.share.base.data.model.Page
import de.gartania.share.base.data.repository.CaseRepository
import de.gartania.share.base.data.room.entity.UserEntity
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class GetCaseParticipantsFromAPIUseCase : IPaginatedAPIDataLoader<UserEntity>, KoinComponent {

    private val caseRepository: CaseRepository by inject()

    /**
     * Set this before calling invoke; otherwise the default 0 is sent to the repository as the
     * case id.
     */
    var caseId: Int = 0

    companion object {
        private const val API_PAGE_SIZE = 60
    }

    override suspend operator fun invoke(page: Int): Either<Page<UserEntity>> {
        return try {
            val participants = caseRepository.getCaseParticipants(caseId, page, API_PAGE_SIZE)

            Either.Success(participants)
        } catch (e: Exception) {
            Either.Error(e)
        }
    }

}
