/*
 * Case type with nullable id and name, both defaulting to null.
 */
package de.gartania.share.base.data.room.entity

import com.google.gson.annotations.SerializedName

data class CaseTypeEntity(
    val id: Int? = null,
    @SerializedName("name")
    val name: String? = null
)
