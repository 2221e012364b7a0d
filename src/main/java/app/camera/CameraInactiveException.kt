/*
 * Exception whose message records the shared camera state when it is created.
 */
package app.camera

class CameraInactiveException : Exception("Camera is currently not active. State = [${CameraBase.state}]")
