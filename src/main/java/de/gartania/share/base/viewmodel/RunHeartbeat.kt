/*
 * Sends the stored heartbeat and updates observable state from the result. A success records the
 * time and resets missed beats to zero, and a failure increments that count.
 */
package de.gartania.share.base.viewmodel

import java.util.Date
import timber.log.Timber

suspend fun WebSocketViewModel.runHeartbeat() {
    // Throws if HeartBeatMessage is still null.
    val message = HeartBeatMessage!!
    sendForHeartbeat(message,
        onSuccess = {
            Timber.e("Heartbeat success")
            lastSuccesfullHeartBeat.value = Date().time
            missedHeartBeats.value = 0
        },
        onError = {
            missedHeartBeats.value = missedHeartBeats.value!! + 1
            Timber.e("Heartbeat failed:${missedHeartBeats.value!!}")
        })
}
