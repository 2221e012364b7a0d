/*
 * Function object for an exception callback that logs the localized message of the exception via
 * Timber.e without the stack trace.
 */
package de.gartania.share.base.viewmodel

import timber.log.Timber

internal object ZoomDataError : (Exception) -> Unit {
    override fun invoke(e: Exception) {
        Timber.e(e.localizedMessage)
    }
}
