package de.gartania.share.base.viewmodel

import h.f.b.y.b
import kotlinx.coroutines.r2.d
import p.a.a

class WebSocketViewModelLogin3InvokeSuspendInlinedCollect1(
    private val parent: de.gartania.share.base.viewmodel.WebSocketViewModelLogin3
) : d<b> {
    override suspend fun emit(value: b) {
        a.a(value.toString())
        // Every event is stored in webSocketState first, even kinds the when below does not match.
        parent.viewModel.webSocketState.l(value)
        // Only b.e_2 sets webSocketReady true; b.d, b.b_2 and b.c set it false, and other kinds
        // leave it unchanged.
        when (value) {
            is b.d -> {
                a.c("SCARLET FAILED")
                parent.viewModel.webSocketReady.l(false)
            }
            is b.e_2 -> {
                a.c("SCARLET OPEN")
                parent.viewModel.webSocketReady.l(true)
            }
            is b.b_2 -> {
                a.c("SCARLET CLOSED")
                parent.viewModel.webSocketReady.l(false)
            }
            is b.c -> {
                a.c("SCARLET CLOSING")
                parent.viewModel.webSocketReady.l(false)
            }
        }
    }
}
