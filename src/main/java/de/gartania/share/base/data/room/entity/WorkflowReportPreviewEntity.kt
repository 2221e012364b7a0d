/*
 * Holds a report preview task's status and file link, read from JSON by Moshi.
 */
package de.gartania.share.base.data.room.entity

import com.squareup.moshi.Json

data class WorkflowReportPreviewEntity (

        @field:Json(name = "taskId") val taskId: String?,
        @field:Json(name = "status") val status: String?,
        @field:Json(name = "fileUrl") val fileUrl: String?

)
