package de.gartania.share.base.viewmodel

import p.a.a

class WebSocketViewModelSendAnswerSdp2 {
    /**
     * Only logs the error text; the exception is not rethrown.
     */
    operator fun invoke(e: Exception) {
        a.c(e.localizedMessage)
    }
}
