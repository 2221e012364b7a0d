/*
 * Sends case changes through the injected CaseRepository and wraps each result in Either, so any
 * thrown Exception comes back as Either.Error.
 */
package de.gartania.share.base.usecases

import de.gartania.share.base.core.Either
import de.gartania.share.base.data.repository.CaseRepository
import de.gartania.share.base.data.room.entity.CaseEntity
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class UpdateCaseAPIUseCase : KoinComponent {

    private val caseRepository: CaseRepository by inject()

    /**
     * Full update: Success holds whatever updateCase returns, which is not necessarily the update
     * argument.
     */
    suspend operator fun invoke(caseId: Int, update: CaseEntity): Either<CaseEntity> {
        return try {

            Either.Success(
                caseRepository.updateCase(caseId, update)
            )

        } catch (e: Exception) {
            Either.Error(e)
        }
    }

    /**
     * Kotlin picks this overload when the second argument is a CaseStatus, and only the status
     * goes to updateCaseStatus.
     */
    suspend operator fun invoke(caseId: Int, caseStatus: CaseEntity.CaseStatus): Either<CaseEntity> {
        return try {

            Either.Success(
                caseRepository.updateCaseStatus(caseId, caseStatus)
            )

        } catch (e: Exception) {
            Either.Error(e)
        }
    }

}
