package de.gartania.share.base.viewmodel

import timber.log.Timber

/**
 * Codec error failure callback; only the localized message reaches a.c.
 */
private val codecErrorMessageFailure = { exception: Exception ->
    Timber.e(exception.localizedMessage)
}
