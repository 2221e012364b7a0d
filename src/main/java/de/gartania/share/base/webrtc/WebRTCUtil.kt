/*
 * Device-specific helpers for setting up WebRTC video. They decide on torch support, camera
 * selection, Camera2 use and the video encoder by comparing Build fields or DeviceUtil.deviceName
 * with the companion's model constants. The camera-name lookups return device names that can be
 * passed to getCameraCapturer. That capturer logs camera lifecycle events and forwards each
 * captured frame's bytes to the caller's lambda.
 */
package de.gartania.share.base.webrtc

import android.content.Context
import android.content.pm.PackageManager
import android.hardware.Camera
import android.os.Build

import de.gartania.share.base.utility.DeviceUtil
import de.gartania.share.base.webrtc.capturer.Camera2Enumerator
import de.gartania.share.base.webrtc.capturer.CameraEnumerator
import de.gartania.share.base.webrtc.capturer.CameraVideoCapturer

import java.util.Locale

import org.webrtc.DefaultVideoEncoderFactory
import org.webrtc.EglBase
import org.webrtc.SoftwareVideoEncoderFactory
import org.webrtc.VideoEncoderFactory

import timber.log.Timber

class WebRTCUtil {
    /**
     * Holds no state; every member is on the companion, so callers never need an instance.
     */
    companion object {
        const val REALWEAR_NAME = "realwear"
        const val REALWEAR_HMT1_MODEL = "T1100G"
        const val REALWEAR_DEVICE_NAME_2 = "hmt-1"
        const val EPSON_MODEL = "EMBT3C"
        const val EPSON_BT300_MODEL = "EMBT3C"
        const val EPSON_MODEL_350 = "EMBT3S"
        const val EPSON_BT350_MODEL = "EMBT3S"
        const val VIDEO_TRACK_ID = "ARDAMSv0"
        const val SAMSUNG_SM_A530F_MODEL = "SM-A530"
        const val SAMSUNG_SM_A730F_MODEL = "SM-A730"

        /**
         * Models must match exactly, while the DEVICE check is a case-sensitive substring match on
         * "RealWear".
         */
        fun isSmartGlass(): Boolean {
            return EPSON_MODEL == Build.MODEL
                    || EPSON_MODEL_350 == Build.MODEL
                    || REALWEAR_HMT1_MODEL == Build.MODEL
                    || Build.DEVICE.contains("RealWear")
        }

        @Suppress("DEPRECATION")
        fun deviceHasTorch(context: Context): Boolean {
            return try {
                // These models always report no torch, before the system is queried at all.
                if (EPSON_BT300_MODEL == Build.MODEL || EPSON_BT350_MODEL == Build.MODEL) {
                    false
                } else if (context.packageManager
                        .hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH)
                ) {
                    // The package manager's flash feature is enough. The camera is only opened
                    // when that feature is absent.
                    true
                } else {
                    // The legacy camera is released right after its parameters are read. Any
                    // failure here, such as the camera being busy or absent, ends in the catch and
                    // yields false.
                    val camera = Camera.open()
                    val parameters = camera.parameters
                    camera.release()
                    // A null flash mode means the camera has no flash control.
                    if (parameters.flashMode == null) {
                        return false
                    }
                    // A missing list means no torch. A list holding only FLASH_MODE_OFF also
                    // counts as no torch: [off] gives false, while [off, torch] gives true.
                    val supportedFlashModes = parameters.supportedFlashModes ?: return false
                    // Check if camera flash exists
                    if (supportedFlashModes.isEmpty()) {
                        // Functions to turn the flash on and off are not available
                        false
                    } else
                        !(supportedFlashModes.size == 1
                                && supportedFlashModes[0] == Camera.Parameters.FLASH_MODE_OFF)
                }
            } catch (e: Exception) {
                // Every exception is logged and treated as no torch rather than passed on.
                Timber.i("Torch not available!")
                e.printStackTrace()
                false
            }
        }

        /**
         * Returns the first back-facing name in enumerator order, or an empty string when there is
         * none.
         */
        fun getBackFacingCamera(cameraEnumerator: CameraEnumerator): String {
            for (deviceName in cameraEnumerator.deviceNames) {
                if (cameraEnumerator.isBackFacing(deviceName)) {
                    return deviceName
                }
            }
            return ""
        }

        /**
         * Same as the back-facing lookup, but for the first front-facing device; it returns an
         * empty string when none is found.
         */
        fun getFrontFacingCamera(cameraEnumerator: CameraEnumerator): String {
            for (deviceName in cameraEnumerator.deviceNames) {
                if (cameraEnumerator.isFrontFacing(deviceName)) {
                    return deviceName
                }
            }
            return ""
        }

        /**
         * The name in backFacingCamera is passed to createCapturer as given, so a front-facing
         * name works as well.
         */
        fun getCameraCapturer(
            cameraEnumerator: CameraEnumerator,
            backFacingCamera: String,
            onFrame: (ByteArray) -> Unit
        ): CameraVideoCapturer {
            return cameraEnumerator.createCapturer(
                backFacingCamera,
                object : CameraVideoCapturer.CameraEventsHandler {
                    override fun onCameraError(s: String) {
                        Timber.e("PeerConnectionClient$s")
                    }

                    override fun onCameraDisconnected() {
                        Timber.d("PeerConnectionClient Camera disconnected.")
                    }

                    // Freeze events are ignored and not logged.
                    override fun onCameraFreezed(s: String) {}

                    override fun onCameraOpening(s: String) {
                        Timber.d("PeerConnectionClient Camera opening")
                    }

                    override fun onFirstFrameAvailable() {
                        Timber.d("PeerConnectionClient First camera frame available.")
                    }

                    override fun onCameraClosed() {
                        Timber.d("PeerConnectionClient  Camera closed.")
                    }

                    // Each captured frame's raw bytes go straight to the caller's onFrame lambda.
                    override fun onFrameCaptured(data: ByteArray) {
                        onFrame(data)
                    }
                })
        }

        /**
         * True only if the platform enumerator supports Camera2 and the device passes two
         * exclusion lists. The first list uses exact models and a case-sensitive DEVICE substring.
         * The second lowercases manufacturer and brand for substring tests, so a MANUFACTURER
         * containing REALWEAR_NAME in any case gives false.
         */
        fun isCamera2Supported(context: Context): Boolean {
            return if (Camera2Enumerator.isSupported(context)) {
                if (Build.MODEL == EPSON_BT300_MODEL ||
                    Build.MODEL == EPSON_BT350_MODEL ||
                    SAMSUNG_SM_A530F_MODEL == Build.MODEL ||
                    SAMSUNG_SM_A730F_MODEL == Build.MODEL ||
                    REALWEAR_HMT1_MODEL == Build.MODEL ||
                    Build.DEVICE.contains("RealWear")
                ) {
                    false
                } else
                    !(Build.DEVICE.contains(REALWEAR_DEVICE_NAME_2) ||
                            Build.MANUFACTURER.lowercase(Locale.getDefault()).contains(REALWEAR_NAME) ||
                            Build.BRAND.lowercase(Locale.getDefault()).contains(REALWEAR_NAME) ||
                            Build.BRAND.lowercase(Locale.getDefault()).contains("xiaomi") ||
                            Build.BRAND.lowercase(Locale.getDefault()).contains("samsung"))
            } else false
        }

        /**
         * In DefaultVideoEncoderFactory the two flags enable the Intel VP8 encoder and H.264 High
         * Profile. The listed models get both off, REALWEAR_HMT1_MODEL gets only VP8, and all
         * other models get both.
         */
        fun createVideoEncoderFactory(eglBase: EglBase): VideoEncoderFactory {
            return when (Build.MODEL) {
                EPSON_BT300_MODEL, EPSON_BT350_MODEL -> {
                    DefaultVideoEncoderFactory(eglBase.eglBaseContext, false, false)
                }
                REALWEAR_HMT1_MODEL -> {
                    DefaultVideoEncoderFactory(eglBase.eglBaseContext, true, false)
                }
                else -> {
                    DefaultVideoEncoderFactory(eglBase.eglBaseContext, true, true)
                }
            }.let {
                // Runs after the model choice and overrides it: a device name containing either
                // listed substring always gets software-only encoding.
                if (DeviceUtil.deviceName.lowercase(Locale.getDefault()).contains("samsung") ||
                    DeviceUtil.deviceName.lowercase(Locale.getDefault()).contains("epson")
                ) {
                    SoftwareVideoEncoderFactory()
                } else {
                    it
                }
            }
        }
    }
}
