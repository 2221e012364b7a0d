package app.camera.util

import android.graphics.Rect
import app.camera.params.CameraConfig

/** The sensor crop of a Camera2 zoom: the centre of the active array, shrunk by the zoom. */
object CropRegionCalculator {
    /** Null while the active array is unknown. */
    fun calculate(config: CameraConfig): Rect? {
        val activeArray = config.activeArraySize ?: return null
        val factor = config.zoom.coerceAtLeast(100) / 100f
        val cropWidth = (activeArray.width() / factor).toInt()
        val cropHeight = (activeArray.height() / factor).toInt()
        val left = activeArray.left + (activeArray.width() - cropWidth) / 2
        val top = activeArray.top + (activeArray.height() - cropHeight) / 2
        return Rect(left, top, left + cropWidth, top + cropHeight)
    }
}
