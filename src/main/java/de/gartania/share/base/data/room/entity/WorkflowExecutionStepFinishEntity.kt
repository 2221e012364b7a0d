/*
 * Holds one executed step's result as mapped by Gson from JSON: finish time, status, file or text
 * content, and widget data; isStepFinished reads only the status.
 */
package de.gartania.share.base.data.room.entity

import com.google.gson.annotations.SerializedName

data class WorkflowExecutionStepFinishEntity(
    @SerializedName("id")
    val id: String?,
    @SerializedName("stepId")
    val stepId: Int?,
    @SerializedName("clientFinishedOn")
    val clientFinishedOn: String?,
    @SerializedName("status")
    val status: String?,
    @SerializedName("contentFile")
    val contentFile: String?,
    @SerializedName("contentText")
    val contentText: String?,
    @SerializedName("widgetData")
    val widgetData: Array<WidgetDataEntity>?
) {
    fun isStepFinished(): Boolean {
        // Exact, case-sensitive comparison; a null status gives false, so only the literal
        // "finished" counts.
        return status.equals("finished")
    }
}
