package de.gartania.share.base.viewmodel

import androidx.lifecycle.viewModelScope
import de.gartania.share.base.data.room.entity.GuestEntity
import de.gartania.share.base.utility.add
import de.gartania.share.base.websocket.WebSocketMessage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class AddCallWebSocketListenersGuestJoined(private val viewModel: CallViewModel) : (WebSocketMessage) -> Unit {
    override fun invoke(wsMessage: WebSocketMessage) {
        // userId arrives as a Double and is truncated to Int; name and company must be Strings or
        // the casts throw.
        val guest = GuestEntity(
            (wsMessage.message?.get("userId") as Double).toInt(), null, null,
            wsMessage.message?.get("name") as String, null,
            wsMessage.message?.get("company") as String
        )
        // The latest joined guest is posted (the message comes on the web socket's thread), and the list
        // addition is queued on the main thread.
        viewModel._guestJoinedWaitingRoom.postValue(guest)
        viewModel.viewModelScope.launch(Dispatchers.Main) {
            viewModel._guestsInWaitingRoom.add(guest)
        }
        viewModel.increaseGuestInWaitingRoom()
    }
}
