package de.gartania.share.base.viewmodel

class WebSocketViewModelRejectVideoCall2 {
    operator fun invoke(it: Exception) {
    }
}
