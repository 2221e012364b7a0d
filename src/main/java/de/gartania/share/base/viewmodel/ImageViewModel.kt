/*
 * Downloads a workflow step's photo in a background coroutine through an injected use case, then
 * publishes the resulting file as a Uri on photoUri or logs a readable error message.
 */
package de.gartania.share.base.viewmodel

import android.content.Context
import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import de.gartania.share.base.core.Either
import de.gartania.share.base.core.extensions.userReadableMessage
import de.gartania.share.base.usecases.DownloadImageFromAPIUseCase
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import timber.log.Timber

class ImageViewModel : ViewModel(), KoinComponent {
    val downloadPhotoFromAPIUseCase: DownloadImageFromAPIUseCase by inject()

    /**
     * Must hold a value before loadPhoto runs; both branches read it with a non-null assertion.
     */
    val context: MutableLiveData<Context> = MutableLiveData()
    val photoUri: MutableLiveData<Uri> = MutableLiveData()

    fun loadPhoto(workflowid: Int, revisionId: Int, stepid: Int) {
        GlobalScope.launch {
            when (val result = downloadPhotoFromAPIUseCase.invoke(context.value!!,
                workflowid, revisionId,stepid)) {
                is Either.Success -> {
                    // postValue is needed because the coroutine runs off the main thread.
                    photoUri.postValue(Uri.fromFile(result.data))
                }
                is Either.Error -> {
                    Timber.e(result.exception.userReadableMessage(context.value!!))
                }
            }
        }
    }
}
