/*
 * Loads one page of active calls from the API for the paginated loader, marking each returned call
 * ACTIVE before wrapping results, count and next page into a Page.
 */
package de.gartania.share.base.usecases

import de.gartania.share.base.core.Either
import de.gartania.share.base.data.model.Page
import de.gartania.share.base.data.repository.CallRepository
import de.gartania.share.base.data.room.entity.CallEntity
import de.gartania.share.base.data.room.entity.CallPlannedState
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class GetActiveCallsFromAPIUseCase :
    IPaginatedAPIDataLoader<CallEntity>,
    KoinComponent {
    private val callRepository: CallRepository by inject()

    override suspend operator fun invoke(page: Int): Either<Page<CallEntity>> =
        try {
            val response = callRepository.getActiveCalls(page)
            // results may be null; the safe call then skips marking and the null list is still
            // passed on to Page.
            response.results?.forEach { it.status = CallPlannedState.ACTIVE }
            Either.Success(
                Page(
                    response.results,
                    response.count,
                    response.nextPage,
                ),
            )
        } catch (exception: Exception) {
            // Any Exception, from the request or from the marking, is returned as Either.Error
            // instead of thrown.
            Either.Error(exception)
        }
}
