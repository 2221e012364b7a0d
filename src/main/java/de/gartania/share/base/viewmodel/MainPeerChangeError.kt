/*
 * Exception callback that passes just the localized message to Timber.e, so no stack trace is
 * recorded.
 */
package de.gartania.share.base.viewmodel

import timber.log.Timber

internal object MainPeerChangeError : (Exception) -> Unit {
    override fun invoke(e: Exception) {
        Timber.e(e.localizedMessage)
    }
}
