package de.gartania.share.base.data.room.entity

import h.e.a.g_2

/**
 * id, content, contentType and isEditable have no defaults, so every construction must supply
 * them.
 */
data class CaseDocumentEntity(
    @field:g_2(name = "id")
    val id: Int,
    @field:g_2(name = "content")
    val content: DocumentEntity,
    @field:g_2(name = "contentType")
    val contentType: ContentType,
    @field:g_2(name = "case")
    val caseId: Int?,
    @field:g_2(name = "parent")
    val parent: Int?,
    @field:g_2(name = "isEditable")
    val isEditable: Boolean

)
