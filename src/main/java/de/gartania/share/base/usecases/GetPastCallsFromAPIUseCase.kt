/*
 * Fetches one page of past calls, marks each call with the PAST state, and wraps the calls in a
 * new page with the same count and next page. Exceptions become Either.Error.
 */
package de.gartania.share.base.usecases

import de.gartania.share.base.core.Either
import de.gartania.share.base.data.model.Page
import de.gartania.share.base.data.repository.CallRepository
import de.gartania.share.base.data.room.entity.CallEntity
import de.gartania.share.base.data.room.entity.CallPlannedState
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class GetPastCallsFromAPIUseCase : IPaginatedAPIDataLoader<CallEntity>, KoinComponent {

	val callRepository: CallRepository by inject()

	override suspend operator fun invoke(page: Int): Either<Page<CallEntity>> {
		try {
			val pageResult = callRepository.getPastCalls(page)
			// apply sets the state on the returned entities themselves, and a null result list
			// stays null.
			val resultWithState = pageResult.results?.map { it.apply { status = CallPlannedState.PAST } }
			return Either.Success(Page(resultWithState, pageResult.count, pageResult.nextPage))
		} catch (e: Exception) {
			return Either.Error(e)
		}
	}
}
