/*
 * Extension functions on WorkflowViewModel that load a workflow revision's steps and its execution
 * status. loadSteps records the ids and fetches the workflow through the use case. On success it
 * numbers and publishes the steps, then launches a status fetch on the IO dispatcher. On failure
 * it shows the stored workflow's steps or posts an error message. Both paths then call
 * getStepsForStepList.
 */
package de.gartania.share.base.viewmodel

import androidx.lifecycle.viewModelScope
import de.gartania.share.base.core.Either
import de.gartania.share.base.core.ShareApp
import de.gartania.share.base.core.extensions.userReadableMessage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal suspend fun WorkflowViewModel.loadSteps(workflowId: Int, revisionId: Int): Int {
    currentWorkflowId = workflowId
    currentWorkflowRevisionId = revisionId
    // Returns the number of ordered steps on success, or 0 when the steps are null or the fetch
    // fails.
    return when (val result = getWorkflowFromAPIUseCase.invoke(workflowId, revisionId)) {
        is Either.Success -> {
            workflowSteps.value = result.data!!.orderedSteps
            val workflow = result.data!!
            _currentWorkflow.postValue(workflow)
            val numberedSteps = workflow.orderedSteps?.map {
                // apply changes each step in place and sets stepNumber to 0 when getStepIndex
                // returns null.
                it.apply { stepNumber = getStepIndex(id) ?: 0 }
            }
            workflow.orderedSteps = numberedSteps?.toTypedArray()
            workflowSteps.value = numberedSteps?.toTypedArray()
            updateStepStates()

            viewModelScope.launch(Dispatchers.IO) {
                getWorkflowExecutionStatus(workflowId = workflowId, workflowRevisionId = revisionId)
            }
            result.data!!.orderedSteps?.size ?: 0
        }

        is Either.Error -> {
            // The stored workflow is looked up by workflowId only, so the revision is not matched,
            // and this path still returns 0.
            val dbWorkflow = shareDatabase.workflowDao().getWorkflowById(workflowId)
            if (dbWorkflow != null) {
                workflowSteps.postValue(dbWorkflow.orderedSteps)
            } else {
                errorText.postValue(result.exception.userReadableMessage(ShareApp.context))
            }
            0
        }
    }.also {
        // also runs after both branches and leaves the returned count unchanged.
        getStepsForStepList(workflowId, revisionId)
    }
}

/**
 * Fetches the execution status of the loaded workflow revision; getWorkflowExecutionStatus posts
 * it to executionStatus (or the error text).
 */
internal fun WorkflowViewModel.stepStatesJob(workflowID: Int, revisionID: Int) {
    getWorkflowExecutionStatus(workflowID, revisionID)
}
