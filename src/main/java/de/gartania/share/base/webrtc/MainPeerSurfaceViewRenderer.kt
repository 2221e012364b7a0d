/*
 * Shows a WebRTC video stream and can capture a screenshot of the next video frame with an
 * annotation view drawn on top. The annotation layout is attached from outside with
 * setAnnotationLayout. Each change in video resolution is passed on to that layout.
 * createScreenShot first renders the layout to a bitmap, then waits for the EGL renderer to
 * deliver a frame. overlayBitmaps then merges the two before the caller's callback receives the
 * result.
 */
package de.gartania.share.base.webrtc

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet

import androidx.core.view.drawToBitmap

import org.webrtc.EglRenderer
import org.webrtc.SurfaceViewRenderer

class MainPeerSurfaceViewRenderer(
    context: Context?,
    attributeSet: AttributeSet
) : SurfaceViewRenderer(
    context,
    attributeSet
) {

    /**
     * Stays null until setAnnotationLayout is called; while it is null or not yet laid out,
     * createScreenShot returns without ever calling its callback.
     */
    private var annotationLayout: AnnotationLayout? = null

    // Scales the video frame to the overlay's size and draws the centered part of the overlay on top of it
    private fun overlayBitmaps(background: Bitmap?, overlay: Bitmap?): Bitmap? {
        // With no frame there is nothing to draw on; with no overlay the frame is returned
        // unscaled.
        background ?: return null
        overlay ?: return background

        val overlayRatio = overlay.width.toFloat() / overlay.height
        val backgroundRatio = background.width.toFloat() / background.height

        // Matches one side exactly so the scaled frame fits inside the overlay. Example: overlay
        // 1000x500 (ratio 2), frame 640x480 (ratio 1.33) gives scale 500/480, so the frame becomes
        // 666x500.
        val scaleFactor = if (backgroundRatio < overlayRatio) {
            overlay.height.toFloat() / background.height
        } else {
            overlay.width.toFloat() / background.width
        }

        val scaledBackground = Bitmap.createScaledBitmap(
            background,
            (background.width * scaleFactor).toInt(),
            (background.height * scaleFactor).toInt(),
            true
        )

        // Centers the frame on the overlay. In the example, x = (1000-666)/2 = 167 and y = 0, so
        // the crop is taken from (167,0).
        val xOffset = (overlay.width - scaledBackground.width) / 2F
        val yOffset = (overlay.height - scaledBackground.height) / 2F

        val croppedOverlay = Bitmap.createBitmap(
            overlay,
            xOffset.toInt(),
            yOffset.toInt(),
            scaledBackground.width,
            scaledBackground.height
        )

        Canvas(scaledBackground).drawBitmap(croppedOverlay, Matrix(), null)

        return scaledBackground
    }

    fun createScreenShot(callback: (Bitmap?) -> Unit) {
        if (annotationLayout?.isLaidOut != true) return

        // Taken on the calling thread before the frame arrives; androidx drawToBitmap requires a
        // laid-out view, which the check above ensures.
        val annotationBitmap = annotationLayout?.drawToBitmap()
        // A scale of 1.0 asks the renderer for the frame bitmap at full resolution.
        addFrameListener(
            object : EglRenderer.FrameListener {
                override fun onFrame(bitmap: Bitmap?) {
                    callback(overlayBitmaps(bitmap, annotationBitmap))

                    Handler(Looper.getMainLooper()).post {
                        removeFrameListener(object : EglRenderer.FrameListener {
                            override fun onFrame(bitmap: Bitmap?) {
                            }
                        })
                    }
                }
            },
            1.0F
        )
    }

    override fun onFrameResolutionChanged(videoWidth: Int, videoHeight: Int, rotation: Int) {
        super.onFrameResolutionChanged(videoWidth, videoHeight, rotation)
        // Called after super so the layout gets every new video size the renderer reports.
        annotationLayout?.setVideoResolution(videoWidth, videoHeight)
    }

    fun setAnnotationLayout(layout: AnnotationLayout?) {
        annotationLayout = layout
    }
}
