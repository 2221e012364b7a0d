package de.gartania.share.base.viewmodel

import p.a.a

internal object ZoomDataError : (Exception) -> Unit {
    override fun invoke(e: Exception) {
        // The exception is consumed here, and a null localizedMessage is forwarded as is.
        a.c(e.localizedMessage)
    }
}
