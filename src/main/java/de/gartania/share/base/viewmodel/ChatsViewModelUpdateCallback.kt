/*
 * A single shared callback that does nothing when invoked.
 */
package de.gartania.share.base.viewmodel

object ChatsViewModelUpdateCallback : () -> Unit {
    override fun invoke() {
    }
}
