/*
 * Exception handler object that writes only the localized message to Timber's error log and does
 * not rethrow.
 */
package de.gartania.share.base.viewmodel

import timber.log.Timber

internal object StreamsEstablishedError : (Exception) -> Unit {
    override fun invoke(e: Exception) {
        Timber.e(e.localizedMessage)
    }
}
