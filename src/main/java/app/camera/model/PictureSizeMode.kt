package app.camera.model

/** How the preview size follows the picture size: chosen to fill or to fit the view, or set by hand. */
enum class PictureSizeMode {
    AUTO_FILL,
    AUTO_FIT,
    MANUAL
}
