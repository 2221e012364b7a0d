/*
 * Holds a workflow run's status as mapped by Gson from JSON, plus its executed steps;
 * isWorkflowExecuted checks only the status field.
 */
package de.gartania.share.base.data.room.entity

import com.google.gson.annotations.SerializedName

data class WorkflowExecutionStatusEntity(
    @SerializedName("id")
    val id: Int?,
    @SerializedName("workflowId")
    val workflowId: Int?,
    @SerializedName("status")
    val status: String?,
    @SerializedName("clientStartedOn")
    val clientStartedOn: String?,
    @SerializedName("executedSteps")
    var executedSteps: Array<WorkflowExecutionStepFinishEntity>?
) {
    fun isWorkflowExecuted(): Boolean {
        // Exact, case-sensitive match; a null status gives false, as does any other text.
        return status.equals("started")
    }
}
