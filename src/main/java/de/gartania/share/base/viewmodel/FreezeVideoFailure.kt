package de.gartania.share.base.viewmodel

import timber.log.Timber

/**
 * Freeze video failure callback; only the localized message reaches Timber.e.
 */
private val freezeVideoMessageFailure = { exception: Exception ->
    Timber.e(exception.localizedMessage)
}
