package de.gartania.share.base.usecases

import de.gartania.share.base.core.Either
import de.gartania.share.base.data.model.Page
import de.gartania.share.base.data.repository.UserRepository
import de.gartania.share.base.data.room.entity.UserEntity
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Loads one page of users who may join the call given by callId. Set callId before invoking, since
 * it starts at 0.
 */
class GetPossibleCallParticipantsFromAPIUseCase : IPaginatedAPIDataLoader<UserEntity>, KoinComponent {


    // region internal
    // endregion internal


    // region external
    var callId: Int = 0
    // endregion external


    // region properties
    val userRepository: UserRepository by inject()
    // endregion properties


    // region static
    companion object {
        // Every request asks for this many users per page.
        private const val API_PAGE_SIZE: Int = 60
    }
    // endregion static


    // region class
    override suspend operator fun invoke(page: Int): Either<Page<UserEntity>> {
        // Any exception from the repository comes back as Either.Error, so callers handle failure
        // without a try block.
        try {
            return Either.Success(userRepository.getPossibleCallParticipants(callId, page, API_PAGE_SIZE))
        } catch (e: Exception) {
            return Either.Error(e)
        }
    }
    // endregion class


    // region private mathods
    // endregion private mathods


    // region inner classes
    // endregion inner classes

}
