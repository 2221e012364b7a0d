package de.gartania.share.base.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import de.gartania.share.base.core.SessionManager
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * The view model that stores device specific data (like orientation of the screen).
 */
class DeviceViewModel : ViewModel(), KoinComponent {

    private val sessionManager: SessionManager by inject()

    /** enum of possible screen orientations. */
    enum class Orientation {
        LANDSCAPE, PORTRAIT, UNDEFINED
    }

    /** Stores the current orientation of the device. */
    private val _screenOrientation = MutableLiveData<Orientation>()
    /**
     * This holds no value until setOrientation is first called, so observers receive nothing
     * before then. UNDEFINED is never set automatically.
     */
    public val screenOrientation: LiveData<Orientation> = _screenOrientation
    public fun setOrientation(orientation: Orientation) {
        // The value is posted to the main thread, so reading the value right after this call may
        // still return the previous orientation.
        _screenOrientation.postValue(orientation)
    }

    /** Keeps track whether the list needs a left margin. */
    private val _isLeftListMarginNeeded = MutableLiveData<Boolean>()
    public val isLeftListMarginNeeded: LiveData<Boolean> = _isLeftListMarginNeeded
    public fun setIsLeftListMarginNeeded(set: Boolean) {
        _isLeftListMarginNeeded.postValue(set)
    }
}
