/*
 * Function object for an error callback that logs the localized message of the exception through
 * Timber.e and nothing else.
 */
package de.gartania.share.base.viewmodel

import timber.log.Timber

internal object ResumeVideoError : (Exception) -> Unit {
    override fun invoke(e: Exception) {
        Timber.e(e.localizedMessage)
    }
}
