package de.gartania.share.base.usecases

import de.gartania.share.base.core.Either
import de.gartania.share.base.data.room.entity.CallEntity
import de.gartania.share.base.data.room.entity.GuestEntity

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class AddGuestToCallUseCase : KoinComponent{
    private val updateCallUseCase by inject<UpdateCallUseCase>()

    /**
     * Mutates the passed call: its guest list and sendEmail flag change before the update and stay
     * changed even if the update fails. Duplicate guests are not checked.
     */
    suspend operator fun invoke(callId : Int, guest: GuestEntity, call : CallEntity) : Either<CallEntity> {
        return try{
            val guestList : MutableList<GuestEntity> = mutableListOf()

            // 1. Save current call guest invitee to temporary list before overriding old call object
            guestList.addAll(call.guestInvitee!!)
            // 2. Add new guest
            guestList.add(guest)
            // 3. Override guest invitee with new list
            call.guestInvitee = guestList.toTypedArray()
            // 4. Send email
            call.sendEmail = true
            // 5. Run update call use case
            when(val result = updateCallUseCase(callId = callId, callEntity = call)){
                is Either.Success -> {Either.Success(result.data)}
                is Either.Error -> {Either.Error(result.exception)}
            }
        }catch (e:Exception){
            // A null guestInvitee makes the !! throw, which ends up here as an Error.
            Either.Error(e)
        }
    }
}
