/*
 * Keeps the zoom state of an image view: a current level held between minZoomLevel and
 * maxZoomLevel, flags for reaching either bound, zoom-in and zoom-out events carrying the level
 * reached, an error message event and a flag that enables or disables all functions. zoomIn and
 * zoomOut both go through setZoomLevel, so every level they publish is clamped first.
 */
package de.gartania.share.base.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.ViewModel
import com.squareup.picasso.Picasso
import de.gartania.share.base.core.Event
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class ShareImageViewModel : ViewModel(), KoinComponent {
    val picasso by inject<Picasso>()

    var maxZoomLevel = 10f
    var minZoomLevel = 1f

    private val _enableAllFunctions = MutableLiveData<Boolean>()
    val enableAllFunctions: LiveData<Boolean> = _enableAllFunctions

    /**
     * The starting level is copied from minZoomLevel once, when the ViewModel is built; changing
     * minZoomLevel later does not move it.
     */
    private val _zoomLevel = MutableLiveData<Float>(minZoomLevel)
    val zoomLevel: LiveData<Float> = _zoomLevel

    private val _zoomInEvent = MutableLiveData<Event<Float>>()
    val zoomInEvent: LiveData<Event<Float>> = _zoomInEvent

    private val _zoomOutEvent = MutableLiveData<Event<Float>>()
    val zoomOutEvent: LiveData<Event<Float>> = _zoomOutEvent

    /**
     * Exact float equality works at the bounds because setZoomLevel stores the bound itself when
     * it clamps.
     */
    val isZoomLevelMax : LiveData<Boolean> = zoomLevel.map {it == maxZoomLevel}
    val isZoomLevelMin : LiveData<Boolean> = zoomLevel.map {it == minZoomLevel}

    private val _errorMessageEvent = MutableLiveData<Event<String>>()
    val errorMessageEvent: LiveData<Event<String>> = _errorMessageEvent


    fun enableAllFunctions(enable: Boolean) {
        // if the value is not already set, do it
        if (_enableAllFunctions.value != enable) {
            _enableAllFunctions.value = enable
        }
    }

    fun setError(message: String) {
        _errorMessageEvent.value = Event(message)
    }

    fun setZoomLevel(zoomLevel: Float): Float {
        // if the value is not already set, update it
        if (_zoomLevel.value != zoomLevel) {
            // ensure, that the new zoomLevel is between min and max
            var newZoomLevel = when {
                zoomLevel < minZoomLevel -> minZoomLevel
                zoomLevel > maxZoomLevel -> maxZoomLevel
                else -> zoomLevel
            }
            _zoomLevel.value = newZoomLevel
        }

        // Returns the stored level, whether clamped, updated or unchanged, so callers get the
        // level actually in effect.
        return _zoomLevel.value!!
    }

    fun zoomIn() {
        // The step is a fifth of maxZoomLevel: with the defaults 1 to 10, levels go 1, 3, 5, 7, 9,
        // then 11 clamps to 10. The event fires even when the level is already at a bound and did
        // not change.
        val newZoomLevel = setZoomLevel(_zoomLevel.value!! + (maxZoomLevel / 5))
        _zoomInEvent.value = Event(newZoomLevel)
    }

    fun zoomOut() {
        val newZoomLevel = setZoomLevel(_zoomLevel.value!! - (maxZoomLevel / 5))
        _zoomOutEvent.value = Event(newZoomLevel)
    }
}
