/*
 * Fetches one case by id through the injected CaseRepository and wraps it in Either, so any
 * Exception the repository throws becomes Either.Error instead of reaching the caller.
 */
package de.gartania.share.base.usecases

import de.gartania.share.base.core.Either
import de.gartania.share.base.data.repository.CaseRepository
import de.gartania.share.base.data.room.entity.CaseEntity
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class GetCaseFromAPIUseCase : KoinComponent {

    private val caseRepository: CaseRepository by inject()

    suspend operator fun invoke(caseId: Int): Either<CaseEntity> {
        return try {
            val case = caseRepository.getCase(caseId)
            Either.Success(case)
        } catch (e: Exception) {
            Either.Error(e)
        }
    }
}
