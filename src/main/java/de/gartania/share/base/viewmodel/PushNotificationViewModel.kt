/*
 * Holds in-memory push notification preferences: two on/off flags and at most one chat group id
 * whose notifications are suppressed. Setting a new id replaces the old one.
 */
package de.gartania.share.base.viewmodel

import androidx.lifecycle.ViewModel
import org.koin.core.component.KoinComponent

class PushNotificationViewModel : ViewModel(), KoinComponent {

    var isVideoCallNotificationEnabled = true

    var isChatNotificationEnabled = true

    private var blockedChatGroupId: Int? = null

    /**
     * Returns false only when the id matches the blocked one. For example, with 7 blocked, 7 gives
     * false and 8 gives true.
     */
    fun isChatGroupIdEnabledToShowPushNotification(userId: Int): Boolean =
        if (blockedChatGroupId == null || userId != blockedChatGroupId) true else false

    fun setDisableChatPushNotification(userId: Int) {
        blockedChatGroupId = userId
    }

    fun setEnableChatGroupPushNotification() {
        blockedChatGroupId = null
    }
}
