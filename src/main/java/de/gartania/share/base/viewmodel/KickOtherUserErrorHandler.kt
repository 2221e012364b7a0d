/*
 * Singleton callable that accepts any exception and does nothing with it.
 */
package de.gartania.share.base.viewmodel

internal object KickOtherUserErrorHandler : (Exception) -> Unit {
    override fun invoke(exception: Exception) {}
}
