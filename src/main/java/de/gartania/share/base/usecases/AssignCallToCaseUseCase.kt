/*
 * Assigns a call to a case through CallRepository, wrapping the repository's return value in
 * Either.Success and any Exception thrown by the call in Either.Error.
 */
package de.gartania.share.base.usecases

import de.gartania.share.base.core.Either
import de.gartania.share.base.data.repository.CallRepository
import de.gartania.share.base.utility.CaseToAssign

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class AssignCallToCaseUseCase : KoinComponent{
    val callRepository by inject<CallRepository>()

    suspend operator fun invoke(callId : Int, caseEntity: CaseToAssign) : Either<Any>{
        return try {
            // The CaseToAssign is passed to the repository as given.
            val result = callRepository.assignCallToCase(callId, caseEntity)
            Either.Success(result)
        } catch (e: Exception) {
            Either.Error(e)
        }
    }
}
