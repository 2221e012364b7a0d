// Stand-in for GoldenEye 1.1.2 co.infinum.goldeneye.config.CameraInfo (not served): a camera's id, orientation
// and facing.
package co.infinum.goldeneye.config

import co.infinum.goldeneye.models.Facing

interface CameraInfo {
    val id: String
    val orientation: Int
    val facing: Facing
}
