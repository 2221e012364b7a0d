/*
 * Aliases the model types into this package, so the Camera2 code names them without qualification,
 * and turns an Android Size into a CameraSize with the same width and height.
 */
package app.camera

import android.util.Size
import app.camera.model.CameraSize as ModelCameraSize

// The Camera2 code names the model types from this package.
typealias AfMode = app.camera.model.AfMode
typealias AntibandingMode = app.camera.model.AntibandingMode
typealias CameraProperty = app.camera.model.CameraProperty
typealias CameraSize = app.camera.model.CameraSize
typealias ColorEffect = app.camera.model.ColorEffect
typealias FlashMode = app.camera.model.FlashMode
typealias VideoQuality = app.camera.model.VideoQuality
typealias WhiteBalanceMode = app.camera.model.WhiteBalanceMode

fun Size.toCameraSize(): ModelCameraSize = ModelCameraSize(width, height)
