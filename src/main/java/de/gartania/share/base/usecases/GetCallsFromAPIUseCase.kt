/*
 * Builds one page of calls by requesting the same page number from the upcoming and active loaders
 * in turn. When both succeed their lists are joined, upcoming first; when only one succeeds its
 * page is returned alone; when both fail, the upcoming error is returned.
 */
package de.gartania.share.base.usecases

import de.gartania.share.base.core.Either
import de.gartania.share.base.data.model.Page
import de.gartania.share.base.data.room.entity.CallEntity
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class GetCallsFromAPIUseCase : IPaginatedAPIDataLoader<CallEntity>, KoinComponent {

    val getUpcomingCallsFromAPIUseCase : GetUpcomingCallsFromAPIUseCase by inject()
    val getActiveCallsFromAPIUseCase : GetActiveCallsFromAPIUseCase by inject()

    override suspend fun invoke(page: Int): Either<Page<CallEntity>> {
        val upcomingPagingDataResult = getUpcomingCallsFromAPIUseCase(page)
        val activePagingDataResult = getActiveCallsFromAPIUseCase(page)

        return if (upcomingPagingDataResult is Either.Success && activePagingDataResult is Either.Success) {
            val combined = upcomingPagingDataResult.data.results.orEmpty() + activePagingDataResult.data.results.orEmpty()
            val results = combined ?: listOf()
            // count is only this merged page's size, e.g. 3 upcoming plus 2 active gives 5;
            // nextPage comes from upcoming if set, otherwise from active.
            Either.Success(Page(results = results, count = combined.size, nextPage = upcomingPagingDataResult.data.nextPage ?: activePagingDataResult.data.nextPage))
        } else if (upcomingPagingDataResult is Either.Error && activePagingDataResult is Either.Success) {
            activePagingDataResult
        } else if (upcomingPagingDataResult is Either.Success && activePagingDataResult is Either.Error) {
            upcomingPagingDataResult
        } else {
            Either.Error((upcomingPagingDataResult as Either.Error).exception)
        }
    }

}
