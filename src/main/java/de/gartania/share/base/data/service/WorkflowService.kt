/*
 * Declares the Retrofit calls for workflows: listing and searching their latest revisions, loading
 * one revision and its paged steps, and driving an execution. Each execution call names the
 * execution by the same workflowId and revisionId pair in its path, for starting, finishing,
 * skipping or time-tracking steps, finishing, discarding and reading status. Timestamps travel as
 * strings in form fields or multipart parts. Finishing a step has two forms: multipart, where null
 * sourceType or file parts are left out of the request, or a JSON body built from
 * ExecuteWidgetEntity. Reports, products and step file downloads by full URL complete the set.
 */
package de.gartania.share.base.data.service

import de.gartania.share.base.data.model.Page
import de.gartania.share.base.data.room.entity.ExecuteWidgetEntity
import de.gartania.share.base.data.room.entity.ProductEntity
import de.gartania.share.base.data.room.entity.StepEntity
import de.gartania.share.base.data.room.entity.WorkflowEntity
import de.gartania.share.base.data.room.entity.WorkflowExecutionStatusEntity
import de.gartania.share.base.data.room.entity.WorkflowExecutionStepFinishEntity
import de.gartania.share.base.data.room.entity.WorkflowExecutionTimetrackingEntity
import de.gartania.share.base.data.room.entity.WorkflowReportEntity
import de.gartania.share.base.data.room.entity.WorkflowReportPreviewEntity
import de.gartania.share.base.data.room.entity.WorkflowRevisionsEntity
import okhttp3.MultipartBody
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Field
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Streaming
import retrofit2.http.Url
import okhttp3.ResponseBody

/**
 * REST API for the workflows and their executions.
 */
interface WorkflowService {

    /**
     * The excludeIdList string is sent as the search query parameter. The fixed query keeps
     * latest_execution_or_release=True and sorts by lastModifiedOn descending, newest first,
     * exactly as getWorkflows does.
     */
    @GET("workflows/?latest_execution_or_release=True&ordering=-lastModifiedOn")
    suspend fun getFilteredWorkflows(
        @Query("search") excludeIdList: String, @Query("page") page: Int,
        @Query("pagesize") pageSize: Int
    ): Page<WorkflowRevisionsEntity>

    /**
     * Gets the workflows on page
     */
    @GET("workflows/?latest_execution_or_release=True&ordering=-lastModifiedOn")
    suspend fun getWorkflows(
        @Query("page") page: Int, @Query("pagesize") pageSize: Int
    ): Page<WorkflowRevisionsEntity>

    /**
     * Takes only the workflow id; no revision is given, only the fixed
     * latest_execution_or_release=True filter, and the result is a WorkflowRevisionsEntity.
     * getWorkflow below instead takes an explicit revisionId and returns a WorkflowEntity.
     */
    @GET("workflows/{workflowId}/?latest_execution_or_release=True")
    suspend fun getWorkflowRevision(
        @Path("workflowId") workflowId: Int
    ): WorkflowRevisionsEntity

    /**
     * Gets a single revision of a workflow.
     */
    @GET("workflows/{workflowId}/revisions/{revisionId}/")
    suspend fun getWorkflow(
        @Path("workflowId") workflowId: Int,
        @Path("revisionId") revisionId: Int
    ): WorkflowEntity



    /**
     * Gets a paged collection of steps within a workflow.
     */
    @GET("workflows/{workflowId}/revisions/{revisionId}/steps/")
    suspend fun getStepsOfWorkflow(
        @Path("workflowId") workflowId: Int,
        @Path("revisionId") revisionId: Int,
        @Query("page") page: Int,
        @Query("pagesize") pageSize: Int
    ): Page<StepEntity>



    /**
     * Starts the execution of the workflow.
     */
    @FormUrlEncoded
    @POST("workflows/{workflowId}/revisions/{revisionId}/execution/start/")
    suspend fun startWorkflowExecution(
        @Path("workflowId") workflowId: Int, @Path("revisionId") revisionId: Int,
        @Field("client_started_on") clientStartedOn: String
    ): WorkflowExecutionStatusEntity



    /**
     * Finishes the execution of the workflow.
     */
    @FormUrlEncoded
    @POST("workflows/{workflowId}/revisions/{revisionId}/execution/finish/")
    suspend fun finishWorkflowExecution(
        @Path("workflowId") workflowId: Int,
        @Path("revisionId") revisionId: Int,
        @Field("client_finished_on") clientFinishedOn: String
    ): WorkflowExecutionStatusEntity



    /**
     * Discards the execution of the workflow.
     */
    @DELETE("workflows/{workflowId}/revisions/{revisionId}/execution/discard/")
    suspend fun discardWorkflowExecution(
        @Path("workflowId") workflowId: Int, @Path("revisionId") revisionId: Int
    )



    /**
     * Gets the current status of the workflow.
     */
    @GET("workflows/{workflowId}/revisions/{revisionId}/execution/")
    suspend fun getWorkflowExecutionStatus(
        @Path("workflowId") workflowId: Int, @Path("revisionId") revisionId: Int
    ): WorkflowExecutionStatusEntity



    /**
     * Marks the specified step as finished.
     */
    @Multipart
    @POST("workflows/{workflowId}/revisions/{revisionId}/execution/step/finish/")
    suspend fun finishWorkflowExecutionStep(
        @Path("workflowId") workflowId: Int,
        @Path("revisionId") revisionId: Int,
        @Part locationImage: MultipartBody.Part,
        @Part autoLocation: MultipartBody.Part,
        @Part sourceType: MultipartBody.Part?,
        @Part clientFinishedOn: MultipartBody.Part,
        @Part file: MultipartBody.Part?
    ): WorkflowExecutionStepFinishEntity

    // Marks the specified step as finished for widget data
    @POST("workflows/{workflowId}/revisions/{revisionId}/execution/step/finish/")
    suspend fun finishWorkflowExecutionWidgetStep(
        @Path("workflowId") workflowId: Int, @Path("revisionId") revisionId: Int, @Body executeWidgetEntity: ExecuteWidgetEntity
    ): WorkflowExecutionStepFinishEntity

    /**
     * Marks the specified step as skipped.
     */
    @FormUrlEncoded
    @POST("workflows/{workflowId}/revisions/{revisionId}/execution/step/skip/")
    suspend fun skipWorkflowExecutionStep(
        @Path("workflowId") workflowId: Int,
        @Path("revisionId") revisionId: Int,
        @Field("step_id") stepId: String,
        @Field("client_finished_on") clientFinishedOn: String
    ): WorkflowExecutionStepFinishEntity



    /**
     * Requests a preview report.
     */
    @POST("workflows/{workflowId}/revisions/{revisionId}/execution/previewreport/")
    suspend fun requestPreviewReport(
        @Path("workflowId") workflowId: Int, @Path("revisionId") revisionId: Int
    ): WorkflowReportPreviewEntity

    /**
     * Form-encoded like the skip and finish calls, but its field names are camelCase (stepId,
     * startedAt, stoppedAt), while skipWorkflowExecutionStep sends step_id and client_finished_on.
     * Renaming a parameter's field annotation changes the request that is sent. Both times are
     * plain strings whose format the caller chooses.
     */
    @FormUrlEncoded
    @POST("workflows/{workflowId}/revisions/{revisionId}/execution/step/timetracking/")
    suspend fun timetrackWorkflwoExecution(
        @Path("workflowId") workflowId: Int,
        @Path("revisionId") revisionId: Int,
        @Field("stepId") stepId: String,
        @Field("startedAt") startedAt: String,
        @Field("stoppedAt") stoppedAt: String
    ): WorkflowExecutionTimetrackingEntity

    /**
     * Dowloads the file related to a step.
     */
    @Streaming
    @GET
    suspend fun downloadStepData(@Url stepDownloadURL: String): ResponseBody

    /**
     * Gets the reports for a workflow.
     */
    @GET("workflows/{workflowId}/reports/")
    suspend fun getWorkflowReports(
        @Path("workflowId") id: Int,
        @Query("page") page: Int,
        @Query("pagesize") pageSize: Int
    ): Page<WorkflowReportEntity>



    /**
     * Gets the products for a workflow.
     */
    @GET("workflows/{workflowId}/products/")
    suspend fun getWorkflowProducts(
        @Path("workflowId") id: Int,
        @Query("page") page: Int,
        @Query("pagesize") pageSize: Int
    ): Page<ProductEntity>

}
