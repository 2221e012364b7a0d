package de.gartania.share.base.viewmodel

import de.gartania.share.base.websocket.WebSocketMessage
import kotlinx.coroutines.flow.FlowCollector

/**
 * This collector is used to listen on the websocket changes.
 * If the message received contains a user value, the all users list get updated.
 */
internal class ContactViewModelContactsListCollector(private val owner: ContactViewModelContactsListRunner) : FlowCollector<WebSocketMessage> {
    override suspend fun emit(value: WebSocketMessage) {
        // All three fields must be non-null. Any other message is ignored, and only a refresh is
        // flagged, never the message itself.
        if (value.username() != null && value.userId() != null && value.type != null) {
            owner.viewModel.allUsersRecyclerListViewModel.updateNeeded()
        }
    }
}
