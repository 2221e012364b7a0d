package de.gartania.share.base.usecases.users

import de.gartania.share.base.core.Either
import de.gartania.share.base.data.repository.CallRepository
import de.gartania.share.base.data.room.entity.CallParticipantEntity
import de.gartania.share.base.usecases.IAPIDataLoader
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * UseCase to get the participants of a meetingRoom for which an Id has been set. It requests the information from the API
 */
class GetCallParticipantsFromAPIUseCase() : IAPIDataLoader<Array<CallParticipantEntity>?>, KoinComponent {
    val callRepository: CallRepository by inject()
    /**
     * Stays -1 until setParam is called; invoke does not check it and sends -1 to the repository.
     */
    private var callId = -1

    override suspend operator fun invoke(): Either<Array<CallParticipantEntity>?> {
        return try {
            val result = callRepository.getCall(callId)
            // A null call throws at !!, which the catch turns into Either.Error rather than a
            // Success.
            return Either.Success(result!!.participants)
        } catch (ex: Exception) {
            Either.Error(ex)
        }
    }

    fun setParam(callId: Int) {
        this.callId = callId
    }
}
