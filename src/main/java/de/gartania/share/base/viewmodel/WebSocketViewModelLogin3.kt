package de.gartania.share.base.viewmodel

import kotlinx.coroutines.flow.consumeAsFlow

class WebSocketViewModelLogin3(
    val viewModel: WebSocketViewModel
) {
    suspend operator fun invoke() {
        // Collects nothing and returns at once when shareWebsocket or its service is null.
        viewModel.shareWebsocket?.service?.observeWebSocketEvent()?.let { it.consumeAsFlow() }
            ?.collect(WebSocketViewModelLogin3InvokeSuspendInlinedCollect1(this))
    }
}
