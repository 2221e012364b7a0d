/*
 * Holds the status bar's visibility, wifi image, battery image and battery color filter. Each
 * value sits in a private MutableLiveData behind a read-only LiveData, so views can observe it but
 * only these setters can change it.
 */
package de.gartania.share.base.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import org.koin.core.component.KoinComponent

class TopStatusBarViewModel : ViewModel(), KoinComponent {

    private val _isVisible = MutableLiveData<Boolean>()
    val isVisible: LiveData<Boolean> = _isVisible
    fun setVisible(value: Boolean) {
        // Setting value must happen on the main thread; background callers need postValue instead.
        _isVisible.value = value
    }

    private val _wifiSignalImg = MutableLiveData<Int>()
    val wifiSignalImg: LiveData<Int> = _wifiSignalImg
    fun setWifiSignalImg(value: Int) {
        _wifiSignalImg.value = value
    }

    private val _batteryStatusImg = MutableLiveData<Int>()
    val batteryStatusImg: LiveData<Int> = _batteryStatusImg
    fun setBatteryStatusImg(value: Int) {
        _batteryStatusImg.value = value
    }

    private val _batteryStatusColorFilter = MutableLiveData<Int>()
    val batteryStatusColorFilter: LiveData<Int> = _batteryStatusColorFilter
    fun setBatteryStatusColorFilter(value: Int) {
        _batteryStatusColorFilter.value = value
    }
}
