/*
 * One-shot observation helpers bound to a lifecycle owner. The generic one removes itself after
 * the first value. The message variant waits for a successful WebSocket message with a given id
 * and ignores failures and other ids.
 */
package de.gartania.share.base.utility

import androidx.lifecycle.LiveData
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

import de.gartania.share.base.core.Either
import de.gartania.share.base.websocket.WebSocketMessage

fun <T> LiveData<T>.observeOnce(lifecycleOwner: LifecycleOwner, observer: Observer<T>) {
    observe(lifecycleOwner, object : Observer<T> {
        override fun onChanged(t: T) {
            // Unlike the lambda observeOnce, the callback runs before removal.
            observer.onChanged(t)
            removeObserver(this)
        }
    })
}

fun MutableLiveData<Either<WebSocketMessage>>.observeMessagewithIdOnce(
    lifecycleOwner: LifecycleOwner,
    id: Long,
    observer: Observer<Either<WebSocketMessage>>
) {
    observe(lifecycleOwner, object : Observer<Either<WebSocketMessage>> {
        override fun onChanged(message: Either<WebSocketMessage>) {
            run {
                if (message is Either.Success && message.data.id == id) {
                    observer.onChanged(message)
                    removeObserver(this)
                }
            }
        }
    })
}
