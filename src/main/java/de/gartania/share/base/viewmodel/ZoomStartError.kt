/*
 * Error callback that logs the exception's localized message with Timber.e and swallows the
 * exception.
 */
package de.gartania.share.base.viewmodel

import timber.log.Timber

internal object ZoomStartError : (Exception) -> Unit {
    override fun invoke(e: Exception) {
        Timber.e(e.localizedMessage)
    }
}
