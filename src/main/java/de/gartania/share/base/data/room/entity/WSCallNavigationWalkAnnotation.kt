/*
 * Describes one navigation-walk annotation as Gson reads it: an action and an id, plus an optional
 * color and texture.
 */
package de.gartania.share.base.data.room.entity

import com.google.gson.annotations.SerializedName

class WSCallNavigationWalkAnnotation(
    @SerializedName("action")
    val action: WSCallAnnotationAction,
    @SerializedName("id")
    val id: Int,
    @SerializedName("color")
    val color: String? = null,
    @SerializedName("texture")
    val texture: Texture? = null,
) {
    /**
     * Gson matches these constants by their exact names, so renaming one stops that texture from
     * parsing.
     */
    enum class Texture {
        stop, slow, east, northEast, north, northWest, west
    }
}
