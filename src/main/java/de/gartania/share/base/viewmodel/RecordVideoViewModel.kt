/*
 * Exposes the record button's enabled state and a one-shot navigation to the camera app as
 * read-only LiveData backed by private mutable fields. Both setters use postValue, so they can be
 * called from background threads.
 */
package de.gartania.share.base.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import de.gartania.share.base.core.Event
import org.koin.core.component.KoinComponent

class RecordVideoViewModel : ViewModel(), KoinComponent {
    private val _isRecordVideoButtonEnabled = MutableLiveData<Boolean>()
    val isRecordVideoButtonEnabled: LiveData<Boolean> = _isRecordVideoButtonEnabled

    private val _navigateToCameraAppEvent = MutableLiveData<Event<Unit>>()
    val navigateToCameraAppEvent: LiveData<Event<Unit>> = _navigateToCameraAppEvent

    /**
     * The enabled state follows the connectivity flag directly, and the latest posted value wins.
     */
    fun enableRecordVideoButton(isConnected: Boolean) {
        _isRecordVideoButtonEnabled.postValue(isConnected)
    }

    fun navigateToCameraApp() {
        _navigateToCameraAppEvent.postValue(Event(Unit))
    }
}
