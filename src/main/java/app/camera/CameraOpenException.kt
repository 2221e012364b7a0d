/*
 * One shared exception instance, signalling that the camera failed to open.
 */
package app.camera

object CameraOpenException : Exception("For some unknown reason, camera failed to open.")
