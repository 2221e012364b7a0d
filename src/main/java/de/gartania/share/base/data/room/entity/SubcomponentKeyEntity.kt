/*
 * Gson-mapped key of a subcomponent type, with optional name, key type and order, and its type
 * held as a plain Int.
 */
package de.gartania.share.base.data.room.entity

import com.google.gson.annotations.SerializedName

data class SubcomponentKeyEntity(
    val id: Int,
    @SerializedName("name") val name: String? = null,
    @SerializedName("keyType") val keyType: String? = null,
    @SerializedName("order") val order: Int? = null,
    @SerializedName("subcomponentType") val subcomponentType: Int? = null
)
