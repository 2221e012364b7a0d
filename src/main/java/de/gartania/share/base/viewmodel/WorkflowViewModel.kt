/*
 * Backs the workflow list and the step-by-step execution screens: it loads workflows and their
 * steps through injected use cases, keeps the selected workflow, the step array and the
 * server-side execution status in LiveData, and sends start, finish, skip, discard and
 * timetracking calls to the API. Navigation methods move an index through `workflowSteps`, and
 * each move first runs `endStepRoutine` so the step being left is finished or skipped. Results
 * reach the UI either as plain LiveData values or as one-shot `Event` wrappers for navigation and
 * errors. Many methods block the calling thread with `runBlocking`, while others launch on
 * `viewModelScope` and post their results later. `notificationViewModel` has to be assigned and
 * `getStepsForStepList` called before the members that read `notificationViewModel` or
 * `stepsListViewModel` are used.
 */
package de.gartania.share.base.viewmodel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingSource
import com.squareup.picasso.Picasso
import de.gartania.share.base.R
import de.gartania.share.base.core.Either
import de.gartania.share.base.core.Event
import de.gartania.share.base.core.ShareApp
import de.gartania.share.base.core.ViewModelFactory
import de.gartania.share.base.core.extensions.userReadableMessage
import de.gartania.share.base.data.model.Page
import de.gartania.share.base.data.room.ShareDatabase
import de.gartania.share.base.data.room.entity.ProductEntity
import de.gartania.share.base.data.room.entity.StepEntity
import de.gartania.share.base.data.room.entity.WidgetDataEntity
import de.gartania.share.base.data.room.entity.WorkflowEntity
import de.gartania.share.base.data.room.entity.WorkflowExecutionStatusEntity
import de.gartania.share.base.data.room.entity.WorkflowExecutionStepFinishEntity
import de.gartania.share.base.data.room.entity.WorkflowExecutionTimetrackingEntity
import de.gartania.share.base.data.room.entity.WorkflowReportEntity
import de.gartania.share.base.data.room.entity.WorkflowReportPreviewEntity
import de.gartania.share.base.data.room.entity.WorkflowRevisionsEntity
import de.gartania.share.base.usecases.DiscardWorkflowExecutionAPIUseCase
import de.gartania.share.base.usecases.DownloadStepExecutionDataFromAPIUseCase
import de.gartania.share.base.usecases.FinishWorkflowExecutionAPIUseCase
import de.gartania.share.base.usecases.FinishWorkflowExecutionStepAPIUseCase
import de.gartania.share.base.usecases.GetFilteredWorkflowsFromAPIUseCase
import de.gartania.share.base.usecases.GetOrderedStepsFromApiUsecase
import de.gartania.share.base.usecases.GetOrderedStepsFromDBUsecase
import de.gartania.share.base.usecases.GetStepsFromAPIUseCase
import de.gartania.share.base.usecases.GetStepsFromDBUseCase
import de.gartania.share.base.usecases.GetWorkflowExecutionStatusFromAPIUseCase
import de.gartania.share.base.usecases.GetWorkflowFromAPIUseCase
import de.gartania.share.base.usecases.GetWorkflowProductsFromAPIUseCase
import de.gartania.share.base.usecases.GetWorkflowReportsFromAPIUseCase
import de.gartania.share.base.usecases.GetWorkflowRevisionFromAPIUseCase
import de.gartania.share.base.usecases.GetWorkflowsFromAPIUseCase
import de.gartania.share.base.usecases.GetWorkflowsFromDBUseCase
import de.gartania.share.base.usecases.RequestWorkflowPreviewReportAPIUseCase
import de.gartania.share.base.usecases.SkipWorkflowExecutionStepAPIUseCase
import de.gartania.share.base.usecases.StartWorkflowExecutionAPIUseCase
import de.gartania.share.base.usecases.TimetrackWorkflowExecutionAPIUseCase
import de.gartania.share.base.utility.RoomPaginationDataLogic
import de.gartania.share.base.utility.getISODateTime
import timber.log.Timber
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import okhttp3.HttpUrl
import okhttp3.MediaType
import okhttp3.RequestBody
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import kotlinx.coroutines.CoroutineScope

/**
 * Koin resolves every `by inject()` property lazily, the first time it is read, so constructing
 * `workflowsListViewModel` below already resolves the use cases and database it passes in.
 */
class WorkflowViewModel : ViewModel(), KoinComponent {
    val getWorkflowsFromDBUseCase: GetWorkflowsFromDBUseCase by inject()
    val getWorkflowsFromAPIUseCase: GetWorkflowsFromAPIUseCase by inject()
    val getFilteredWorkflowsFromAPIUseCase: GetFilteredWorkflowsFromAPIUseCase by inject()
    val getWorkflowRevisionFromAPIUseCase: GetWorkflowRevisionFromAPIUseCase by inject()
    val getWorkflowFromAPIUseCase: GetWorkflowFromAPIUseCase by inject()
    val finishWorkflowExecutionAPIUseCase: FinishWorkflowExecutionAPIUseCase by inject()
    val downloadStepExecutionDataFromAPIUseCase: DownloadStepExecutionDataFromAPIUseCase by inject()
    val discardWorkflowExecutionAPIUseCase: DiscardWorkflowExecutionAPIUseCase by inject()
    val skipWorkflowExecutionStepAPIUseCase: SkipWorkflowExecutionStepAPIUseCase by inject()
    val getStepsFromDBUseCase: GetStepsFromDBUseCase by inject()
    val finishWorkflowExecutionStepAPIUseCase: FinishWorkflowExecutionStepAPIUseCase by inject()
    val startWorkflowExecutionAPIUseCase: StartWorkflowExecutionAPIUseCase by inject()
    val getStepsFromAPIUseCase: GetStepsFromAPIUseCase by inject()
    val getOrderedStepsFromApiUsecase: GetOrderedStepsFromApiUsecase by inject()
    val getOrderedStepsFromDBUsecase: GetOrderedStepsFromDBUsecase by inject()
    val getWorkflowExecutionStatusFromAPIUseCase: GetWorkflowExecutionStatusFromAPIUseCase by inject()
    val getWorkflowReportsFromAPIUseCase: GetWorkflowReportsFromAPIUseCase by inject()
    val timetrackWorkflowExecutionAPIUseCase: TimetrackWorkflowExecutionAPIUseCase by inject()
    val getWorkflowProductsFromAPIUseCase: GetWorkflowProductsFromAPIUseCase by inject()
    val requestWorkflowPreviewReportAPIUseCase: RequestWorkflowPreviewReportAPIUseCase by inject()
    val shareDataBase: ShareDatabase by inject()
    val webSocketViewModel: WebSocketViewModel by inject()
    val picasso: Picasso by inject()
    val httpUrl: HttpUrl by inject()
    val shareDatabase: ShareDatabase by inject()
    /**
     * Both ids stay 0 until `getWorkflow` succeeds or a caller assigns them. `endStepRoutine`,
     * `finishWorkflowExecution` and `updateStepStates` read them directly instead of reading
     * `currentWorkflow`.
     */
    var currentWorkflowId: Int = 0
    var currentWorkflowRevisionId: Int = 0

    val finishWorkflowExecutionEvent = MutableLiveData<Event<Unit>>()

    private val EXECUTIONRETRY: Int = 3
    lateinit var pagedWorkflow: PagingSource<Int, WorkflowEntity>
    lateinit var stepsListViewModel: RecyclerListViewModel<StepEntity>
    /**
     * Assigned in `init`. It holds the current step's position in `currentWorkflow.orderedSteps`,
     * which can differ from `currentStepNumber`, the index into `workflowSteps`.
     */
    val currentStepProcessNumber: LiveData<Int?>

    //Contains the current exe status
    var executionStatus: MutableLiveData<WorkflowExecutionStatusEntity> = MutableLiveData()

    /**
     * The step objects are changed in place, for example their `stepFinished` flag. Code that has
     * to notify observers sets or posts the same array instance again.
     */
    val workflowSteps = MutableLiveData<Array<StepEntity>>()
    private val currentStep = MutableLiveData<StepEntity>()
    /**
     * `switchMap` re-subscribes to `executionStatus` each time the current step changes. The
     * emitted value depends only on the execution status: it is true when `isWorkflowExecuted()`
     * is true and false when the status is null.
     */
    val isCurrentStepFinished: LiveData<Boolean> = currentStep.switchMap { step ->
        executionStatus.map { status ->
            status?.isWorkflowExecuted() == true
        }
    }

    /**
     * This is an index into `workflowSteps`. `init` sets it to -1, meaning no step is open yet, so
     * the first `navigateToNextStep` moves to index 0.
     */
    private val currentStepNumber = MutableLiveData<Int>()
    val isStartOfSteps: LiveData<Boolean>
    val isEndOfSteps: LiveData<Boolean>

    /**
     * Only `getWorkflow` writes this. Its `workflowId` is the workflow and its `id` is the
     * revision, the same mapping `getWorkflow` uses when it fills `currentWorkflowId` and
     * `currentWorkflowRevisionId`.
     */
    internal val _currentWorkflow = MutableLiveData<WorkflowEntity>()
    val currentWorkflow: LiveData<WorkflowEntity> = _currentWorkflow

    /**
     * `getWorkflowRevision` posts the id of the last revision here, or null when the server lists
     * no revisions.
     */
    var workflowRevId = MutableLiveData(0)

    val errorText = MutableLiveData<String>()

    // Dialog show indicators
    var stepInfoVisibal = MutableLiveData(false)
    var submitFragmentCurrentlyShown = MutableLiveData(false)
    var workflowReportPreviewOpen = MutableLiveData(false)
    /**
     * Cycles through READY, OPEN and CLOSE. `toggleOpenAndCloseStepList` reads the current value,
     * and `resetOpenStepListEvent` returns it to READY once the UI has handled the change.
     */
    private val _openStepListEvent = MutableLiveData(OpenStepListEvent.READY)
    val openStepListEvent: LiveData<OpenStepListEvent> = _openStepListEvent
    val executionMedia = MutableLiveData<File?>(null)
    var stepTitleText = MutableLiveData<String>()
    var stepInfoText = MutableLiveData<String>()



    private val _selectedItemIndex = MutableLiveData<Int>()
    val selectedItemIndex: LiveData<Int> = _selectedItemIndex

    private val _hideStepInfo = MutableLiveData<Event<Unit>>()
    val hideStepInfo: LiveData<Event<Unit>> = _hideStepInfo

    private val _workflowProducts = MutableLiveData<List<ProductEntity>>()
    val workflowProducts: LiveData<List<ProductEntity>> = _workflowProducts

    private val _workflowReports = MutableLiveData<List<WorkflowReportEntity>>()
    val workflowReports: LiveData<List<WorkflowReportEntity>> = _workflowReports

    private val _errorEvent = MutableLiveData<Event<Exception>>()
    val errorEvent: LiveData<Event<Exception>> = _errorEvent

    private val _isLoading = MutableLiveData<Boolean>()
    val isLoading: LiveData<Boolean> = _isLoading

    private val _discardedWorkflowExecution = MutableLiveData<Event<Unit>>()
    val discardedWorkflowExecution: LiveData<Event<Unit>> = _discardedWorkflowExecution

    private val _descriptionHeight = MutableLiveData<Int>()
    val descriptionHeight: LiveData<Int> = _descriptionHeight

    private val _startedWorkflowExecution = MutableLiveData<Event<WorkflowExecutionStatusEntity>>()
    val startedWorkflowExecution: LiveData<Event<WorkflowExecutionStatusEntity>> =
        _startedWorkflowExecution

    private val _navigateToWorkflowSubmitFragment = MutableLiveData<Event<WorkflowEntity>>()
    val navigateToWorkflowSubmitFragment: LiveData<Event<WorkflowEntity>> =
        _navigateToWorkflowSubmitFragment

    /**
     * It starts as `Event(false)` rather than empty so that `toggleStepName` can dereference the
     * value with `!!` from the first call.
     */
    private val _stepNameVisible = MutableLiveData(Event(false))
    val stepNameVisible: LiveData<Event<Boolean>> = _stepNameVisible


    private val _stepDescriptionVisible = MutableLiveData(false)
    val stepDescriptionVisible: LiveData<Boolean> = _stepDescriptionVisible
    /**
     * `startStepExecution` writes this and `stopStepExecution` reads it. If stop runs before any
     * start, the `!!` throws inside the coroutine.
     */
    private val _stepExecutionStartedTime = MutableLiveData<String>()
    private val _navigateToLastExecutedStepNumber = MutableLiveData<Event<Int?>>()
    val navigateToLastExecutedStepNumber: LiveData<Event<Int?>> =
        _navigateToLastExecutedStepNumber

    private val _openWorkflowReportEvent = MutableLiveData<Event<Unit>>()
    val openWorkflowReportEvent: LiveData<Event<Unit>> = _openWorkflowReportEvent

    private val _shareWorkflowReportEvent = MutableLiveData<Event<Unit>>()
    val shareWorkflowReportEvent: LiveData<Event<Unit>> = _shareWorkflowReportEvent

    private val _reportPreview = MutableLiveData<WorkflowReportPreviewEntity>()
    val reportPreview: LiveData<WorkflowReportPreviewEntity> = _reportPreview

    private val _comingFromSubmitPage = MutableLiveData(false)
    val comingFromSubmitPage: LiveData<Boolean> = _comingFromSubmitPage

    private val _navigateToReportPreview = MutableLiveData<Event<WorkflowReportPreviewEntity>>()
    val navigateToReportPreview: LiveData<Event<WorkflowReportPreviewEntity>> = _navigateToReportPreview

    private val _lastOpenedStep = MutableLiveData<StepEntity>()
    val lastOpenedStep: LiveData<StepEntity> = _lastOpenedStep


    val workflowSearchWord = MutableLiveData("")
    val linkedProductSearchWord = MutableLiveData("")

    /**
     * Must be assigned before `getWorkflowNotificationText`, `workflowHasNotification` or
     * `refreshNotifications` runs, or accessing it throws `UninitializedPropertyAccessException`.
     */
    lateinit var notificationViewModel: NotificationViewModel

    /**
     * Built once during construction with the DB and API use cases, the database and its workflow
     * DAO. `updateSearchQueryForWorkflows` and `refreshNotifications` act on this instance.
     */
    var workflowsListViewModel = RecyclerListViewModel<WorkflowEntity>(
        getWorkflowsFromDBUseCase,
        getWorkflowsFromAPIUseCase,
        shareDataBase, shareDataBase.workflowDao(),
        getFilteredWorkflowsFromAPIUseCase,
    )

    init {
        currentStepNumber.value = -1

        // The mapping runs on each `currentStep` emission and reads `currentWorkflow.value` only
        // at that moment, so a later workflow change does not recompute it by itself. For example,
        // with ordered step ids [7, 9, 4], a current step with id 9 gives 1, id 5 gives -1, and no
        // loaded workflow gives null.
        currentStepProcessNumber = currentStep.map {

            val innerSteps = currentWorkflow.value?.orderedSteps ?: return@map null
            innerSteps.forEachIndexed { index, stepEntity ->
                if (it.id == stepEntity.id) return@map index
            }
            return@map -1
        }

        // null maps to false, while both -1 (step not in the ordered list) and 0 map to true.
        isStartOfSteps = currentStepProcessNumber.map { it != null && it <= 0 }

        // With three ordered steps, `lastIndex` is 2, so only position 2 yields true. When no
        // workflow is loaded, both sides are null and the comparison yields true.
        isEndOfSteps = currentStepProcessNumber.map {
            val lastIndex = (currentWorkflow.value?.orderedSteps)?.lastIndex
            lastIndex == it
        }
    }

    /**
     * Called by `navigateToStep` before it changes the index, so the step being left is closed on
     * the server. An unfinished INSTRUCTION step is finished through the blocking Boolean
     * overload, and its result is stored in `stepFinished`. A FEED_BACK step is skipped. Other
     * step types and a target index of 0 send nothing. Every exception is caught so that
     * navigation goes on regardless.
     */
    fun endStepRoutine(navigateToIndex: Int? = null) {
        try {
            // When `currentStepNumber` is still -1, or when `workflowSteps` is unset, this line
            // throws before any request is sent. The empty catch below absorbs the exception.
            val currentStepPage = workflowSteps.value!![currentStepNumber.value!!]
            workflowSteps.value?.let {
                if (it.isEmpty() || currentStepPage.stepFinished || navigateToIndex == 0) {
                    return@let
                }
                when (currentStepPage.stepType) {
                    // Positional arguments with three non-null Ints resolve to the Boolean
                    // overload of `finishWorkflowExecutionStep`, not to the async Unit one.
                    StepEntity.StepType.INSTRUCTION -> workflowSteps.value!![currentStepNumber.value!!].stepFinished =
                        finishWorkflowExecutionStep(
                            currentWorkflowId, currentWorkflowRevisionId, currentStepPage.id
                        )
                    StepEntity.StepType.FEED_BACK -> skipWorkflowExecutionStep(
                        currentWorkflowId, currentWorkflowRevisionId, currentStepPage.id
                    )
                    else -> {
                    }
                }
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Decides from the cached `executionStatus` only: it resumes at the last executed step when
     * the status says the workflow is executed, and otherwise starts a new execution.
     */
    fun executeWorkflowStep(workflowEntity: WorkflowEntity) {
        if (executionStatus.value?.isWorkflowExecuted() == true) navigateToLastExecutedStep() else startWorkflowExecution(
            workflowEntity
        )
    }

    /**
     * Blocks the caller until the API answers. On success, every view model is reset through
     * `ViewModelFactory`. On error, a readable message is posted to `errorText`. The raw result is
     * returned so the caller can branch on it.
     */
    fun finishWorkflowExecution(): Either<WorkflowExecutionStatusEntity>? {
        var ret: Either<WorkflowExecutionStatusEntity>? = null
        runBlocking {
            ret = finishWorkflowExecutionAPIUseCase(currentWorkflowId, currentWorkflowRevisionId)
        }
        when (ret) {
            is Either.Success -> ViewModelFactory.resetViewmodels()
            is Either.Error -> errorText.postValue((ret as Either.Error).exception.userReadableMessage(ShareApp.context))
            else -> {}
        }
        return ret
    }

    /**
     * Blocking variant that reports completion as a Boolean. Success marks the local step
     * finished, starts an async status refresh and returns true. An `Either.Error` returns false.
     * If the use case threw, `ret` stays null and the final `when` returns `error`, which is true.
     */
    fun finishWorkflowExecutionStep(
        workflowId: Int,
        revisonId: Int,
        stepId: Int,
        contentFile: Pair<File, MediaType>? = null,
        contentText: String? = null,
        widgetData: Array<WidgetDataEntity>? = null
    ): Boolean {
        var ret: Either<WorkflowExecutionStepFinishEntity>? = null
        var error = false
        runBlocking {
            try {
                ret = finishWorkflowExecutionStepAPIUseCase(
                        workflowId, revisonId, stepId, contentFile, contentText, widgetData
                    )
            } catch (e: Exception) {
                error = true
            }

        }
        try {
            when (ret) {
                is Either.Success -> {
                    // If the step id is not in `workflowSteps`, no local flag changes and no
                    // status refresh starts, but the method still returns true.
                    getStepIndex(stepId)?.let {
                        workflowSteps.value!![it].stepFinished = true
                        updateWorkflowExecutionStatus()
                    }
                    return true
                }
                is Either.Error -> {
                    println((ret as Either.Error).exception)
                    return false
                }
                else -> {}
            }
        } catch (e: Exception) {
            // Any exception while handling the result, such as `workflowSteps` being null at the
            // `!!`, is reported as true.
            return true
        }

        // Any exception while finishing the step counts as finished.
        return when (error) {
            true -> true
            false -> false
        }

    }

    /**
     * Hands out the mutable LiveData itself, so callers can both observe it and write to it.
     */
    fun getCurrentStep() = currentStep

    fun getCurrentStepNumber() = currentStepNumber

    /**
     * Keeps the text before the first "+", so "abc+01:00" becomes "abc". A value with no "+" is
     * returned whole, and a null due date gives "".
     */
    fun getDuedate(workflow: WorkflowEntity) = workflow.dueDate?.split("+")?.first() ?: ""


    /**
     * Returns the localized mandatory label only when a current step exists and
     * `showMandatoryBadge` is true for it, and "" in every other case.
     */
    fun getMandatoryText() = currentStep.value?.let {
        if (showMandatoryBadge(it)) {
            ShareApp.context.getString(R.string.step_mandatory)
        } else ""
    } ?: ""

    /**
     * Puts a fixed marker and a "|" separator in front of the given description.
     */
    fun getRWContentDescription(contentDescription: String): String {
        return "hf_persists|$contentDescription"
    }

    /**
     * Linear search by id over `workflowSteps` that returns the first matching index. It returns
     * null when the array is unset or no step has that id.
     */
    fun getStepIndex(stepId: Int): Int? {
        workflowSteps.value?.forEachIndexed { index, step ->
            if (step.id == stepId) return index
        }
        return null
    }

    /**
     * Blocks the calling thread until `loadSteps` completes and passes its Int result through.
     */
    fun getSteps(workflowId: Int, workflowRevId: Int): Int {
        return runBlocking {
            loadSteps(workflowId, workflowRevId)
        }
    }

    /**
     * The workflow and revision parameters have to be set on the API use cases before the list
     * view model that uses them is created. The DB use case receives the current `workflowSteps`
     * array as it is, or null if the steps are not loaded yet. Each call replaces
     * `stepsListViewModel` and is what initializes that lateinit property.
     */
    fun getStepsForStepList(workflowId: Int, workflowRevId: Int) {
        getStepsFromAPIUseCase.workflowId = workflowId
        getStepsFromAPIUseCase.revisionId = workflowRevId
        getOrderedStepsFromApiUsecase.workflowId = workflowId
        getOrderedStepsFromApiUsecase.revisionId = workflowRevId
        getOrderedStepsFromDBUsecase.orderedSteps = workflowSteps.value
        stepsListViewModel = RecyclerListViewModel(
            getOrderedStepsFromDBUsecase, getOrderedStepsFromApiUsecase,
            shareDataBase, shareDataBase.stepDao()
        )
    }

    /**
     * Defaults to the ids of the workflow already shown, which makes a no-argument call a reload.
     * It returns silently if either id is null. The request goes to the API only, with no Room
     * caching.
     */
    fun getWorkflow(
        id: Int? = _currentWorkflow.value?.workflowId,
        revisionId: Int? = _currentWorkflow.value?.id
    ) {
        if (id == null || revisionId == null) return

        getWorkflowFromAPIUseCase.setParam(id, revisionId)
        RoomPaginationDataLogic.temporaryAPIOnlyCall(
            viewModelScope,
            getWorkflowFromAPIUseCase,
            { success -> _currentWorkflow.postValue(success)
                        // The ids are assigned right away, while `_currentWorkflow` reaches
                        // observers later through `postValue`, so these fields can be ahead of
                        // `currentWorkflow.value` for a moment.
                        currentWorkflowId = success!!.workflowId
                        currentWorkflowRevisionId = success!!.id},
            { failure -> _errorEvent.postValue(Event(failure)) }
        )
    }

    /**
     * Blocking fetch. A success posts the status to `executionStatus` and also returns it; the
     * status itself may be null. An error posts a readable message to `errorText` and returns
     * null.
     */
    fun getWorkflowExecutionStatus(
        workflowId: Int,
        workflowRevisionId: Int
    ): WorkflowExecutionStatusEntity? {
        var ret: Either<WorkflowExecutionStatusEntity?>? = null
        runBlocking {
            ret = getWorkflowExecutionStatusFromAPIUseCase(workflowId, workflowRevisionId)
        }
        when (ret) {
            is Either.Success -> {
                executionStatus.postValue((ret as Either.Success<WorkflowExecutionStatusEntity?>).data)
                return (ret as Either.Success<WorkflowExecutionStatusEntity?>).data
            }
            is Either.Error -> {
                errorText.postValue((ret as Either.Error).exception.userReadableMessage(ShareApp.context))
                return null
            }
            else -> {}
        }
        return null
    }

    /**
     * Builds the media path from the entity's `id`, which is the revision id under the mapping in
     * `getWorkflow`. With id 12 the result is the base URL followed by "workflow/12/media/".
     */
    fun getWorkflowImageURL(workflow: WorkflowEntity): String {
        return (httpUrl.toString() + "workflow/" + workflow.id + "/media/")
    }

    /**
     * Walks the notifications in order. `objectId` is parsed with `toInt()`, which throws on
     * non-numeric text. The `!!` throws if the notifications have not been loaded yet.
     */
    fun getWorkflowNotificationText(workflow: WorkflowEntity): String {

        val notifications = notificationViewModel.notifications.value!!
        notifications.forEach {
            it.objectId?.let { id ->
                if (id.toInt() == workflow.workflowId) {
                    // Only the first notification of this workflow decides the text
                    return when (it.type) {
                        "addedToWorkflow" -> {
                            ShareApp.context.getString(R.string.new_workflow_notification)
                        }
                        "workflowRevisionReleased" -> {
                            ShareApp.context.getString(R.string.new_workflow_version_notification)
                        }
                        else -> ""
                    }
                }
            }
        }
        return ""
    }

    /**
     * Blocking fetch of the revision list. The id of the last entry is posted to `workflowRevId`,
     * or null when the list is null or empty, and the whole entity is returned.
     */
    fun getWorkflowRevision(workflowId: Int): WorkflowRevisionsEntity? {
        var ret: Either<WorkflowRevisionsEntity>? = null
        runBlocking {
            ret = getWorkflowRevisionFromAPIUseCase(workflowId)
        }
        when (ret) {
            is Either.Success -> {
                val success = (ret as Either.Success<WorkflowRevisionsEntity>).data
                val workflowRevision = success.workflowRevisions?.lastOrNull()
                workflowRevision?.let {
                    workflowRevId.postValue((workflowRevision).id)
                } ?: workflowRevId.postValue(null)
                return success
            }
            is Either.Error -> {
                errorText.postValue((ret as Either.Error).exception.userReadableMessage(ShareApp.context))
                return null
            }
            else -> {}
        }
        return null
    }

    fun hideStepInfo() {
        _hideStepInfo.postValue(Event(Unit))
    }

    /**
     * Compares with `==`, so the result follows `StepEntity`'s `equals` rather than object
     * identity.
     */
    fun isCurrentStep(step: StepEntity) = currentStep.value == step

    fun isStepListOpened(): Boolean {
        return openStepListEvent.value == OpenStepListEvent.OPEN
    }

    /**
     * Looks up the last executed step's position in `orderedSteps`. The posted number is -1 if
     * that step id is not in the list, null if no workflow is loaded, and 0 when nothing has been
     * executed yet.
     */
    fun navigateToLastExecutedStep() {
        executionStatus.value?.executedSteps?.lastOrNull()?.let {
            val stepNumber = currentWorkflow.value?.orderedSteps?.indexOfFirst { step ->
                it.stepId == step.id
            }
            _navigateToLastExecutedStepNumber.postValue(Event(stepNumber))
        } ?: _navigateToLastExecutedStepNumber.postValue(Event(0))
    }

    /**
     * From -1 this opens step 0. Past the last index, `navigateToStep` does not move, but it still
     * runs `endStepRoutine`, which closes the last step.
     */
    fun navigateToNextStep() {
        navigateToStep(currentStepNumber.value!! + 1)
    }

    /**
     * Unlike `navigateToStep`, this does not run `endStepRoutine`, so going back leaves the
     * current step as it is. `currentStepNumber` is set with `setValue`, so this must run on the
     * main thread.
     */
    fun navigateToPreviousStep() {
        workflowSteps.value?.let {
            if (it.isEmpty()) return@let
            if (currentStepNumber.value!! > 0) {
                currentStepNumber.value = currentStepNumber.value!! - 1
                currentStep.postValue(workflowSteps.value!![currentStepNumber.value!!])
            }
        }
    }

    /**
     * `endStepRoutine` runs before the index changes because it reads the old `currentStepNumber`
     * to find the step being left. Indices above `lastIndex` leave the position unchanged.
     * `setValue` requires the main thread.
     */
    fun navigateToStep(
        stepNumber: Int
    ) {
        endStepRoutine(stepNumber)
        if (workflowSteps.value!!.lastIndex >= stepNumber) {
            currentStepNumber.value = stepNumber
            currentStep.postValue(workflowSteps.value!![currentStepNumber.value!!])
        }
    }

    fun navigateToWorkflowSubmitFragment(workflowEntity: WorkflowEntity) {
        _navigateToWorkflowSubmitFragment.postValue(Event(workflowEntity))
    }

    fun openWorkflowReport() {
        _openWorkflowReportEvent.postValue(Event(Unit))
    }

    /**
     * On the IO dispatcher, the notifications are fetched first and the workflow list is refreshed
     * after them, one after the other.
     */
    fun refreshNotifications() {
        viewModelScope.launch(Dispatchers.IO) {
            notificationViewModel.getWorkflowNotifications()
            workflowsListViewModel.refresh()
        }
    }

    /**
     * Returns without doing anything unless a workflow is loaded. The posted preview holds the
     * `taskId` that the listener from `setPDFReportSuccessWebSocketListener` later matches.
     */
    fun requestWorkflowPreviewReport() {
        val workflowId: Int = currentWorkflow.value?.workflowId ?: return
        val revisionId: Int = currentWorkflow.value?.id ?: return

        _isLoading.postValue(true)
        viewModelScope.launch {
            when (val rep = requestWorkflowPreviewReportAPIUseCase(workflowId, revisionId)) {
                is Either.Success -> {
                    _reportPreview.postValue(rep.data)
                }
                is Either.Error -> _errorEvent.postValue(Event(rep.exception))
            }
        }
    }

    fun resetOpenStepListEvent() {
        _openStepListEvent.postValue(OpenStepListEvent.READY)
    }

    fun setComingFromSubmitPage(b: Boolean) {
        _comingFromSubmitPage.postValue(b)
    }

    fun setDescriptionHeight(height: Int) {
        _descriptionHeight.postValue(height)
    }

    fun setLastOpenedStep(lastOpenedStep: StepEntity) {
        _lastOpenedStep.postValue(lastOpenedStep)
    }

    /**
     * Posts only when the requested value differs from the current `value`. A post that is still
     * pending does not count yet.
     */
    fun setLoading(tf: Boolean) {
        if (_isLoading.value != tf) _isLoading.postValue(tf)
    }

    /**
     * Registers a handler in the given scope for "pdfReportSuccess" messages. A navigation event
     * is emitted only when a preview was requested earlier and the message's task id equals that
     * preview's `taskId`. The event carries a new entity built from the task id and the file URL.
     */
    fun setPDFReportSuccessWebSocketListener(scope: CoroutineScope) {
        webSocketViewModel.handleMessageOfType(
            scope,
            "pdfReportSuccess"
        ) {
            val messageTaskId = it.getStringValue(key = "taskId", default = null)
            val fileUrl = it.getStringValue(key = "fileUrl", default = null)

            if (_reportPreview.value != null && messageTaskId == _reportPreview.value?.taskId) {
                val reportPreviewEntitySuccess = WorkflowReportPreviewEntity(messageTaskId, null, fileUrl)
                _navigateToReportPreview.postValue(Event(reportPreviewEntitySuccess))
            }
        }
    }

    fun setSelectedItemIndex(index: Int) {
        _selectedItemIndex.postValue(index)
    }

    fun setStepNameVisible(isVisible: Boolean) {
        _stepNameVisible.postValue(Event(isVisible))
    }

    fun shareWorkflowReport() {
        _shareWorkflowReportEvent.postValue(Event(Unit))
    }


    fun showStepDescription(visible: Boolean) {
        _stepDescriptionVisible.postValue(visible)
    }

    /**
     * A null `mandatory` counts as not mandatory. A mandatory step shows the badge until
     * `stepIsFinished` reports it as finished.
     */
    fun showMandatoryBadge(step: StepEntity): Boolean {

        return (step.mandatory ?: false) && !stepIsFinished(step.id)

    }

    /**
     * Blocking skip. On success, the local step's `stepFinished` is set to false, but the array is
     * not re-posted, so observers are not told about the change.
     */
    fun skipWorkflowExecutionStep(workflowId: Int, revisonId: Int, stepId: Int) {
        runBlocking<Unit> {
            when (val rep =
                skipWorkflowExecutionStepAPIUseCase(workflowId, revisonId, stepId)) {
                is Either.Success -> {
                    getStepIndex(stepId)?.let {
                        workflowSteps.value!![it].stepFinished = false
                    }
                    Timber.d("Step Sucessfully Skipped")
                }
                is Either.Error -> Timber.d("Error while skiping step")
            }
        }
    }

    /**
     * Looks up the latest revision asynchronously, overwrites `id` on the caller's entity with it
     * and starts the execution for that revision. The callback runs on the IO dispatcher.
     */
    fun startLatestWorkflowExecution(workflowEntity: WorkflowEntity) {
        getWorkflowRevisionId(workflowEntity) {
            workflowEntity.id = it
            startWorkflowExecution(workflowEntity)
        }
    }

    /**
     * Records the start time that `stopStepExecution` sends as `startedTime`.
     */
    fun startStepExecution() {
        _stepExecutionStartedTime.postValue(getISODateTime())
    }

    /**
     * Blocking variant that writes the new status straight into `executionStatus`. The private
     * overload below runs asynchronously and emits `startedWorkflowExecution` instead.
     */
    fun startWorkflowExecution(workflowId: Int, revisionId: Int) {
        runBlocking<Unit> {
            when (val rep = startWorkflowExecutionAPIUseCase(workflowId, revisionId)) {
                is Either.Success -> executionStatus.postValue(rep.data)
                is Either.Error -> errorText.postValue(rep.exception.userReadableMessage(ShareApp.context))
            }
        }
    }

    fun stepIsFinished(step: StepEntity): Boolean = stepIsFinished(step.id)

    /**
     * Reads the current workflow, the current step and the recorded start time on the IO
     * dispatcher. Each `!!` throws if its value is missing. The timetracking result is ignored.
     */
    fun stopStepExecution() {
        viewModelScope.launch(Dispatchers.IO) {
            val workflowId = currentWorkflow.value!!.workflowId
            val revisionId = currentWorkflow.value!!.id
            val stepId = currentStep.value!!.id
            val startedTime = _stepExecutionStartedTime.value!!
            val stoppedTime = getISODateTime()

            timetrackWorkflowExecutionAPIUseCase(
                workflowId,
                revisionId,
                stepId,
                startedTime,
                stoppedTime
            )
        }
    }

    /**
     * Blocks until the timetracking call returns. Only a success is logged; errors are dropped.
     */
    fun timetrackWorkflowExecutionStep(
        workflowId: Int,
        revisonId: Int,
        stepId: Int,
        startedAt: String,
        stoppedAt: String
    ) {
        runBlocking<Unit> {
            val rep = timetrackWorkflowExecutionAPIUseCase(
                workflowId,
                revisonId,
                stepId,
                startedAt,
                stoppedAt
            )
            when (rep) {
                is Either.Success<WorkflowExecutionTimetrackingEntity> -> {
                    Timber.d(
                        "timetracking Succesfull -> ${
                            (rep as Either.Success<WorkflowExecutionTimetrackingEntity>).data
                        }"
                    )
                }
                is Either.Error -> {
                }
            }
        }
    }


    // Toggle Functions
    fun toggleOpenAndCloseStepList() {
        // OPEN becomes CLOSE, and both READY and CLOSE become OPEN.
        if (isStepListOpened()) {
            _openStepListEvent.postValue(OpenStepListEvent.CLOSE)
        } else {
            _openStepListEvent.postValue(OpenStepListEvent.OPEN)
        }
    }

    fun toggleStepInfo() {
        // Uses `setValue` and `!!`. The initial `false` keeps the dereference from failing, but
        // the call must come from the main thread.
        stepInfoVisibal.value = !stepInfoVisibal.value!!
    }

    fun toggleStepName() {
        // `peekContent` reads the flag without marking the event as handled, so observers still
        // receive the newly posted event.
        val isVisible = !_stepNameVisible.value!!.peekContent()
        _stepNameVisible.postValue(Event(isVisible))

    }

    fun updateSearchQueryForWorkflows(newQuery: String) {
        workflowsListViewModel.setSearchQuery(newQuery)
    }

    /**
     * Fetches the status with a blocking call. Every step whose executed entry has status
     * "finished" gets its flag set; flags are only ever set here, never cleared. Assigning the
     * same array again notifies observers and requires the main thread. A null `stepId` in an
     * entry throws at the `!!`.
     */
    fun updateStepStates() {
        val workflowExecutionStatus = getWorkflowExecutionStatus(
            currentWorkflowId, currentWorkflowRevisionId
        )
        workflowSteps.value?.let { steps ->
            if (workflowExecutionStatus == null) return@let
            workflowExecutionStatus.executedSteps?.forEach { status ->
                getStepIndex(status.stepId!!)?.let {
                    if (status.status == "finished") steps[it].stepFinished = true
                }
            }
            workflowSteps.value = steps
        }
    }

    /**
     * Async counterpart of `getWorkflowExecutionStatus`. Errors go to `errorEvent` as events, not
     * to `errorText`. It does nothing unless a workflow is loaded.
     */
    fun updateWorkflowExecutionStatus() {
        val workflowId: Int = _currentWorkflow.value?.workflowId ?: return
        val revisionId: Int = _currentWorkflow.value?.id ?: return

        viewModelScope.launch(Dispatchers.IO) {
            when (val rep = getWorkflowExecutionStatusFromAPIUseCase(
                workflowId, revisionId
            )) {
                is Either.Success -> {
                    executionStatus.postValue(rep.data)
                }
                is Either.Error -> {
                    _errorEvent.postValue(Event(rep.exception))
                }
            }
        }
    }

    /**
     * Unlike `getWorkflowNotificationText`, this keeps scanning after a match of another type and
     * returns true for any notification of this workflow with one of the two types.
     */
    fun workflowHasNotification(workflow: WorkflowEntity): Boolean {
        val notifications = notificationViewModel.notifications.value!!
        notifications.forEach {
            it.objectId?.let { id ->
                if (id.toInt() == workflow.workflowId) {
                    if (listOf("workflowRevisionReleased", "addedToWorkflow").contains(it.type)) {
                        return true
                    }
                }
            }
        }
        return false
    }

    /**
     * Async variant whose defaults come from the current workflow and step, so a call with no
     * arguments finishes the step on screen. It returns early if any id is null. On success, the
     * local flag is set and the array is re-posted. Errors are ignored.
     */
    fun finishWorkflowExecutionStep(
        workflowId: Int? = currentWorkflow.value?.workflowId,
        revisionId: Int? = currentWorkflow.value?.id,
        stepId: Int? = currentStep.value?.id,
        contentFile: Pair<File, MediaType>? = null,
        contentText: String? = null,
        widgetData: Array<WidgetDataEntity>? = null
    ) {
        if (workflowId == null || revisionId == null || stepId == null) return

        viewModelScope.launch(Dispatchers.IO) {
            when (val rep = finishWorkflowExecutionStepAPIUseCase(
                workflowId, revisionId, stepId, contentFile, contentText, widgetData
            )) {
                is Either.Success -> {
                    getStepIndex(stepId)?.let { stepIndex ->
                        val wfSteps = workflowSteps
                        val viewModelSteps = workflowSteps.value
                        viewModelSteps?.let {
                            val step = it[stepIndex]
                            step.stepFinished = true
                        }
                        // Posting the same array that was just changed is what makes observers
                        // redraw. The status refresh runs only when the step was found.
                        wfSteps.postValue(viewModelSteps)
                        updateWorkflowExecutionStatus()
                    }
                }
                is Either.Error -> {
                }
            }
        }
    }

    /**
     * Blocks the caller. The status is fetched and kept only for entries of this step with status
     * "finished", and the first of them in list order supplies `contentFile`. With no such entry,
     * `executionMedia` becomes null. With no `contentFile`, it keeps its previous value. A
     * downloaded file is posted as the new media.
     */
    fun getExecutionMedia(context: Context, workflowId: Int, revisonId: Int, stepId: Int) {
        runBlocking<Unit> {
            val status = getWorkflowExecutionStatus(workflowId, revisonId)
            val latestFinishedExecution = status?.executedSteps?.filter {
                !(it.stepId == null || it.stepId != stepId || it.status != "finished")
            }
            if (latestFinishedExecution.isNullOrEmpty()) {
                executionMedia.postValue(null)
                return@runBlocking
            }
            val executionPath = latestFinishedExecution.first().contentFile ?: return@runBlocking
            when (val rep = downloadStepExecutionDataFromAPIUseCase(context, executionPath)) {
                is Either.Success -> executionMedia.postValue(rep.data)

                is Either.Error -> {
                    errorText.postValue(rep.exception.userReadableMessage(context))
                }
            }
        }
    }


    /**
     * The data is cast to `Page`, and null `results` become an empty list. Errors are only logged.
     */
    fun getWorkflowProducts(workflowId: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            when (val rep = getWorkflowProductsFromAPIUseCase(workflowId)) {
                is Either.Success -> _workflowProducts.postValue(
                    (rep.data as Page<ProductEntity>).results ?: listOf()
                )
                is Either.Error -> Timber.d(
                    "Workflow Get Producs " + rep.exception.localizedMessage
                )
                else -> {}
            }
        }
    }

    /**
     * Runs on `viewModelScope`'s default main dispatcher, and any result other than success is
     * ignored.
     */
    fun getWorkflowReports(workflowId: Int) {
        viewModelScope.launch {
            when (val rep = getWorkflowReportsFromAPIUseCase(workflowId)) {
                is Either.Success -> _workflowReports.postValue(
                    (rep.data as Page<WorkflowReportEntity>).results ?: listOf()
                )
                else -> {}
            }
        }
    }

    fun setWorkflowReportPreviewOpen(boolean: Boolean) {
        workflowReportPreviewOpen.postValue(boolean)
    }

    /**
     * Async skip of the current step. It does nothing unless a workflow and a step are set. On
     * success, `stepFinished` is set to false and the array is re-posted so observers update.
     */
    fun skipWorkflowExecutionStep() {
        val workflowId: Int = _currentWorkflow.value?.workflowId ?: return
        val revisionId: Int = _currentWorkflow.value?.id ?: return
        val stepId: Int = currentStep.value?.id ?: return

        viewModelScope.launch(Dispatchers.IO) {
            when (val rep =
                skipWorkflowExecutionStepAPIUseCase(workflowId, revisionId, stepId)) {
                is Either.Success -> {
                    getStepIndex(stepId)?.let { stepIndex ->
                        val wfSteps = workflowSteps
                        val viewModelSteps = workflowSteps.value
                        viewModelSteps?.let {
                            val step = it[stepIndex]
                            step.stepFinished = false
                        }
                        wfSteps.postValue(viewModelSteps)
                    }
                }
                is Either.Error -> Timber.d("Error while skipping step")
            }
        }
    }

    /**
     * True only when the step is in `workflowSteps`, `executionStatus` is set, that status reports
     * the workflow as executed, and the local `stepFinished` flag is true. Until then, every step
     * reads as unfinished.
     */
    fun stepIsFinished(stepId: Int): Boolean {
        getStepIndex(stepId)?.let {
            if (executionStatus.value != null) {
                var executed = false
                if (executionStatus.value!!.isWorkflowExecuted()) executed = true

                return when (executed) {
                    true -> workflowSteps.value!![it].stepFinished
                    else -> false
                }

            }
            return false
        }
        return false
    }


    /**
     * Blocking discard. A success sends no signal, and an error posts a readable message to
     * `errorText`.
     */
    fun discardWorkflowExecution(workflowId: Int, revisonId: Int) {
        runBlocking<Unit> {
            when (val rep = discardWorkflowExecutionAPIUseCase(workflowId, revisonId)) {
                is Either.Success -> {
                }
                is Either.Error -> errorText.postValue(rep.exception.userReadableMessage(ShareApp.context))
            }
        }
    }

    /**
     * Async discard that signals success through `discardedWorkflowExecution` and failure through
     * `errorEvent`.
     */
    fun discardWorkflowExecution(workflow: WorkflowEntity) {
        viewModelScope.launch(Dispatchers.IO) {
            when (val rep = discardWorkflowExecutionAPIUseCase(
                workflow.workflowId, workflow.id
            )) {
                is Either.Success -> _discardedWorkflowExecution.postValue(Event(Unit))
                is Either.Error -> _errorEvent.postValue(Event(rep.exception))
            }
        }
    }


    /**
     * Falls back to the entity's own `id` when the server lists no revisions. The callback runs on
     * the IO dispatcher, and errors go to `errorEvent`.
     */
    private fun getWorkflowRevisionId(workflow: WorkflowEntity, success: (Int) -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            when (val rep = getWorkflowRevisionFromAPIUseCase(workflow.workflowId)) {
                is Either.Success -> {
                    val revisionId = rep.data.workflowRevisions?.lastOrNull()?.id ?: workflow.id
                    success(revisionId)
                }
                is Either.Error -> _errorEvent.postValue(Event(rep.exception))
                else -> {}
            }
        }
    }

    /**
     * Emits the started status as a one-shot event without writing it to `executionStatus`.
     */
    private fun startWorkflowExecution(workflow: WorkflowEntity) {
        viewModelScope.launch(Dispatchers.IO) {
            when (val rep = startWorkflowExecutionAPIUseCase(
                workflow.workflowId, workflow.id
            )) {
                is Either.Success -> _startedWorkflowExecution.postValue(Event(rep.data))
                is Either.Error -> _errorEvent.postValue(Event(rep.exception))
            }
        }
    }
}
