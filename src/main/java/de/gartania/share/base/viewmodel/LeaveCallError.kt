/*
 * Function object for an exception callback that logs only the exception's localized message, not
 * its stack trace, through Timber.
 */
package de.gartania.share.base.viewmodel

import timber.log.Timber

internal object LeaveCallError : (Exception) -> Unit {
    override fun invoke(e: Exception) {
        Timber.e(e.localizedMessage)
    }
}
