/*
 * When frozenPicture next emits, publishes the zoom on the main thread after a half-second delay.
 */
package de.gartania.share.base.viewmodel

import androidx.lifecycle.viewModelScope
import de.gartania.share.base.core.Event
import de.gartania.share.base.data.room.entity.WSZoomData
import de.gartania.share.base.utility.observeOnce
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

internal fun CallViewModel.enterCallZoomObserver(
    zoomData: Ref.ObjectRef<WSZoomData>,
) {
    frozenPicture.observeOnce {
        viewModelScope.launch(Dispatchers.Main) {
            delay(500)
            // zoomData.element is read only after the delay, so a value written into the shared
            // reference in the meantime is the one published.
            _onZoom.postValue(Event(zoomData.element))
        }
    }
}
