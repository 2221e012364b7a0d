package app.camera.capabilities

/** The Camera2 code uses the same camera description as the Camera1 code. */
typealias CameraInfo = app.camera.core.CameraInfo
