package de.gartania.share.base.viewmodel

import h.f.b.y.a

class WebSocketViewModelLogin2 {
    /**
     * Always returns a.c; no input or state changes the result.
     */
    operator fun invoke(): a {
        return a.c
    }
}
