package de.gartania.share.base.usecases

import de.gartania.share.base.core.Either
import de.gartania.share.base.data.model.Page
import de.gartania.share.base.data.repository.CallRepository
import de.gartania.share.base.data.room.entity.CallEntity
import de.gartania.share.base.data.room.entity.CallPlannedState
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

internal class GetUpcomingCallFromAPIUseCase : IPaginatedAPIDataLoader<CallEntity>, KoinComponent {

    val callRepository: CallRepository by inject()

    /**
     * Any page number may be passed; the result carries the requested page's count and nextPage
     * as the repository reported them.
     */
    override suspend fun invoke(page: Int): Either<Page<CallEntity>> {
        try {
            // Loads the requested page
            val pageResult = callRepository.getUpcomingCalls(page)
            // Marks each call UPCOMING, the state the database loader filters on. Null results
            // skip this.
            pageResult.results?.forEach {
                it.status = CallPlannedState.UPCOMING
            }
            return Either.Success(Page(pageResult.results, pageResult.count, pageResult.nextPage))
        } catch (e: Exception) {
            return Either.Error(e)
        }
    }

}
