/*
 * Pushes one case process update through the injected CaseRepository and returns success or
 * failure as an Either.
 */
package de.gartania.share.base.usecases

import de.gartania.share.base.core.Either
import de.gartania.share.base.data.repository.CaseRepository
import de.gartania.share.base.data.room.entity.CaseProcessEntity
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class UpdateProcessesFromAPIUseCase : KoinComponent {

    private val caseRepository: CaseRepository by inject()

    suspend operator fun invoke(caseId: Int, processEntity: CaseProcessEntity): Either<CaseProcessEntity> {
        return try {

            // The value returned by updateProcess is ignored, so Success holds the caller's own
            // processEntity unchanged.
            caseRepository.updateProcess(caseId, processEntity)
            Either.Success(processEntity)

        } catch (e: Exception) {
            Either.Error(e)
        }
    }

}
