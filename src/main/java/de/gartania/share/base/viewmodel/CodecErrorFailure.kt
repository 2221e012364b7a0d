package de.gartania.share.base.viewmodel

import timber.log.Timber

/**
 * Codec error failure callback; only the localized message reaches Timber.e.
 */
private val codecErrorMessageFailure = { exception: Exception ->
    Timber.e(exception.localizedMessage)
}
