package de.gartania.share.base.viewmodel

import p.a.a

internal object ResumeVideoError : (Exception) -> Unit {
    override fun invoke(e: Exception) {
        // Nothing is rethrown; the exception ends here after its message is passed on.
        a.c(e.localizedMessage)
    }
}
