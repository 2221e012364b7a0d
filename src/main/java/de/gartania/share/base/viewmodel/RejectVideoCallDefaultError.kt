/*
 * Accepts an exception and ignores it, a callback with no effect.
 */
package de.gartania.share.base.viewmodel

class RejectVideoCallDefaultError {
    operator fun invoke(it: Exception) {
    }
}
