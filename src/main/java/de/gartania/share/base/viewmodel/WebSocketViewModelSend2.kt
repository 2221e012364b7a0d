package de.gartania.share.base.viewmodel

class WebSocketViewModelSend2 {
    operator fun invoke(it: Exception) {
    }
}
