package de.gartania.share.base.viewmodel

import de.gartania.share.base.websocket.WebSocketMessage
import kotlinx.coroutines.flow.FlowCollector

/**
 * This collector is used to listen on the websocket changes.
 * If the message received contains a user value, the internal users list get updated.
 */
internal class ContactViewModelInternalContactsListCollector(private val owner: ContactViewModelInternalContactsListRunner) : FlowCollector<WebSocketMessage> {
    override suspend fun emit(value: WebSocketMessage) {
        // Messages missing username, userId or type are skipped. Otherwise only a refresh of the
        // internal list is requested.
        if (value.username() != null && value.userId() != null && value.type != null) {
            owner.viewModel.internalUsersRecyclerListViewModel.updateNeeded()
        }
    }
}
