package de.gartania.share.base.viewmodel

import timber.log.Timber

/**
 * Media state change failure; only the exception's localized message reaches Timber.e.
 */
private val changeMediaStateMessageFailure = { exception: Exception ->
    Timber.e(exception.localizedMessage)
}
