/*
 * Loads one page of participants, filtered by excludeContentTypeObjectId, and returns the
 * repository's page unchanged. Any exception becomes Either.Error.
 */
package de.gartania.share.base.usecases

import de.gartania.share.base.core.Either
import de.gartania.share.base.data.model.Page
import de.gartania.share.base.data.repository.UserRepository
import de.gartania.share.base.data.room.entity.UserEntity
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class GetParticipantsFromAPIUseCase : IPaginatedAPIDataLoader<UserEntity>, KoinComponent {

	val participantRepository: UserRepository by inject()

	/**
	 * Sent as the exclusion filter on every request. It defaults to 0, so set it before invoking.
	 */
	var excludeContentTypeObjectId: Int = 0

	override suspend operator fun invoke(page: Int): Either<Page<UserEntity>> {
		try {
			val pageParticipants = participantRepository.getFilteredParticipant(
				"",
				excludeContentTypeObjectId,
				page,
				API_PAGE_SIZE)
			return Either.Success(pageParticipants)
		} catch (e: Exception) {
			return Either.Error(e)
		}
	}

	companion object {
		private const val API_PAGE_SIZE = 60
	}
}
