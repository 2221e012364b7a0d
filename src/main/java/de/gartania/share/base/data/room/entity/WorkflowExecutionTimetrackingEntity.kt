/*
 * Holds one workflow step's time-tracking record as read from JSON by Gson.
 */
package de.gartania.share.base.data.room.entity

import com.google.gson.annotations.SerializedName

/**
 * All fields are nullable, and both timestamps stay unparsed strings.
 */
data class WorkflowExecutionTimetrackingEntity (

        @SerializedName("timeTrackingId") val timeTrackingId: String?,
        @SerializedName("stepId") val stepId: String?,
        @SerializedName("startedAt") val startedAt: String?,
        @SerializedName("stoppedAt") val stoppedAt: String?

)
