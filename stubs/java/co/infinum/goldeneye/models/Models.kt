// Stand-in for GoldenEye 1.1.2 models (co.infinum.goldeneye.models, not served): the enums the app uses.
package co.infinum.goldeneye.models

enum class CameraApi { CAMERA1, CAMERA2 }

enum class Facing { BACK, FRONT, EXTERNAL }

enum class FlashMode { ON, OFF, AUTO, TORCH, RED_EYE, UNKNOWN }
