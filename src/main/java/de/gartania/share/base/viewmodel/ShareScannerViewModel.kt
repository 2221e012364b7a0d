/*
 * Holds the state of a barcode scanner screen as LiveData that the UI observes and updates through
 * setters. A scanned result enters through setBarcodeResult, which keeps it only once camera
 * permission is recorded and scanning is enabled. The bitmap with result points and the
 * ShareBarcodeResult are derived from that stored result. onRescan clears the result and both
 * result indicators before emitting a rescan event. setCameraPermission calls
 * requestCameraPermission whenever permission is reported as missing.
 */
package de.gartania.share.base.viewmodel

import android.graphics.Bitmap
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.ViewModel
import com.journeyapps.barcodescanner.BarcodeResult
import de.gartania.share.base.R
import de.gartania.share.base.core.Event
import de.gartania.share.base.core.ShareApp
import de.gartania.share.base.utility.ShareBarcodeResult
import org.koin.core.component.KoinComponent

class ShareScannerViewModel : ViewModel(), KoinComponent {
    // this callback is called, whenever the camera permission is not yet granted, and must be requested
    var requestCameraPermission: (() -> Unit)? = null

    enum class ScanEvent {
        PAUSE,
        RESUME
    }

    enum class FlashlightState {
        DISABLED,
        ENABLED,
        DEACTIVATED_OR_UNSUPPORTED
    }

    enum class ScannerType {
        LOGIN,
        WIFI,
        PRODUCT,
        WORKFLOW,
    }

    /**
     * Starts false, so every result is dropped until setCameraPermission(true) is called.
     */
    private var hasCameraPermission = false

    private val _scanEvent = MutableLiveData<ScanEvent>()
    val scanEvent: LiveData<ScanEvent> = _scanEvent

    private val _flashlightState = MutableLiveData<FlashlightState>()
    val flashlightState: LiveData<FlashlightState> = _flashlightState

    private val _barcodeResult = MutableLiveData<BarcodeResult?>()
    val barcodeResult: LiveData<BarcodeResult?> = _barcodeResult

    private val _rescan = MutableLiveData<Event<Unit>>()
    val rescan: LiveData<Event<Unit>> = _rescan

    /**
     * Computed only while observed. A null result gives a null bitmap, and the result points are
     * drawn in the app's accent colour.
     */
    val barcodeResultBitmap: LiveData<Bitmap?> = barcodeResult.map {
        val color = ContextCompat.getColor(ShareApp.context, R.color.shareColorAccent)
        it?.getBitmapWithResultPoints(color)
    }

    /**
     * Wraps each non-null result in a ShareBarcodeResult and maps a cleared result to null.
     */
    val shareBarcodeResult: LiveData<ShareBarcodeResult?> = barcodeResult.map {
        it?.let {
            return@map ShareBarcodeResult(it)
        }

        null
    }

    /**
     * Has no value until showBarcodeResultBitmap or onRescan sets it.
     */
    private val _showBarcodeResultBitmap = MutableLiveData<Boolean>()
    val showBarcodeResultBitmap: LiveData<Boolean> = _showBarcodeResultBitmap

    private val _scanInstructionVisible = MutableLiveData(true)
    val scanInstructionVisible: LiveData<Boolean> = _scanInstructionVisible

    private val _scanInstruction = MutableLiveData<String>()
    val scanInstruction: LiveData<String> = _scanInstruction

    private val _scannerTitle = MutableLiveData<String>()
    val scannerTitle: LiveData<String> = _scannerTitle

    private val _scannerType = MutableLiveData<ScannerType>()
    val scannerType: LiveData<ScannerType> = _scannerType

    // indicates whether we should show an UI indicator for a successful or unsuccessful QR-code scan
    private val _correctQRCodeScanResultVisible = MutableLiveData<Boolean>(false)
    val correctQRCodeScanResultVisible: LiveData<Boolean> = _correctQRCodeScanResultVisible

    private val _wrongQRCodeScanResultVisible = MutableLiveData<Boolean>(false)
    val wrongQRCodeScanResultVisible: LiveData<Boolean> = _wrongQRCodeScanResultVisible

    /**
     * Starts true, which the non-null assertion in setBarcodeResult relies on. After
     * enableScanning(false), new results are ignored until onRescan or enableScanning(true).
     */
    private val _enableScanning = MutableLiveData(true)

    /**
     * Runs after every permission update, so the callback fires each time permission is reported
     * missing. If no callback is set, nothing happens.
     */
    private fun onRequestCameraPermission() {
        if (!hasCameraPermission) {
            requestCameraPermission?.invoke()
        }
    }

    fun enableScanning(enable: Boolean) {
        _enableScanning.value = enable
    }

    fun onClickFlashLight() {
        // switch between flashlight values + try to set the flashlight to the new value if it currently not deactivated or unsupported
        val newFlashlightState = when (flashlightState.value) {
            FlashlightState.DISABLED -> FlashlightState.ENABLED
            FlashlightState.ENABLED -> FlashlightState.DISABLED
            FlashlightState.DEACTIVATED_OR_UNSUPPORTED -> null
            else -> FlashlightState.ENABLED
        }

        // A state with no value yet switches to ENABLED. DEACTIVATED_OR_UNSUPPORTED maps to null,
        // so the state stays as it is and the click has no effect.
        newFlashlightState?.let { _flashlightState.value = newFlashlightState }
    }

    /**
     * Only pauses scanning; the current result and the indicators are left in place.
     */
    fun onFinish() {
        setScanEvent(ScanEvent.PAUSE)
    }

    fun onRescan() {
        // Clearing the result also clears the derived bitmap and ShareBarcodeResult for their
        // observers.
        _barcodeResult.value = null
        _enableScanning.value = true
        _showBarcodeResultBitmap.value = false
        _correctQRCodeScanResultVisible.value = false
        _wrongQRCodeScanResultVisible.value = false


        // Emitted last, so observers reacting to the rescan already see the reset state.
        _rescan.value = Event(Unit)
    }

    fun setBarcodeResult(barcodeResult: BarcodeResult?) {
        if (hasCameraPermission) {
            // Null is stored like any other result, so passing null here clears the current
            // result.
            if (_enableScanning.value!!) {
                _barcodeResult.value = barcodeResult
            }
        }
    }

    fun setCameraPermission(hasCameraPermission: Boolean) {
        this.hasCameraPermission = hasCameraPermission
        this.onRequestCameraPermission()
    }

    fun setFlashLight(flashlightState: FlashlightState) {
        // Skips equal values so observers are not notified again with the same state.
        if (_flashlightState.value != flashlightState) {
            _flashlightState.value = flashlightState
        }
    }

    fun setScanEvent(scanEvent: ScanEvent) {
        _scanEvent.value = scanEvent
    }

    fun setScanInstruction(text: String) {
        _scanInstruction.value = text
    }

    fun setScannerTitle(text: String) {
        _scannerTitle.value = text
    }

    fun setScannerType(scannerType: ScannerType) {
        _scannerType.value = scannerType
    }

    fun setVisibilityOfScanInstruction(scanInstructionVisible: Boolean) {
        _scanInstructionVisible.value = scanInstructionVisible
    }

    fun showBarcodeResultBitmap() {
        _showBarcodeResultBitmap.value = true
    }

    /**
     * The two indicators are always set as a pair here, in showWrongQRCodeScanResult and in
     * onRescan, so at most one of them is true at a time.
     */
    fun showCorrectQRCodeScanResult() {
        _correctQRCodeScanResultVisible.value = true
        _wrongQRCodeScanResultVisible.value = false
    }

    fun showWrongQRCodeScanResult() {
        _correctQRCodeScanResultVisible.value = false
        _wrongQRCodeScanResultVisible.value = true
    }
}
