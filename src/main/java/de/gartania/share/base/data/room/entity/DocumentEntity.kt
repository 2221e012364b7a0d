/*
 * Document metadata mapped from JSON. Moshi names cover the first nine fields, while fileId
 * carries only a Gson name.
 */
package de.gartania.share.base.data.room.entity

import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json

data class DocumentEntity(
    @field:Json(name = "id")val id: Int,
    @field:Json(name = "name")val name: String,
    @field:Json(name = "createdOn")val createdOn: String?,
    @field:Json(name = "attachment")val attachment: String?,
    @field:Json(name = "type")val type: ContentType?,
    @field:Json(name = "lastModifiedOn")val lastModifiedOn: String?,
    @field:Json(name = "createdByUserId")val createdByUserId: Int?,
    @field:Json(name = "readOnly")val readOnly: Boolean?,
    @field:Json(name = "tagsIds")val tagsIds: Array<Int>?,
    @SerializedName("fileId") var fileId: Int? = null
)
