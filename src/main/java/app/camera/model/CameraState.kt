package app.camera.model

/** Life cycle of a camera, from closed to capturing. */
enum class CameraState {
    CLOSED,
    INITIALIZING,
    READY,
    ACTIVE,
    TAKING_PICTURE,
    RECORDING_VIDEO
}
