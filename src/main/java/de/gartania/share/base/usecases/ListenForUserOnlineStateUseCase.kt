/*
 * Starts a coroutine that collects user online-state events from the socket held by the injected
 * WebSocketViewModel and passes each event's user id, username and type to the callback. Events
 * missing any of the three values are dropped. Any exception ends the collection and is only
 * logged.
 */
package de.gartania.share.base.usecases

import android.util.Log
import de.gartania.share.base.viewmodel.WebSocketViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class ListenForUserOnlineStateUseCase() :
    KoinComponent {

    val webSocketViewModel: WebSocketViewModel by inject()

    operator fun invoke(
        scope: CoroutineScope,
        function: (Int, String, String) -> Unit
    ) {
        // Returns at once. Collection runs in the caller's scope and ends when that scope is
        // cancelled.
        scope.launch {
            // If shareWebsocket is null, the !! throws inside this try, so the failure is logged
            // instead of escaping the launched coroutine.
            try {
                webSocketViewModel.shareWebsocket!!.listenForUserOnlineState().collect {
                    if(it.username() != null && it.userId() != null && it.type != null) {
                        function(it.userId()!!, it.username()!!, it.type)
                    }
                }
            } catch (e: Exception) {
                Log.e("ListenForUser", "$e")

            }
        }
    }
}
