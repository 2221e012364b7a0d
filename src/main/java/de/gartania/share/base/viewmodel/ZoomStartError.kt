package de.gartania.share.base.viewmodel

import p.a.a

internal object ZoomStartError : (Exception) -> Unit {
    override fun invoke(e: Exception) {
        // No rethrow, and localizedMessage may be null when no message is set.
        a.c(e.localizedMessage)
    }
}
