package de.gartania.share.base.viewmodel

/**
 * Listens on the websocket for user online state changes.
 */
internal class ContactViewModelExternalContactsListRunner(val viewModel: ContactViewModel) {
    suspend fun invokeSuspend() {
        // shareWebsocket must be non-null when this starts. This keeps suspending while collecting
        // until the coroutine is cancelled.
        viewModel.webSocketViewModel.shareWebsocket!!.listenForUserOnlineState().collect(
            ContactViewModelExternalContactsListCollector(this)
        )
    }
}
