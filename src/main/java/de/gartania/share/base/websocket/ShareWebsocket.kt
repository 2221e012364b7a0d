/*
 * Exposes filtered streams of websocket messages from the service: each method turns the service's
 * message channel into a Flow with consumeAsFlow and keeps only messages matching a type, an id, a
 * list of types or a caller's predicate. The user-state stream also reads the Room user table
 * through the injected database and writes status changes back as messages pass. Because
 * consumeAsFlow consumes its channel, each returned flow can be collected only once.
 */
package de.gartania.share.base.websocket

import de.gartania.share.base.data.room.ShareDatabase
import de.gartania.share.base.data.room.entity.UserEntity
import de.gartania.share.base.viewmodel.WebSocketViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.consumeAsFlow
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import timber.log.Timber

class ShareWebsocket(
        var service: WebSocketViewModel.ShareWebsocketService
) : KoinComponent {

    /**
     * Koin's inject is lazy, so the database is resolved on first use inside
     * listenForUserOnlineState.
     */
    val shareDataBase: ShareDatabase by inject()

    /**
     * These are read on every message, so reassigning them changes which messages
     * listenForUserOnlineState matches from then on.
     */
    var USER_ONLINE_MESSAGE = "userOnline"
    var USER_OFFLINE_MESSAGE = "userOffline"

    fun listenFor(type: String): Flow<WebSocketMessage> = service.observeWebsocketMessages().consumeAsFlow().filter { message ->
        message.type != null && message.type == type
    }

    fun listenForAllStates(): Flow<WebSocketMessage> = service.observeWebsocketMessages().consumeAsFlow().filter { message ->
        Timber.d(message.type)
        true
    }

    fun listenForFiltered(filter: (WebSocketMessage) -> Boolean): Flow<WebSocketMessage> = service.observeWebsocketMessages().consumeAsFlow().filter { filter(it) }

    /**
     * Messages with a null id are dropped.
     */
    fun listenForId(id: Long): Flow<WebSocketMessage> = service.observeWebsocketMessages().consumeAsFlow().filter { message ->
          return@filter message.id != null && message.id == id
    }

    fun listenForType(type: String): Flow<WebSocketMessage> = service.observeWebsocketMessages().consumeAsFlow().filter { message ->
        message.type != null && message.type == type
    }

    /**
     * An empty list lets no message through.
     */
    fun listenForTypes(types: List<String>): Flow<WebSocketMessage> {
        return service.observeWebsocketMessages().consumeAsFlow().filter { message ->
            message.type != null && types.contains(message.type)
        }
    }

    /** Passes user online/offline messages and keeps the stored user status in sync with them. */
    fun listenForUserOnlineState(): Flow<WebSocketMessage> = service.observeWebsocketMessages().consumeAsFlow().filter { message ->
        val isUserStateMessage = message.type != null && message.type == USER_ONLINE_MESSAGE ||
                message.type.equals(USER_OFFLINE_MESSAGE)
        // Messages that have no user id, or whose user is not stored, still pass downstream; only
        // the database step is skipped.
        if (isUserStateMessage) {
            val userId = message.userId()?.toInt()
            val user: UserEntity? = if (userId != null) {
                shareDataBase.userDao().getById(userId)
            } else null
            if (user != null) {
                // A write happens only when the stored status is the opposite one. For example, a
                // userOnline message for a user stored as USEROFFLINE sets USERONLINE and updates
                // the row, while a repeated userOnline causes no write.
                if (message.type == USER_ONLINE_MESSAGE && user.status == UserEntity.OnlineState.USEROFFLINE) {
                    user.status = UserEntity.OnlineState.USERONLINE
                    shareDataBase.userDao().update(user)
                } else if (message.type == USER_OFFLINE_MESSAGE && user.status == UserEntity.OnlineState.USERONLINE) {
                    user.status = UserEntity.OnlineState.USEROFFLINE
                    shareDataBase.userDao().update(user)
                }
            }
        }
        return@filter isUserStateMessage
    }.flowOn(Dispatchers.IO) // the stored status is read and written off the collector's (main) thread
}
