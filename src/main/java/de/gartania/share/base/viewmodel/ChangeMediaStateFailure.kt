package de.gartania.share.base.viewmodel

import p.a.a

/**
 * Media state change failure; only the exception's localized message reaches a.c.
 */
private val changeMediaStateMessageFailure = { exception: Exception ->
    a.c(exception.localizedMessage)
}
