package app.camera.model

/** A width and height in pixels, as the camera reports them. */
data class CameraSize(val width: Int, val height: Int) {
    /** Camera2 guarantees preview streams only up to 1920x1080; larger preview sizes are left out. */
    val isBlacklisted: Boolean
        get() = width > MAX_PREVIEW_WIDTH || height > MAX_PREVIEW_HEIGHT

    companion object {
        private const val MAX_PREVIEW_WIDTH = 1920
        private const val MAX_PREVIEW_HEIGHT = 1080
    }
}
