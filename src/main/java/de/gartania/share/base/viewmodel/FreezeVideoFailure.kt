package de.gartania.share.base.viewmodel

import p.a.a

/**
 * Freeze video failure callback; only the localized message reaches a.c.
 */
private val freezeVideoMessageFailure = { exception: Exception ->
    a.c(exception.localizedMessage)
}
