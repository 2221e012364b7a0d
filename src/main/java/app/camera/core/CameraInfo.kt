package app.camera.core

/** The camera a set of capabilities belongs to. */
data class CameraInfo(val id: String, val isFrontFacing: Boolean)
