/*
 * Failure callback that hands the exception's localized message, without the exception itself, to
 * Timber at error level.
 */
package de.gartania.share.base.viewmodel

import timber.log.Timber

internal object OfferSdpError : (Exception) -> Unit {
    override fun invoke(e: Exception) {
        Timber.e(e.localizedMessage)
    }
}
