package de.gartania.share.base.viewmodel

import de.gartania.share.base.websocket.WebSocketMessage

class WebSocketViewModelRejectVideoCall1 {
    operator fun invoke(it: WebSocketMessage) {
    }
}
