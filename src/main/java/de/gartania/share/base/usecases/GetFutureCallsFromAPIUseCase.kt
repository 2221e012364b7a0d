/*
 * Loads future calls from the API through the injected CallRepository, marks each returned call as
 * FUTURE, and wraps them in a Page inside Either, turning any thrown Exception into Either.Error.
 */
package de.gartania.share.base.usecases

import de.gartania.share.base.core.Either
import de.gartania.share.base.data.model.Page
import de.gartania.share.base.data.repository.CallRepository
import de.gartania.share.base.data.room.entity.CallEntity
import de.gartania.share.base.data.room.entity.CallPlannedState
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class GetFutureCallsFromAPIUseCase : IPaginatedAPIDataLoader<CallEntity>, KoinComponent {

    private val callRepository: CallRepository by inject()

    override suspend operator fun invoke(page: Int): Either<Page<CallEntity>> {
        try {
            val result = callRepository.getFutureCalls()
            // If results is null, the safe call skips the tagging and the null list is passed into
            // the Page as it is.
            result.results?.forEach { it.status = CallPlannedState.FUTURE }
            return Either.Success(Page(result.results, result.count, result.nextPage))
        } catch (exception: Exception) {
            return Either.Error(exception)
        }
    }

}
