/*
 * One shared exception instance, signalling that camera configuration failed.
 */
package app.camera

object CameraConfigException : Exception("For some unknown reason, camera configuration failed.")
