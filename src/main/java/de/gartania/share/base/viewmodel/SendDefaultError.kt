/*
 * Does nothing with the given exception; calling it has no effect.
 */
package de.gartania.share.base.viewmodel

class SendDefaultError {
    operator fun invoke(it: Exception) {
    }
}
