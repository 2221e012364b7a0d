package de.gartania.share.base.viewmodel

import p.a.a

internal object MainPeerChangeError : (Exception) -> Unit {
    override fun invoke(e: Exception) {
        // A null localizedMessage, from an exception without a message, is passed on unchanged.
        a.c(e.localizedMessage)
    }
}
