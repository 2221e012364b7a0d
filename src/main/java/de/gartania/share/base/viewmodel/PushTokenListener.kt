/*
 * Forwards a finished FCM token task's result to the view model's push registration use case on a
 * background coroutine, logging only whether registration succeeded.
 */
package de.gartania.share.base.viewmodel

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import de.gartania.share.base.R
import de.gartania.share.base.core.Either
import de.gartania.share.base.data.room.entity.Provider
import de.gartania.share.base.data.room.entity.RegistrationEntity
import de.gartania.share.base.utility.getString
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * send token to server if available
 */
class PushTokenListener(private val viewModel: AuthViewModel) : OnCompleteListener<String> {
    override fun onComplete(task: Task<String>) {
        // Failed or cancelled token fetches are dropped silently, so nothing is registered or
        // logged.
        if (!task.isSuccessful) return
        val token = task.result
        // GlobalScope ties this work to no lifecycle, so it continues even after the view model is
        // cleared.
        GlobalScope.launch(Dispatchers.IO) {
            val appname = getString(R.string.push_appname)
            // The registration carries a null first field, the token, the fcm provider and the app
            // name; the use case returns an Either checked below.
            with(viewModel.registerPushNotificationUseCase(RegistrationEntity(
                null,
                token,
                Provider.fcm,
                appname
            ))) {
                when (this) {
                    is Either.Error -> {
                        Timber.d("FCM error$exception")
                    }
                    is Either.Success -> {
                        Timber.d("FCM registered")
                    }
                }
            }
        }
    }
}
