package de.gartania.share.base.viewmodel

/**
 * Listens on the websocket for user online state changes.
 */
internal class ContactViewModelContactsListRunner(val viewModel: ContactViewModel) {
    suspend fun invokeSuspend() {
        // shareWebsocket must already be set. This suspends while collecting until the calling
        // coroutine is cancelled.
        viewModel.webSocketViewModel.shareWebsocket!!.listenForUserOnlineState().collect(
            ContactViewModelContactsListCollector(this)
        )
    }
}
