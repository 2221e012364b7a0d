package de.gartania.share.base.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import de.gartania.share.base.core.Either
import de.gartania.share.base.data.model.Page
import de.gartania.share.base.data.room.ShareDatabase
import de.gartania.share.base.data.room.entity.NotificationEntity
import de.gartania.share.base.data.room.entity.ShowCallSafetyWarningEntity
import de.gartania.share.base.usecases.GetNotificationsFromAPIUseCase
import de.gartania.share.base.usecases.GetWorkflowNotificationsFromAPIUseCase
import de.gartania.share.base.usecases.MarkNotificationAsReadAPIUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class NotificationViewModel: ViewModel(), KoinComponent {

    enum class NotificationEvent {
        NONE, NEWWORKFLOW, NEWWORKFLOWVERSION
    }

    val webSocketViewModel: WebSocketViewModel by inject()

    var inCall = false

    val shareDataBase: ShareDatabase by inject()
    val getNotificationsFromAPIUseCase : GetNotificationsFromAPIUseCase by inject()
    val getWorkflowNotificationsFromAPIUseCase : GetWorkflowNotificationsFromAPIUseCase by inject()
    val markNotificationAsReadAPIUseCase : MarkNotificationAsReadAPIUseCase by inject()

    /**
     * Starts empty so readers get a list before the first fetch.
     */
    var notifications: MutableLiveData<List<NotificationEntity>> = MutableLiveData<List<NotificationEntity>>().apply { value = listOf() }


    fun getWorkflowNotifications() {
        // Blocks the calling thread until the API returns; an error leaves the current list
        // unchanged.
        runBlocking {
            val result = getWorkflowNotificationsFromAPIUseCase()
            when (result) {
                is Either.Success<Page<NotificationEntity>> -> {
                    // Keeps only entries whose isViewed is exactly false, so null counts as
                    // viewed. A successful page with null results throws.
                    notifications.postValue(result.data.results!!.filter { it.isViewed == false })
                }
                is Either.Error -> {}
                else -> {}
            }
        }
    }


    fun removeNotificationForWorkflow(workflowId: Int) {
        // Reads the current value, so a list posted but not yet delivered is not seen. Matches are
        // marked read one at a time, but the local list is not changed here.
        notifications.value?.forEach { notification ->
            if (notification.objectId?.toInt() == workflowId) {
                runBlocking {
                    val result = markNotificationAsReadAPIUseCase(notification.id)
                    when (result) {
                        is Either.Success<*> -> {
                            // marked as read
                        }
                        is Either.Error -> {
                        }
                    }
                }
            }

        }

    }


    fun updateCallSafetyWarningState(state: Boolean) {

        viewModelScope.launch(Dispatchers.IO) {
            // The stored flag is the inverse of state: passing true records that the call safety
            // warning should no longer be shown.
            shareDataBase.showCallSafetyWarningDao().insert(ShowCallSafetyWarningEntity(showWarning = !state))
        }
    }

    // Check notifications from API
    @Throws(InterruptedException::class)
    fun getNotifications() {
        runBlocking {
            val result = getNotificationsFromAPIUseCase()
            when (result) {
                is Either.Success<Page<NotificationEntity>> -> { notifications.postValue(result.data.results!!.filter { it.isViewed == false }) }
                is Either.Error -> {}
            }
        }
    }
}
