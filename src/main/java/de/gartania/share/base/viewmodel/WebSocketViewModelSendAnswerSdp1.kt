package de.gartania.share.base.viewmodel

import de.gartania.share.base.websocket.WebSocketMessage
import p.a.a

class WebSocketViewModelSendAnswerSdp1 {
    /**
     * Only logs; the reply content is not used.
     */
    operator fun invoke(it: WebSocketMessage) {
        a.c("answer success")
    }
}
