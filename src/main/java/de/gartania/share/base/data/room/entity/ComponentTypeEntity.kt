/*
 * Holds a component type parsed from JSON, with an id and an optional url, name and key list.
 */
package de.gartania.share.base.data.room.entity

import com.google.gson.annotations.SerializedName

data class ComponentTypeEntity(
    @SerializedName("id") val id: Int,
    @SerializedName("url") val url: String? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("keys") val keys: Array<ComponentKeyEntity>? = null,
)
