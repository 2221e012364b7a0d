package de.gartania.share.base.viewmodel

import p.a.a

internal object StreamsEstablishedError : (Exception) -> Unit {
    override fun invoke(e: Exception) {
        // localizedMessage can be null if the exception was built without a message.
        a.c(e.localizedMessage)
    }
}
