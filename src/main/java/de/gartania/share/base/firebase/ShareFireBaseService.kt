/*
 * Hands each incoming Firebase push message to a subclass, together with the own user record.
 * onMessageReceived wraps the raw message in ShareRemoteMessage, loads the own user on an IO
 * coroutine and calls the abstract onHandleMessage only when that load succeeds. A new token
 * triggers push re-registration through the auth view model. The view models and unread-chat use
 * cases are injected lazily through Koin and are public to subclasses.
 */
package de.gartania.share.base.firebase

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import de.gartania.share.base.core.Either
import de.gartania.share.base.data.room.entity.SelfEntity
import de.gartania.share.base.usecases.DeleteUnreadChatMessageFromDBUseCase
import de.gartania.share.base.usecases.GetSelfFromDBUseCase
import de.gartania.share.base.usecases.GetUnreadChatMessageFromDBUseCase
import de.gartania.share.base.usecases.GetUnreadChatMessagesFromDBUseCase
import de.gartania.share.base.usecases.InsertUnreadChatMessageToDBUseCase
import de.gartania.share.base.viewmodel.AuthViewModel
import de.gartania.share.base.viewmodel.PushNotificationViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

abstract class ShareFireBaseService : FirebaseMessagingService(), KoinComponent {
    // ViewModel //
    val authViewModel: AuthViewModel by inject()
    val pushNotificationViewModel: PushNotificationViewModel by inject()

    // UseCases //
    private val getSelfFromDBUseCase: GetSelfFromDBUseCase by inject()
    val insertUnreadChatMessageToDBUseCase: InsertUnreadChatMessageToDBUseCase by inject()
    val getUnreadChatMessagesFromDBUseCase: GetUnreadChatMessagesFromDBUseCase by inject()
    val getUnreadChatMessageFromDBUseCase: GetUnreadChatMessageFromDBUseCase by inject()
    val deleteUnreadChatMessageFromDBUseCase: DeleteUnreadChatMessageFromDBUseCase by inject()

    /**
     * Runs on an IO dispatcher thread rather than the main thread; when the self lookup returns
     * Either.Error the message is dropped without a call here.
     */
    abstract fun onHandleMessage(self: SelfEntity, message: ShareRemoteMessage)

    // Passes the message on only when the own user can be loaded from the database.
    private fun verifyRemoteMessage(
        remoteMessage: RemoteMessage,
        success: (SelfEntity, ShareRemoteMessage) -> Unit
    ) {
        val message = ShareRemoteMessage(remoteMessage)
        // The launch returns at once, so the lookup and the handler run after onMessageReceived
        // has already returned.
        GlobalScope.launch(Dispatchers.IO) {
            when (val self = getSelfFromDBUseCase()) {
                is Either.Success -> success.invoke(self.data!!, message)
                is Either.Error -> Unit
            }
        }
    }

    open override fun onMessageReceived(remoteMessage: RemoteMessage) {
        verifyRemoteMessage(remoteMessage, ::onHandleMessage)
        super.onMessageReceived(remoteMessage)
    }

    open override fun onNewToken(token: String) {
        // The token argument is not passed on; registerPushNotifications takes no arguments and
        // runs on its own IO coroutine.
        GlobalScope.launch(Dispatchers.IO) {
            authViewModel.registerPushNotifications()
        }
        super.onNewToken(token)
    }
}
