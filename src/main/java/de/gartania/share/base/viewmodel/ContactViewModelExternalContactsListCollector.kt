package de.gartania.share.base.viewmodel

import de.gartania.share.base.websocket.WebSocketMessage
import kotlinx.coroutines.flow.FlowCollector

/**
 * This collector is used to listen on the websocket changes.
 * If the message received contains a user value, the external users list get updated.
 */
internal class ContactViewModelExternalContactsListCollector(private val owner: ContactViewModelExternalContactsListRunner) : FlowCollector<WebSocketMessage> {
    override suspend fun emit(value: WebSocketMessage) {
        // A refresh is flagged only when username, userId and type are all present. The message
        // content is not handed on.
        if (value.username() != null && value.userId() != null && value.type != null) {
            owner.viewModel.externalUsersRecyclerListViewModel.updateNeeded()
        }
    }
}
