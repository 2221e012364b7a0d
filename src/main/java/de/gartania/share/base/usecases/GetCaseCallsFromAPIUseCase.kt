/*
 * Fetches a case's calls from the API in four groups and merges them into one list, tagging each
 * call with the group it came from. The four requests run one after another, and any exception
 * from them becomes an Either.Error instead of a partial list.
 */
package de.gartania.share.base.usecases

import de.gartania.share.base.core.Either
import de.gartania.share.base.data.repository.CallRepository
import de.gartania.share.base.data.room.entity.CallEntity
import de.gartania.share.base.data.room.entity.CallPlannedState

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class GetCaseCallsFromAPIUseCase : KoinComponent {

    private val callRepository: CallRepository by inject()

    @Suppress("TooGenericExceptionCaught")
    suspend operator fun invoke(caseId: Int): Either<List<CallEntity>> {

        val calls: MutableList<CallEntity> = mutableListOf()

        return try {

            // A null results field adds nothing for that group; the list order is active,
            // upcoming, future, then past.
            callRepository.getCaseActiveCalls(caseId).results?.forEach {
                it.status = CallPlannedState.ACTIVE
                calls.add(it)
            }
            callRepository.getCaseUpcomingCalls(caseId).results?.forEach {
                it.status = CallPlannedState.UPCOMING
                calls.add(it)
            }
            callRepository.getCaseFutureCalls(caseId).results?.forEach {
                it.status = CallPlannedState.FUTURE
                calls.add(it)
            }
            callRepository.getCasePastCalls(caseId).results?.forEach {
                it.status = CallPlannedState.PAST
                calls.add(it)
            }

            Either.Success(calls)
        } catch (e: Exception) {
            Either.Error(e)
        }
    }
}
