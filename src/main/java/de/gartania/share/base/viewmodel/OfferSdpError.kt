package de.gartania.share.base.viewmodel

import p.a.a

internal object OfferSdpError : (Exception) -> Unit {
    override fun invoke(e: Exception) {
        // localizedMessage may be null, and it is forwarded without a fallback.
        a.c(e.localizedMessage)
    }
}
