package app.camera.model

/** A camera setting whose change has to be applied to the running camera. */
enum class CameraProperty {
    FOCUS,
    FLASH,
    COLOR_EFFECT,
    ANTIBANDING,
    WHITE_BALANCE,
    PICTURE_SIZE,
    PREVIEW_SIZE,
    ZOOM,
    VIDEO_STABILIZATION,
    PREVIEW_SCALE
}
