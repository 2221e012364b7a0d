/*
 * Exposes whether the take-picture button is enabled, plus a one-shot event that asks the screen
 * to open the camera app; both are posted, so any thread may call them.
 */
package de.gartania.share.base.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import de.gartania.share.base.core.Event
import org.koin.core.component.KoinComponent

class TakePhotoViewModel : ViewModel(), KoinComponent {

    /**
     * Has no initial value, so observers receive nothing until enableTakePictureButton is first
     * called.
     */
    private val _isTakePictureButtonEnabled = MutableLiveData<Boolean>()
    val isTakePictureButtonEnabled : LiveData<Boolean>
        get() = _isTakePictureButtonEnabled


    fun enableTakePictureButton(enable: Boolean) {
        _isTakePictureButtonEnabled.postValue(enable)
    }

    private val _navigateToCameraAppEvent = MutableLiveData<Event<Unit>>()
    val navigateToCameraAppEvent : LiveData<Event<Unit>>
        get() = _navigateToCameraAppEvent

    fun navigateToCameraApp() {
        _navigateToCameraAppEvent.postValue(Event(Unit))
    }
}
