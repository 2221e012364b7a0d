package app.camera.core

import app.camera.model.VideoQuality

/** The recording settings of a camera. */
data class VideoConfig(var videoQuality: VideoQuality = VideoQuality.UNKNOWN)
