/*
 * Turns a case creation through CaseRepository into an Either, catching exceptions from the
 * repository.
 */
package de.gartania.share.base.usecases

import de.gartania.share.base.core.Either
import de.gartania.share.base.data.repository.CaseRepository
import de.gartania.share.base.data.room.entity.CaseEntity
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class CreateCaseUseCase :KoinComponent {

    private val caseRepository: CaseRepository by inject()
    suspend operator fun invoke(caseEntity: CaseEntity): Either<CaseEntity> {
        return try {
            // The repository's return value, not caseEntity itself, becomes the Success payload.
            val result = caseRepository.createCase(caseEntity)
            Either.Success(result)
        } catch (ex: Exception) {
            // Every Exception from createCase is reported as Error rather than rethrown.
            Either.Error(ex)
        }
    }
}
