package de.gartania.share.base.viewmodel

/**
 * Listens on the websocket for user online state changes.
 */
internal class ContactViewModelInternalContactsListRunner(val viewModel: ContactViewModel) {
    suspend fun invokeSuspend() {
        // The `!!` requires shareWebsocket to be set. This suspends for the life of the collection
        // until cancelled.
        viewModel.webSocketViewModel.shareWebsocket!!.listenForUserOnlineState().collect(
            ContactViewModelInternalContactsListCollector(this)
        )
    }
}
