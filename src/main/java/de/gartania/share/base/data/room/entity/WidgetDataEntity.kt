/*
 * Holds a widget name and an optional text, both nullable, as Gson reads them.
 */
package de.gartania.share.base.data.room.entity

import com.google.gson.annotations.SerializedName

data class WidgetDataEntity(
    @SerializedName("name")
    val name: String?,
    @SerializedName("text")
    val text: String? = null
)
