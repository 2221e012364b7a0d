/*
 * Picks the single call to show in a waiting room by asking three API use cases in turn, each for
 * page 1: active calls first, then upcoming calls, then future calls. The first non-empty list
 * wins, and only its first element is returned. An error from any step is returned at once and
 * ends the chain. If all three lists are empty, the result is a success holding null.
 */
package de.gartania.share.base.usecases

import de.gartania.share.base.core.Either
import de.gartania.share.base.data.room.entity.CallEntity
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class GetCallForWaitingRoomUseCase : KoinComponent {
    private val getFutureCallsFromAPIUseCase: GetFutureCallsFromAPIUseCase by inject()
    private val getUpcomingCallFromAPIUseCase: GetUpcomingCallFromAPIUseCase by inject()
    private val getActiveCallFromAPIUseCase: GetActiveCallsFromAPIUseCase by inject()

    suspend operator fun invoke(): Either<CallEntity?> {
        return loadActiveCalls()
    }

    private suspend fun loadActiveCalls(): Either<CallEntity?> {
        return when(val response = getActiveCallFromAPIUseCase(1)) {
            is Either.Success -> {
                val results = response.data.results
                if (!results.isNullOrEmpty()) {
                    val res = results[0]
                    // Only this branch sets isActive, so entries from the upcoming and future
                    // lookups are returned as delivered.
                    res.isActive = true
                    val data = res
                    Either.Success(data)
                } else {
                    loadUpcomingCalls()
                }
            }
            is Either.Error -> response
        }
    }

    private suspend fun loadFutureCalls(): Either<CallEntity?> {
        return when( val response = getFutureCallsFromAPIUseCase(1)) {
            is Either.Success -> {
                val results = response.data.results
                if (!results.isNullOrEmpty()) {
                    Either.Success(results[0])
                } else {
                    // End of the fallback chain: all three lookups found nothing, so having no
                    // call is reported as a success, not an error.
                    Either.Success(null)
                }
            }
            is Either.Error -> response
        }
    }

    private suspend fun loadUpcomingCalls(): Either<CallEntity?> {
        return when( val response = getUpcomingCallFromAPIUseCase(1)) {
            is Either.Success -> {
                val results = response.data.results
                if (!results.isNullOrEmpty()) {
                    val data = results[0]
                    Either.Success(data)
                } else {
                    loadFutureCalls()
                }
            }
            is Either.Error -> response
        }
    }
}
