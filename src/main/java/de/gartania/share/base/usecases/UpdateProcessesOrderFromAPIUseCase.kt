/*
 * Updates a case's process order through the repository and turns failures into a value instead of
 * letting them propagate.
 */
package de.gartania.share.base.usecases

import de.gartania.share.base.core.Either
import de.gartania.share.base.data.repository.CaseRepository
import de.gartania.share.base.data.room.entity.CaseProcessEntity

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * This usecase updates the process order of a case through the repository
 */
class UpdateProcessesOrderFromAPIUseCase: KoinComponent {
    private val caseRepository: CaseRepository by inject()

    /**
     * On success this returns the same processEntity it was given, not data read back from the
     * repository; any Exception from updateProcessOrder becomes Either.Error.
     */
    suspend operator fun invoke(caseId: Int, processEntity: CaseProcessEntity): Either<CaseProcessEntity> =
        try {
            caseRepository.updateProcessOrder(caseId, processEntity)
            Either.Success(processEntity)
        } catch (error: Exception) {
            Either.Error(error)
        }
}
