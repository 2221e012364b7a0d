/*
 * Gson-mapped subcomponent type; its name is the label fallback in
 * SubcomponentEntity.getInformation, and its keys are optional.
 */
package de.gartania.share.base.data.room.entity

import com.google.gson.annotations.SerializedName

data class SubcomponentTypeEntity(
    @SerializedName("id") val id: Int,
    @SerializedName("url") val url: String? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("keys") val keys: Array<SubcomponentKeyEntity>? = null
)
