package de.gartania.share.base.viewmodel

import p.a.a

/**
 * Codec error failure callback; only the localized message reaches a.c.
 */
private val codecErrorMessageFailure = { exception: Exception ->
    a.c(exception.localizedMessage)
}
