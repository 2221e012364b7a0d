package de.gartania.share.base.data.room.entity

import com.google.gson.annotations.SerializedName

/**
 * Gson matches id by its field name because it has no SerializedName.
 */
data class ComponentKeyEntity(
    val id: Int,
    @SerializedName("name") val name: String? = null,
    @SerializedName("keyType") val keyType: String? = null,
    @SerializedName("order") val order: Int? = null,

    // Hint: api namings are confusing: componentType in a ComponentKeyEntity is an id
    @SerializedName("componentType") val componentType: Int? = null
)
