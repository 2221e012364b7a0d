/*
 * Reacts to a user being added to the call on the IO dispatcher: reads the user's id and type,
 * refetches the participants for the current call id, checks for a resolution change, then passes
 * the id and type to addNewPeers with the current self value.
 */
package de.gartania.share.base.viewmodel

import androidx.lifecycle.viewModelScope
import de.gartania.share.base.core.Either
import de.gartania.share.base.data.room.entity.CallParticipantEntity
import de.gartania.share.base.data.room.entity.UserEntity
import de.gartania.share.base.websocket.WebSocketMessage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber

internal class AddCallWebSocketListenersUserAdded(private val viewModel: CallViewModel) : (WebSocketMessage) -> Unit {
    override fun invoke(response: WebSocketMessage) {
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            val id: Int =
                response.message!!["userId"].toString().toDouble().toInt()
            val userType: UserEntity.UserType? = UserEntity.UserType[response.message!!["userType"].toString()]

            // refresh call for new participant, to get the new user
            viewModel.getCallParticipantsFromAPIUseCase.also {
                it.setParam(viewModel.callId)
            }.invoke().let { result ->
                when (result) {
                    is Either.Success -> {
                        // On success the fetched participants replace those of the current call,
                        // and nothing is stored if call is null; an error is only logged, and the
                        // peer is still added afterwards.
                        viewModel.call?.participants =
                            result.data as Array<CallParticipantEntity>
                    }
                    is Either.Error -> {
                        Timber.d(result.exception)
                    }
                    else -> {}
                }
            }

            val participants: ArrayList<Pair<Int, UserEntity.UserType?>> = arrayListOf(Pair(id, userType))
            viewModel.checkForResolutionChange()
            viewModel.addNewPeers(viewModel.self.value!!, participants)

        }
    }
}
