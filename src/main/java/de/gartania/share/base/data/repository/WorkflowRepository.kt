/*
 * Wraps the injected WorkflowService for workflow browsing and step-by-step execution, mostly by
 * passing arguments straight through. List results are flattened so that each workflow row carries
 * its first revision, stamped with the parent id and due date. Execution calls stamp the device's
 * current ISO time via getISODateTime, so start, step finish, skip and finish each record when the
 * client acted. Finishing a step picks one of three request shapes: file upload, text, or widget
 * JSON. Downloaded step content is written to a cache file and returned as that File.
 */
package de.gartania.share.base.data.repository

import android.content.Context

import de.gartania.share.base.data.model.Page
import de.gartania.share.base.data.room.entity.ExecuteWidgetEntity
import de.gartania.share.base.data.room.entity.StepEntity
import de.gartania.share.base.data.room.entity.WidgetDataEntity
import de.gartania.share.base.data.room.entity.WorkflowEntity
import de.gartania.share.base.data.room.entity.WorkflowExecutionStatusEntity
import de.gartania.share.base.data.room.entity.WorkflowExecutionStepFinishEntity
import de.gartania.share.base.data.room.entity.WorkflowExecutionTimetrackingEntity
import de.gartania.share.base.data.room.entity.WorkflowRevisionsEntity
import de.gartania.share.base.data.service.WorkflowService
import de.gartania.share.base.utility.getISODateTime
import de.gartania.share.base.utility.saveToFile

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import java.io.File
import java.lang.reflect.ParameterizedType

import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class WorkflowRepository: KoinComponent {
    /**
     * Resolved lazily through Koin on first use. Every suspend method below ends in one call on
     * this service.
     */
    val workflowService by inject<WorkflowService>()

    /**
     * Keeps only entries with a non-null, non-empty workflowRevisions list; for example, three
     * results where one has an empty list yield a Page of two with count 2. nextPage is passed
     * through unchanged.
     */
    fun getLatestExecutionOrRevisionWorkflows(workflowRevisions: Page<WorkflowRevisionsEntity>) : Page<WorkflowEntity> {
        val workflows = mutableListOf<WorkflowEntity>()
        workflowRevisions.results?.forEach {
            if(!it.workflowRevisions.isNullOrEmpty()) {
                val wf = it.workflowRevisions!!.first() // TODO: Decide whether to get the latest (executions) if exist or revision
                // The revision object is changed in place, so its own workflowId is overwritten by
                // the parent entry's id before it is returned.
                wf.workflowId = it.id
                wf.dueDate = it.dueDate
                workflows.add(wf)
            }
        }
        return Page(workflows, workflows.size, workflowRevisions.nextPage)
    }

    suspend fun getWorkflow(workflowId: Int, workflowRevisionId: Int) = workflowService.getWorkflow(
        workflowId, workflowRevisionId)

    suspend fun getWorkflowRevision(revisionId: Int) = workflowService.getWorkflowRevision(revisionId)

    suspend fun getSteps(
        workflowId: Int,
        workflowRevisionId: Int,
        page: Int,
        limit: Int
    ) = workflowService.getStepsOfWorkflow(workflowId, workflowRevisionId, page, limit)

    suspend fun getOrderedSteps(
        workflowId: Int,
        revisonId: Int,
    ): Page<StepEntity> {
        val orderedSteps = workflowService.getWorkflow(workflowId, revisonId).orderedSteps
        // Loads the whole workflow and wraps its orderedSteps in a single Page, passing a fixed 1
        // where getLatestExecutionOrRevisionWorkflows passes the list size. A null orderedSteps
        // gives null results.
        return Page(orderedSteps?.toList(), 1, "")
    }

    suspend fun getWorkflows(page: Int, pageSize: Int): Page<WorkflowEntity> {
        // The right-hand side still reads the Int parameter page; the new local val shadows it
        // only from here on.
        val page = workflowService.getWorkflows(page, pageSize)
        return getLatestExecutionOrRevisionWorkflows(page)
    }

    suspend fun getFilteredWorkflows(page: Int, pageSize: Int, searchQuery: String): Page<WorkflowEntity> {
        // The service takes the query first, unlike the order of this method's parameters.
        val response = workflowService.getFilteredWorkflows(searchQuery, page, pageSize)
        return getLatestExecutionOrRevisionWorkflows(response)
    }

    suspend fun getWorkflowProducts(
        workflowId: Int,
        workflowRevisionId: Int,
        page: Int
    ) = workflowService.getWorkflowProducts(workflowId, workflowRevisionId, page)


    suspend fun getWorkflowReports(
        workflowId: Int,
        workflowRevisionId: Int,
        page: Int
    ) = workflowService.getWorkflowReports(workflowId, workflowRevisionId, page)


    suspend fun requestPreviewReport(
        workflowId: Int,
        workflowRevisionId: Int,
    ) = workflowService.requestPreviewReport(workflowId, workflowRevisionId)


    suspend fun getExecutionStatus(workflowId: Int, revisionId: Int) =
        workflowService.getWorkflowExecutionStatus(workflowId, revisionId)

    suspend fun startExecution(workflowId: Int, revisionId: Int) : WorkflowExecutionStatusEntity {
        // The start time comes from the device clock at call time, not from the server.
        val executionStarts = getISODateTime()
        val status = workflowService.startWorkflowExecution(workflowId, revisionId, executionStarts)
        return status
    }


    suspend fun timetrackWorkflowExecution(
        workflowId: Int,
        revisionId: Int,
        stepId: Int,
        clientStart: String,
        clientEnd: String,
    ): WorkflowExecutionTimetrackingEntity {
        // The service expects the step id as a String, so it is converted here; clientStart and
        // clientEnd are forwarded as given.
        val timing = workflowService.timetrackWorkflwoExecution(
            workflowId,
            revisionId,
            stepId.toString(),
            clientStart,
            clientEnd)

        return timing
    }

    suspend fun downloadStepData(context: Context, contentFile: String, filename: String? = null):File {
        // With no filename, the file goes to the internal cache and is named after the last path
        // segment of contentFile, so "steps/7/photo.jpg" becomes "photo.jpg". With a filename, it
        // goes to the external cache under that name.
        val file = if(filename == null) File(context.cacheDir, contentFile.split("/").last())
                    else File(context.externalCacheDir, filename)

        val body = workflowService.downloadStepData(contentFile)
        // The response body is streamed to disk before the File is returned, so callers receive an
        // already-written file.
        body.byteStream().saveToFile(file.absolutePath)

        return file
    }

    /**
     * The file branch runs only when a file is given without text, and the text branch only when
     * text is given without a file. Every other case, including both or neither, is sent as widget
     * data, which may be null. The return type is inferred from the three service calls.
     */
    suspend fun finishExecutionStep(
        workflowId: Int,
        revisonId: Int,
        stepId: Int,
        contentFile: Pair<File, MediaType>? = null,
        contentText: String? = null,
        widgetData: Array<WidgetDataEntity>?
    ) =
        if(contentFile != null && contentText == null) {
            val contentFileBody = contentFile.first.asRequestBody(contentFile.second)
            val builder = MultipartBody.Builder()
            // The part(n) indices below follow the order in which parts are added here: step_id 0,
            // client_finished_on 1, content_file 2, content_text 3. Reordering these lines would
            // send the wrong parts.
            builder
                .addFormDataPart("step_id", stepId.toString())
                .addFormDataPart("client_finished_on", getISODateTime())
                .addFormDataPart("content_file", contentFile.first.name, contentFileBody)
                .addFormDataPart("content_text", "")
            val multipart = builder.build()
            workflowService.finishWorkflowExecutionStep(
                workflowId,
                revisonId,
                multipart.part(0),
                multipart.part(1),
                multipart.part(2),
                multipart.part(3),
                null
            )
        } else if (contentFile == null && contentText != null) {
                // With no file part, content_text becomes part 2, so null is passed in the file
                // slot and part(2) in the text slot.
                val builder = MultipartBody.Builder()
                builder
                    .addFormDataPart("step_id", stepId.toString())
                    .addFormDataPart("client_finished_on", getISODateTime())
                    .addFormDataPart("content_text", contentText)
                val multipart = builder.build()
                workflowService.finishWorkflowExecutionStep(
                    workflowId,
                    revisonId,
                    multipart.part(0),
                    multipart.part(1),
                    null,
                    multipart.part(2),
                    null
                )
        } else {
            // The finish time is taken here and sent in a JSON body instead of multipart form
            // data.
            val executeWidgetEntity = ExecuteWidgetEntity(stepId, getISODateTime(), widgetData)
            workflowService.finishWorkflowExecutionWidgetStep(
                workflowId,
                revisonId,
                executeWidgetEntity
            )
        }


    /**
     * Returns null for null input; otherwise it builds a new Moshi instance on each call and
     * serializes through an adapter for ExecuteWidgetEntity.
     */
    fun executeWidgetToString(obj: ExecuteWidgetEntity?) : String? {
        if(obj == null) return null
        val type: ParameterizedType = Types.newParameterizedType(ExecuteWidgetEntity::class.java)
        val moshi: Moshi = Moshi.Builder().build()
        val jsonAdapter: JsonAdapter<ExecuteWidgetEntity> = moshi.adapter(type)
        val json: String = jsonAdapter.toJson(obj)
        return json
    }


    suspend fun finishExecution(workflowId: Int, revisionId: Int) : WorkflowExecutionStatusEntity {
        // The finish timestamp is the device time when this call is made.
        return workflowService.finishWorkflowExecution(workflowId, revisionId, getISODateTime())
    }

    suspend fun discardExecution(workflowId: Int, revisionId: Int) {
        workflowService.discardWorkflowExecution(workflowId, revisionId)
    }


    /**
     * Like timetracking, the service receives the step id as a String, along with the current
     * device time as the skip timestamp.
     */
    suspend fun skipExecutionStep(
        workflowId: Int,
        revisionId: Int,
        stepId: Int
    ) : WorkflowExecutionStepFinishEntity {
        return workflowService.skipWorkflowExecutionStep(workflowId, revisionId, stepId.toString(), getISODateTime())
    }
}
