package app.camera.capabilities

/** The Camera2 code uses the same recording settings as the Camera1 code. */
typealias VideoConfig = app.camera.core.VideoConfig
