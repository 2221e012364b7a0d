package de.gartania.share.base.viewmodel

import java.util.Date
import p.a.a

suspend fun WebSocketViewModel.runHeartbeat() {
    // Throws if heartBeatMessage is still null.
    val message = heartBeatMessage!!
    // Each failure raises missedHeartBeats by one; any success resets it to zero.
    sendForHeartbeat(message,
        onSuccess = {
            a.c("Heartbeat success")
            lastSuccesfullHeartBeat.value = Date().time
            missedHeartBeats.value = 0
        },
        onError = {
            missedHeartBeats.value = missedHeartBeats.value!! + 1
            a.c("Heartbeat failed:${missedHeartBeats.value!!}")
        })
}
