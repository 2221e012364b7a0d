package de.gartania.share.base.data.room.entity

import com.squareup.moshi.Json

/**
 * id, content, contentType and isEditable have no defaults, so every construction must supply
 * them.
 */
data class CaseDocumentEntity(
    @field:Json(name = "id")
    val id: Int,
    @field:Json(name = "content")
    val content: DocumentEntity,
    @field:Json(name = "contentType")
    val contentType: ContentType,
    @Json(name = "case")
    val caseId: Int?,
    @field:Json(name = "parent")
    val parent: Int?,
    @field:Json(name = "isEditable")
    val isEditable: Boolean

) {
    // The stored file and its location, read by FileViewModel's file lookup; not sent by the back end.
    var fileId: Int? = null
    var file: String? = null
    var path: String? = null
    var gartaniaStepSerial: Int? = null
}
