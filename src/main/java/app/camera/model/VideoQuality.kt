package app.camera.model

import android.media.CamcorderProfile

/**
 * Video qualities as CamcorderProfile qualities. LOW and HIGH only name another listed quality, so
 * they are hidden from the Camera1 list.
 */
enum class VideoQuality(val value: Int, val isHidden: Boolean = false) {
    LOW(CamcorderProfile.QUALITY_LOW, true),
    HIGH(CamcorderProfile.QUALITY_HIGH, true),
    RESOLUTION_QCIF(CamcorderProfile.QUALITY_QCIF),
    RESOLUTION_CIF(CamcorderProfile.QUALITY_CIF),
    RESOLUTION_480P(CamcorderProfile.QUALITY_480P),
    RESOLUTION_720P(CamcorderProfile.QUALITY_720P),
    RESOLUTION_1080P(CamcorderProfile.QUALITY_1080P),
    RESOLUTION_2160P(CamcorderProfile.QUALITY_2160P),
    UNKNOWN(-1);

    val camcorderQuality: Int
        get() = value
}
