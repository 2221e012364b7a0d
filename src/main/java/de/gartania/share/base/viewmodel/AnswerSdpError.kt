/*
 * Logs an exception's localized message at error level through Timber.
 */
package de.gartania.share.base.viewmodel

import timber.log.Timber

class AnswerSdpError {
    operator fun invoke(e: Exception) {
        Timber.e(e.localizedMessage)
    }
}
