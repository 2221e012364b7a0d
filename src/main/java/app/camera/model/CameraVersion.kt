package app.camera.model

/** Which Android camera API a camera runs on. */
enum class CameraVersion {
    CAMERA1,
    CAMERA2
}
