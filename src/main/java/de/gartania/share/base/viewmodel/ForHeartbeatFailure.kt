/*
 * Heartbeat failure callback that discards the exception without any handling.
 */
package de.gartania.share.base.viewmodel

private val forHeartbeatFailure: (Exception) -> Unit = {
    // ignore
}
