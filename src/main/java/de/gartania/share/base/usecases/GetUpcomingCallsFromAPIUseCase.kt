/*
 * Fetches one page of upcoming calls from the injected call repository and returns it as a Page,
 * with every returned call's status set to upcoming. Any exception thrown while loading is
 * returned as an error value rather than propagated.
 */
package de.gartania.share.base.usecases

import de.gartania.share.base.core.Either
import de.gartania.share.base.data.model.Page
import de.gartania.share.base.data.repository.CallRepository
import de.gartania.share.base.data.room.entity.CallEntity
import de.gartania.share.base.data.room.entity.CallPlannedState
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class GetUpcomingCallsFromAPIUseCase : IPaginatedAPIDataLoader<CallEntity>, KoinComponent {

    val callRepository: CallRepository by inject()

    override suspend fun invoke(page: Int): Either<Page<CallEntity>> {
        try {
            val pageResult = callRepository.getUpcomingCalls(page)
            // A null results list is skipped here and passed on as null in the Page.
            pageResult.results?.forEach {
                it.status = CallPlannedState.UPCOMING
            }
            return Either.Success(Page(pageResult.results, pageResult.count, pageResult.nextPage))
        } catch (e: Exception) {
            return Either.Error(e)
        }
    }

}
