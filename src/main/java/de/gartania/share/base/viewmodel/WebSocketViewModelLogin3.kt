package de.gartania.share.base.viewmodel

import kotlinx.coroutines.r2.e_2

class WebSocketViewModelLogin3(
    val viewModel: WebSocketViewModel
) {
    suspend operator fun invoke() {
        // Collects nothing and returns at once when shareWebsocket or its service is null.
        viewModel.shareWebsocket?.service?.observeWebSocketEvent()?.let { e_2.f(it) }
            ?.collect(WebSocketViewModelLogin3InvokeSuspendInlinedCollect1(this))
    }
}
