package de.gartania.share.base.usecases.users

import de.gartania.share.base.core.Either
import de.gartania.share.base.data.repository.CallRepository
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Business Logic to reject a guest
 */
class RejectGuestUseCase : KoinComponent {
    val callRepository: CallRepository by inject()

    /**
     * Reject Guest by  callID and the guest's user id
     */
    suspend operator fun invoke(callId: Int, guestUserId: Int): Either<Unit> {
        return try {
            callRepository.rejectGuest(callId, guestUserId)
            // Reached only when rejectGuest returns without throwing; any Exception becomes
            // Either.Error instead of propagating.
            Either.Success(Unit)
        } catch (ex: Exception) {
            Either.Error(ex)
        }
    }
}
