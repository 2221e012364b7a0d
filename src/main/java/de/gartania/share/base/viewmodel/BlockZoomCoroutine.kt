/*
 * Locks zooming of the frozen stream for three seconds when another user zooms, and unlocks it at
 * once when this client's own user zooms.
 */
package de.gartania.share.base.viewmodel

import android.os.CountDownTimer

internal fun CallViewModel.blockZoomCoroutine(zoomingUserId: Int) {
    if (self.value?.id == zoomingUserId) {
        _frozenStreamZoomLock.setValue(false)
    } else {
        _frozenStreamZoomLock.setValue(true)
        // Cancelling the old timer lets each new zoom restart the full three seconds.
        resetTimer.cancel()
        // Release the zoom lock again after three seconds
        resetTimer = object : CountDownTimer(3000, 1000) {
            override fun onTick(millisUntilFinished: Long) {}

            override fun onFinish() {
                _zoomingUserId.postValue(null)
                _frozenStreamZoomLock.postValue(false)
            }
        }
        resetTimer.start()
    }
}
