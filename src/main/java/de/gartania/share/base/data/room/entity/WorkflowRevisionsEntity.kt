/*
 * Groups one id's workflow revisions and an unparsed due date, read from JSON by Gson.
 */
package de.gartania.share.base.data.room.entity

import com.google.gson.annotations.SerializedName

data class WorkflowRevisionsEntity (

        @SerializedName("id") val id: Int,
        @SerializedName("workflowRevisions") val workflowRevisions : Array<WorkflowEntity>?,
        @SerializedName("dueDate") val dueDate: String?

)
