package de.gartania.share.base.viewmodel

import android.os.CountDownTimer

internal fun CallViewModel.blockZoomCoroutine(zoomingUserId: Int) {
    if (self.e()?.id == zoomingUserId) {
        _frozenStreamZoomLock.o(false)
    } else {
        _frozenStreamZoomLock.o(true)
        // Cancels the earlier countdown so it cannot release a newer lock early.
        resetTimer.cancel()
        // Release the zoom lock again after three seconds
        resetTimer = object : CountDownTimer(3000, 1000) {
            override fun onTick(millisUntilFinished: Long) {}

            override fun onFinish() {
                _zoomingUserId.l(null)
                _frozenStreamZoomLock.l(false)
            }
        }
        resetTimer.start()
    }
}
