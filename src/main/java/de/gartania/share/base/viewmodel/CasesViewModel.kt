/*
 * Serves the case screens: the case list, one open case, and that case's comments, documents,
 * participants, teams, calls, processes and history. Most list screens get a RecyclerListViewModel
 * built from a database use case, an API use case and a DAO. The case id, call id or filter is
 * written onto the use cases just before each list is built. Loads and updates run in coroutines
 * and report back only through LiveData set with postValue, with failures sent to errorEvent.
 * Websocket listeners compare incoming ids with the case shown at that moment and then reload the
 * case, comments or documents, or emit to caseDeleted.
 */
package de.gartania.share.base.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import de.gartania.share.base.core.Either
import de.gartania.share.base.core.Event
import de.gartania.share.base.data.room.ShareDatabase
import de.gartania.share.base.data.room.entity.CallEntity
import de.gartania.share.base.data.room.entity.CaseDocumentEntity
import de.gartania.share.base.data.room.entity.CaseEntity
import de.gartania.share.base.data.room.entity.CaseHistoryEntity
import de.gartania.share.base.data.room.entity.CaseProcessEntity
import de.gartania.share.base.data.room.entity.CommentEntity
import de.gartania.share.base.data.room.entity.ContentType
import de.gartania.share.base.data.room.entity.TeamsEntity
import de.gartania.share.base.data.room.entity.UserEntity
import de.gartania.share.base.fileManagement.FileEntity
import de.gartania.share.base.fileManagement.usecases.GetFileFromDBUseCase
import de.gartania.share.base.fileManagement.usecases.InsertFileToDBUseCase
import de.gartania.share.base.usecases.GetAssignableCasesFromAPIUseCase
import de.gartania.share.base.usecases.GetCaseCallsFromAPIUseCase
import de.gartania.share.base.usecases.GetCaseCommentFromAPIUseCase
import de.gartania.share.base.usecases.GetCaseCommentFromDBUseCase
import de.gartania.share.base.usecases.GetCaseDetailsFromApiUseCase
import de.gartania.share.base.usecases.GetCaseDocumentsFromAPIUseCase
import de.gartania.share.base.usecases.GetCaseDocumentsFromDBUseCase
import de.gartania.share.base.usecases.GetCaseFromAPIUseCase
import de.gartania.share.base.usecases.GetCaseHistoryFromAPIUseCase
import de.gartania.share.base.usecases.GetCaseHistoryFromDBUseCase
import de.gartania.share.base.usecases.GetCaseParticipantsFromAPIUseCase
import de.gartania.share.base.usecases.GetCaseParticipantsFromDBUseCase
import de.gartania.share.base.usecases.GetCaseProcessesFromAPIUseCase
import de.gartania.share.base.usecases.GetCaseProcessesFromDBUseCase
import de.gartania.share.base.usecases.GetCaseTeamsFromAPIUseCase
import de.gartania.share.base.usecases.GetCasesFromAPIUseCase
import de.gartania.share.base.usecases.GetCasesFromDBUseCase
import de.gartania.share.base.usecases.GetFilteredAssignableCasesFromAPIUseCase
import de.gartania.share.base.usecases.GetFilteredAssignableCasesFromDBUseCase
import de.gartania.share.base.usecases.GetFilteredCaseContactsFromAPIUseCase
import de.gartania.share.base.usecases.GetFilteredCasesFromAPIUseCase
import de.gartania.share.base.usecases.SendCommentUseCase
import de.gartania.share.base.usecases.UpdateCaseAPIUseCase
import de.gartania.share.base.usecases.UpdateProcessesFromAPIUseCase
import de.gartania.share.base.usecases.UpdateProcessesFromDBUseCase
import de.gartania.share.base.usecases.UpdateProcessesOrderFromAPIUseCase
import de.gartania.share.base.usecases.UpdateProcessesOrderFromDBUseCase
import de.gartania.share.base.utility.RoomPaginationDataLogic
import de.gartania.share.base.utility.createFileEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Holds the state of the case list and of the case detail pages (overview, comments, documents,
 * participants, calls, processes, history). Setters use postValue, so they may be called from IO
 * coroutines; the value is applied later on the main thread.
 */
class CasesViewModel : ViewModel(), KoinComponent {
    /**
     * Koin resolves each use case lazily on first access. Several of them carry mutable
     * parameters, such as setParam, caseId, callId or filter, that the init and set methods below
     * write before building a list. The last value written is the one the next call uses.
     */
    val getCasesFromDBUseCase: GetCasesFromDBUseCase by inject()
    val getCasesFromAPIUseCase: GetCasesFromAPIUseCase by inject()
    val getFilteredCasesFromAPIUseCase: GetFilteredCasesFromAPIUseCase by inject()
    val getAssignableCasesFromAPIUseCase: GetAssignableCasesFromAPIUseCase by inject()
    val getFilteredAssignableCasesFromAPIUseCase: GetFilteredAssignableCasesFromAPIUseCase by inject()
    val getFilteredAssignableCasesFromDBUseCase: GetFilteredAssignableCasesFromDBUseCase by inject()
    val getCaseDetailsFromApiUseCase: GetCaseDetailsFromApiUseCase by inject()
    val getCaseFromAPIUseCase: GetCaseFromAPIUseCase by inject()
    val getCaseCallsFromAPIUseCase: GetCaseCallsFromAPIUseCase by inject()
    val getCaseCommentFromAPIUseCase: GetCaseCommentFromAPIUseCase by inject()
    val getCaseCommentFromDBUseCase: GetCaseCommentFromDBUseCase by inject()
    val getCaseDocumentsFromAPIUseCase: GetCaseDocumentsFromAPIUseCase by inject()
    val getCaseDocumentsFromDBUseCase: GetCaseDocumentsFromDBUseCase by inject()
    val getCaseHistoryFromAPIUseCase: GetCaseHistoryFromAPIUseCase by inject()
    val getCaseHistoryFromDBUseCase: GetCaseHistoryFromDBUseCase by inject()
    val getCaseParticipantsFromAPIUseCase: GetCaseParticipantsFromAPIUseCase by inject()
    val getCaseParticipantsFromDBUseCase: GetCaseParticipantsFromDBUseCase by inject()
    val getFilteredCaseContactsFromAPIUseCase: GetFilteredCaseContactsFromAPIUseCase by inject()
    val getCaseProcessesFromAPIUseCase: GetCaseProcessesFromAPIUseCase by inject()
    val getCaseProcessesFromDBUseCase: GetCaseProcessesFromDBUseCase by inject()
    val getCaseTeamsFromAPIUseCase: GetCaseTeamsFromAPIUseCase by inject()
    val updateCaseAPIUseCase: UpdateCaseAPIUseCase by inject()
    val updateProcessesFromAPIUseCase: UpdateProcessesFromAPIUseCase by inject()
    val updateProcessesFromDBUseCase: UpdateProcessesFromDBUseCase by inject()
    val updateProcessesOrderFromAPIUseCase: UpdateProcessesOrderFromAPIUseCase by inject()
    val updateProcessesOrderFromDBUseCase: UpdateProcessesOrderFromDBUseCase by inject()
    val sendCommentUseCase: SendCommentUseCase by inject()
    val getFileFromDBUseCase: GetFileFromDBUseCase by inject()
    val insertFileToDBUseCase: InsertFileToDBUseCase by inject()
    val shareDatabase: ShareDatabase by inject()
    val webSocketViewModel: WebSocketViewModel by inject()

    /**
     * Because this flow sits in the companion object, every instance and every collector shares
     * it. With no replay or buffer, an emit with no collector is lost, and an emit with collectors
     * waits until each has taken the value.
     */
    companion object {
        /**
         * Ids of cases reported deleted over the websocket; the call screen drops its connected
         * case when the id matches.
         */
        val caseDeleted = MutableSharedFlow<Int>()
    }

    /**
     * One level of the case documents: the case, the parent folder (-1 for the root) and the
     * folder path used in the documents URL.
     */
    data class CaseDocumentNavDirection(
        val caseId: Int,
        val parentId: Int,
        val path: String
    )

    /**
     * Holds the single shown case. getCaseDetails, updateCaseEntity (same id only), onCaseUpdated
     * and setCaseValue write it, and the id checks in the listeners and loaders read it.
     */
    private val _caseEntity = MutableLiveData<CaseEntity>()
    /**
     * The getter is renamed for the JVM because the function getCaseEntity() below would otherwise
     * have the same JVM name and signature.
     */
    @get:JvmName("caseEntityLiveData")
    val caseEntity: LiveData<CaseEntity> = _caseEntity

    /**
     * A case whose myPermissions is null maps to false. The value follows caseEntity only while
     * this LiveData has an observer.
     */
    val canAddDocumentsToCase: LiveData<Boolean> = caseEntity.map {
        it.myPermissions?.contains(CaseEntity.CasePermission.ADD_MEDIAFILES) == true
    }

    /**
     * This field is internal rather than private, so other code in the module can post errors here
     * too. Every failing Either in this class ends up on this stream.
     */
    internal val _errorEvent = MutableLiveData<Event<Exception>>()
    val errorEvent: LiveData<Event<Exception>> = _errorEvent

    /**
     * Only getCaseDetails sets this flag. It sets true before the request and false on both
     * success and error.
     */
    private val _isLoading = MutableLiveData(false)
    val isLoading: LiveData<Boolean> = _isLoading

    /**
     * Only onCaseUpdated posts here, together with caseEntity. Observers can therefore tell a case
     * changed by updateCase or updateCaseStatus apart from one that was only loaded.
     */
    private val _updatedCaseEvent = MutableLiveData<Event<CaseEntity>>()
    val updatedCaseEvent: LiveData<Event<CaseEntity>> = _updatedCaseEvent

    /**
     * All search queries start as an empty string.
     */
    private val _searchCaseQuery = MutableLiveData("")
    /**
     * This mirrors the last query passed to casesListViewModel by updateSearchQueryForCases. The
     * value is posted, so it may lag behind the list for a moment.
     */
    val searchCaseQuery: LiveData<String> = _searchCaseQuery
    val searchQueryCaseParticipants = MutableLiveData("")
    val searchQueryAssignableCaseToCall = MutableLiveData("")

    private val _caseTeams = MutableLiveData<List<TeamsEntity>>()
    /**
     * The getter is renamed for the JVM so it does not share the name of the getCaseTeams()
     * function.
     */
    @get:JvmName("caseTeamsLiveData")
    val caseTeams: LiveData<List<TeamsEntity>> = _caseTeams

    /**
     * Filled by getCalls. It is left unchanged when the request fails.
     */
    private val _calls = MutableLiveData<List<CallEntity>>()
    /**
     * The getter is renamed for the JVM so it does not share the name of the getCalls() function.
     */
    @get:JvmName("callsLiveData")
    val calls: LiveData<List<CallEntity>> = _calls

    // comments
    val comment = MutableLiveData("")

    /**
     * Posted when the websocket reports a comment on the shown case. Comments on other cases are
     * ignored.
     */
    private val _caseCommentAddedEvent = MutableLiveData<Event<Unit>>()
    val caseCommentAddedEvent: LiveData<Event<Unit>> = _caseCommentAddedEvent

    /**
     * Set from outside through setIsCaseCommentLoading. This class never changes it otherwise.
     */
    private val _isCaseCommentLoading = MutableLiveData(false)
    val isCaseCommentLoading: LiveData<Boolean> = _isCaseCommentLoading

    /**
     * Set from outside through setIsCaseCommentEmpty.
     */
    private val _isCaseCommentEmpty = MutableLiveData(false)
    val isCaseCommentEmpty: LiveData<Boolean> = _isCaseCommentEmpty

    // documents
    private val _caseDocumentNavBackStack = MutableLiveData<ArrayList<CaseDocumentNavDirection>>()
    /**
     * The top of the folder back stack, or null when the stack is empty. The navigate methods only
     * mutate the list in place and post the same instance again, and that repost is what makes
     * this mapping emit.
     */
    val currentCaseDocumentNavDirection: LiveData<CaseDocumentNavDirection?> =
        _caseDocumentNavBackStack.map { it.lastOrNull() }

    /**
     * Carries the stored file that navigateToMediaFragment found for a document.
     */
    private val _navigateToMediaFragment = MutableLiveData<Event<FileEntity>>()
    val navigateToMediaFragment: LiveData<Event<FileEntity>> = _navigateToMediaFragment

    private val _showFilePickerAlertDialogEvent = MutableLiveData<Event<Unit>>()
    val showFilePickerAlertDialogEvent: LiveData<Event<Unit>> = _showFilePickerAlertDialogEvent

    /**
     * Posted when a document's file has ContentType.UNKNOWN, before any database work starts.
     */
    private val _showUnSupportedFileErrorDialogEvent = MutableLiveData<Event<Unit>>()
    val showUnSupportedFileErrorDialogEvent: LiveData<Event<Unit>> =
        _showUnSupportedFileErrorDialogEvent

    // lists
    val casesListViewModel: RecyclerListViewModel<CaseEntity> = RecyclerListViewModel(
        getCasesFromDBUseCase,
        getCasesFromAPIUseCase,
        shareDatabase,
        shareDatabase.caseDao(),
        getFilteredCasesFromAPIUseCase
    )
    /**
     * Reading any of these lateinit lists before its init method has run throws
     * UninitializedPropertyAccessException. updateProcessOrderAPI reads
     * caseProcessRecyclerListViewModel on success, so initCaseProcesses must come first.
     */
    lateinit var assignablecasesListViewModel: RecyclerListViewModel<CaseEntity>
    lateinit var participantRecyclerListViewModel: RecyclerListViewModel<UserEntity>
    lateinit var caseHistoryRecyclerListViewModel: RecyclerListViewModel<CaseHistoryEntity>
    lateinit var caseProcessRecyclerListViewModel: RecyclerListViewModel<CaseProcessEntity>
    /**
     * These two start as null and are replaced on every set call. addCaseDocumentListener reaches
     * the documents list through a null-safe call.
     */
    var caseCommentListViewModel: RecyclerListViewModel<CommentEntity>? = null
    var caseDocumentsRecyclerListViewModel: RecyclerListViewModel<CaseDocumentEntity>? = null

    fun getCaseEntity(): LiveData<CaseEntity> = caseEntity

    /**
     * The value is posted, so caseEntity.value still returns the previous case until the main
     * thread applies it. getCalls, getCaseTeams and sendComment all read that value.
     */
    fun setCaseValue(caseEntity: CaseEntity) {
        _caseEntity.postValue(caseEntity)
    }

    /**
     * Loads the case from the API; the result arrives through caseEntity.
     */
    fun getCaseDetails(caseId: Int) {
        // The id is handed over through setParam on the use case, not as a call argument, so it
        // has to be set before the call starts.
        getCaseDetailsFromApiUseCase.setParam(caseId)
        _isLoading.postValue(true)
        RoomPaginationDataLogic.temporaryAPIOnlyCall(
            viewModelScope,
            getCaseDetailsFromApiUseCase,
            {
                // A null result leaves the shown case as it was but still clears the loading flag.
                it?.let { case -> _caseEntity.postValue(case) }
                _isLoading.postValue(false)
            },
            {
                _errorEvent.postValue(Event(it))
                _isLoading.postValue(false)
            }
        )
    }

    /**
     * Reloads a case that was added or changed on the server, stores it and refreshes the case
     * list, which reads from the API; the shown case is replaced when it is the same one.
     */
    fun updateCaseEntity(scope: CoroutineScope, caseId: Int) {
        // Runs in the caller's scope, so the work stops when that scope is cancelled. The case is
        // stored in caseDao before the list refresh runs. Example: with case 7 shown, an update
        // for case 7 also replaces caseEntity, while an update for case 9 is only stored and
        // refreshes the list.
        scope.launch(Dispatchers.IO) {
            when (val result = getCaseFromAPIUseCase(caseId)) {
                is Either.Success -> {
                    shareDatabase.caseDao().insert(result.data)
                    casesListViewModel.refresh()
                    if (caseEntity.value?.id == caseId) {
                        _caseEntity.postValue(result.data)
                    }
                }
                is Either.Error -> _errorEvent.postValue(Event(result.exception))
            }
        }
    }

    /**
     * Reloads the shown case when the server reports a change of it, and passes deletions on
     * through caseDeleted.
     */
    fun listenForCaseUpdated(scope: CoroutineScope) {
        // The shown id is read when each message arrives, not when the listener is registered. A
        // case opened later is therefore matched too. The reload runs in viewModelScope, not in
        // the scope given here.
        webSocketViewModel.handleMessageOfType(scope, "caseUpdated") {
            val caseId = caseEntity.value?.id
            if (caseId != null && it.getCaseId() == caseId) {
                getCaseDetails(caseId)
            }
        }
        webSocketViewModel.handleMessageOfType(scope, "caseDeleted") {
            val deletedCaseId = it.getCaseId()
            // emit is a suspend function, so each deletion gets its own coroutine in the
            // listener's scope. Collectors may hold up that coroutine, but not the websocket
            // handler.
            scope.launch {
                caseDeleted.emit(deletedCaseId)
            }
        }
    }

    /**
     * Sends the whole entity under its own id. The result goes through onCaseUpdated, which
     * updates both caseEntity and updatedCaseEvent.
     */
    fun updateCase(caseEntity: CaseEntity) {
        viewModelScope.launch(Dispatchers.IO) {
            onCaseUpdated(updateCaseAPIUseCase(caseEntity.id, caseEntity))
        }
    }

    /**
     * Uses the overload of the same update use case that takes only a status, with the same result
     * handling as updateCase.
     */
    fun updateCaseStatus(caseId: Int, status: CaseEntity.CaseStatus) {
        viewModelScope.launch(Dispatchers.IO) {
            onCaseUpdated(updateCaseAPIUseCase(caseId, status))
        }
    }

    /**
     * On success the server's returned case replaces the shown one, even if it has a different id
     * from the case on screen.
     */
    private fun onCaseUpdated(result: Either<CaseEntity>) {
        when (result) {
            is Either.Success -> {
                _caseEntity.postValue(result.data)
                _updatedCaseEvent.postValue(Event(result.data))
            }
            is Either.Error -> _errorEvent.postValue(Event(result.exception))
        }
    }

    // region case list
    fun updateSearchQueryForCases(query: String) {
        // The query is posted to the LiveData and also passed straight to the list, which searches
        // through getFilteredCasesFromAPIUseCase.
        _searchCaseQuery.postValue(query)
        casesListViewModel.setSearchQuery(query)
    }

    /**
     * Must run before assignablecasesListViewModel is read, because that property is lateinit.
     */
    fun initAssignableCasesList(callId: Int) {
        // The call id goes onto both API use cases before the list is built. The database use case
        // gets no call id here.
        getAssignableCasesFromAPIUseCase.callId = callId
        getFilteredAssignableCasesFromAPIUseCase.callId = callId
        assignablecasesListViewModel = RecyclerListViewModel(
            getFilteredAssignableCasesFromDBUseCase,
            getAssignableCasesFromAPIUseCase,
            shareDatabase,
            shareDatabase.caseDao(),
            getFilteredAssignableCasesFromAPIUseCase
        )
    }

    /**
     * This throws if initAssignableCasesList has not run yet.
     */
    fun updateSearchQuery(query: String) {
        assignablecasesListViewModel.setSearchQuery(query)
    }
    // endregion

    // region participants
    /**
     * Must run before participantRecyclerListViewModel is read, because that property is lateinit.
     */
    fun initCaseParticipantListViewModel(userIds: List<Int>, caseId: Int) {
        // The database side is limited to the given user ids, while both API use cases are scoped
        // by the case id.
        getCaseParticipantsFromDBUseCase.filter = userIds
        getCaseParticipantsFromAPIUseCase.caseId = caseId
        getFilteredCaseContactsFromAPIUseCase.caseId = caseId
        participantRecyclerListViewModel = RecyclerListViewModel(
            getCaseParticipantsFromDBUseCase,
            getCaseParticipantsFromAPIUseCase,
            shareDatabase,
            shareDatabase.userDao(),
            getFilteredCaseContactsFromAPIUseCase
        )
    }

    /**
     * This throws if initCaseParticipantListViewModel has not run yet.
     */
    fun updateSearchQueryForCaseParticipants(query: String) {
        participantRecyclerListViewModel.setSearchQuery(query)
    }

    /**
     * Loads the teams of the shown case; does nothing while no case is loaded.
     */
    fun getCaseTeams() {
        // The id is taken on the calling thread before the coroutine starts. A case that was only
        // just posted may not be visible yet, and then nothing loads.
        val caseId = caseEntity.value?.id ?: return
        viewModelScope.launch(Dispatchers.IO) {
            getCaseTeamsFromAPIUseCase.caseId = caseId
            // A null results field becomes an empty list, so observers always receive a list on
            // success.
            when (val result = getCaseTeamsFromAPIUseCase(1)) {
                is Either.Success -> _caseTeams.postValue(result.data.results?.toList() ?: listOf())
                is Either.Error -> _errorEvent.postValue(Event(result.exception))
            }
        }
    }
    // endregion

    // region calls
    /**
     * Loads the calls of the shown case; does nothing while no case is loaded.
     */
    fun getCalls() {
        // The id is read before launching. With no case loaded, neither the request nor an error
        // is produced.
        val caseId = caseEntity.value?.id ?: return
        viewModelScope.launch(Dispatchers.IO) {
            when (val result = getCaseCallsFromAPIUseCase(caseId)) {
                is Either.Success -> _calls.postValue(result.data)
                is Either.Error -> _errorEvent.postValue(Event(result.exception))
            }
        }
    }
    // endregion

    // region comments
    fun setCaseCommentListViewModel(caseId: Int) {
        // Both use cases get the case id before the list is built. The new list replaces any
        // earlier one, and no filtered API use case is passed.
        getCaseCommentFromAPIUseCase.setParam(caseId)
        getCaseCommentFromDBUseCase.setParam(caseId)
        caseCommentListViewModel = RecyclerListViewModel(
            getCaseCommentFromDBUseCase,
            getCaseCommentFromAPIUseCase,
            shareDatabase,
            shareDatabase.commentDao()
        )
    }

    /**
     * The value is posted, so this may be called from a background thread.
     */
    fun setIsCaseCommentLoading(value: Boolean) {
        _isCaseCommentLoading.postValue(value)
    }

    /**
     * The value is posted, so this may be called from a background thread.
     */
    fun setIsCaseCommentEmpty(value: Boolean) {
        _isCaseCommentEmpty.postValue(value)
    }

    /**
     * A comment added to the shown case reloads the comment list.
     */
    fun addCommentListener(scope: CoroutineScope) {
        // The comment's case id is compared with the case shown at message time. Only a match
        // posts the event, which the comment screen can use to reload.
        webSocketViewModel.handleMessageOfType(scope, "caseCommentAdded") {
            if (it.getCommentCaseId() == caseEntity.value?.id) {
                _caseCommentAddedEvent.postValue(Event(Unit))
            }
        }
    }

    /**
     * Sends the typed comment for the shown case; does nothing while no case is loaded.
     */
    fun sendComment() {
        // The case is captured before launching, so a case that changes in the meantime does not
        // affect which case the comment is sent for.
        val case = caseEntity.value ?: return
        viewModelScope.launch(Dispatchers.Main) {
            sendCommentFor(case)
        }
    }
    // endregion

    // region documents
    fun isRootOfCaseDocument(): LiveData<Boolean> =
        _caseDocumentNavBackStack.map { it.size <= 1 }

    /**
     * Replaces the whole back stack with the root folder of the case.
     */
    fun navigateToCaseDocumentRoot(caseId: Int) {
        // Entry -1 with an empty path is the root. Later folders build their paths from this empty
        // string.
        _caseDocumentNavBackStack.postValue(arrayListOf(CaseDocumentNavDirection(caseId, -1, "")))
    }

    /**
     * Pushes the folder onto the back stack; its path is the parent path plus the folder name.
     */
    fun navigateToCaseDocumentFolder(folder: CaseDocumentEntity) {
        // Without a root entry there is nothing to push onto, so the call returns. Otherwise the
        // stack is never empty here, and last() cannot throw. Example: at the root, folder "A"
        // gets path "A", then folder "B" gets "A/B".
        val backStack = _caseDocumentNavBackStack.value ?: return
        val current = backStack.last()
        val path = if (current.path.isEmpty()) folder.content.name else current.path + "/" + folder.content.name
        // A folder without its own caseId inherits the case of the current level.
        backStack.add(CaseDocumentNavDirection(folder.caseId ?: current.caseId, folder.id, path))
        // The list has already been changed in place. The post only tells observers, so code
        // reading value right after this already sees the new entry.
        _caseDocumentNavBackStack.postValue(backStack)
    }

    /**
     * Pops only while more than one entry remains, so the root folder is never removed.
     */
    fun navigateBackFromCaseDocumentFolder() {
        // Example: a stack of root, A and B pops to root and A; a stack holding only the root is
        // left as it is and nothing is posted.
        val backStack = _caseDocumentNavBackStack.value
        if (backStack != null && backStack.size > 1) {
            backStack.removeAt(backStack.size - 1)
            _caseDocumentNavBackStack.postValue(backStack)
        }
    }

    /**
     * Each call builds a new list view model for the folder and replaces the previous one.
     */
    fun setCaseDocuments(caseId: Int, parentId: Int, path: String) {
        // The API side looks the folder up by its path, while the database side uses the parent
        // folder id. Both must describe the same folder.
        getCaseDocumentsFromAPIUseCase.setParam(caseId, path)
        getCaseDocumentsFromDBUseCase.setParam(caseId, parentId)
        caseDocumentsRecyclerListViewModel = RecyclerListViewModel(
            getCaseDocumentsFromDBUseCase,
            getCaseDocumentsFromAPIUseCase,
            shareDatabase,
            shareDatabase.caseDocumentsDao()
        )
    }

    /**
     * Document and folder changes of the case reload the shown folder.
     */
    fun addCaseDocumentListener(scope: CoroutineScope, caseId: Int) {
        // All six message types share one handler. Messages for other cases are ignored.
        webSocketViewModel.handleMessageOfTypes(
            scope,
            listOf("documentAdded", "documentDeleted", "documentUpdated", "folderAdded", "folderUpdated", "folderDeleted")
        ) {
            if (it.getDocumentsCaseId() == caseId) {
                // While no documents list has been set, matching messages change nothing.
                caseDocumentsRecyclerListViewModel?.refresh()
            }
        }
    }

    /**
     * Opens the document's file: a file of unknown type shows the unsupported-file dialog; a
     * document without a stored file gets one inserted first.
     */
    fun navigateToMediaFragment(scope: CoroutineScope, caseDocument: CaseDocumentEntity) {
        // The file entity is built up front because its content type decides whether anything is
        // loaded at all, and it is the entity inserted when none is stored.
        val fileEntity = caseDocument.createFileEntity()
        if (fileEntity.contentType == ContentType.UNKNOWN) {
            _showUnSupportedFileErrorDialogEvent.postValue(Event(Unit))
            return
        }
        scope.launch(Dispatchers.IO) {
            val url = caseDocument.content.attachment
            // The lookup key is the attachment URL. With a null URL there is no lookup, and stored
            // stays null.
            var stored = url?.let { getFileFromDBUseCase(it) }
            // A null result, an Error or a Success without data all count as "not stored".
            if (stored !is Either.Success || stored.data == null) {
                // No file stored for the document yet: store it, then read it back.
                val inserted = insertFileToDBUseCase(fileEntity)
                // If the insert fails, its error is reported and no second lookup happens.
                if (inserted is Either.Error) {
                    _errorEvent.postValue(Event(inserted.exception))
                    return@launch
                }
                // The file is read back after the insert so the navigation event carries the
                // stored row. With a null URL this is null again, and the when below does nothing.
                stored = url?.let { getFileFromDBUseCase(it) }
            }
            // The else branch covers a null result from a missing URL. A Success with null data
            // also posts nothing.
            when (stored) {
                is Either.Success -> stored.data?.let { _navigateToMediaFragment.postValue(Event(it)) }
                is Either.Error -> _errorEvent.postValue(Event(stored.exception))
                else -> {}
            }
        }
    }

    /**
     * This only posts the event, and the screen that observes it shows the dialog.
     */
    fun showFilePickerAlertDialog() {
        _showFilePickerAlertDialogEvent.postValue(Event(Unit))
    }
    // endregion

    // region history
    /**
     * Must run before caseHistoryRecyclerListViewModel is read, because that property is lateinit.
     */
    fun initCaseHistoryListViewModel(caseId: Int) {
        // Both use cases get the case id before the list is built, which replaces any earlier
        // history list.
        getCaseHistoryFromAPIUseCase.caseId = caseId
        getCaseHistoryFromDBUseCase.caseId = caseId
        caseHistoryRecyclerListViewModel = RecyclerListViewModel(
            getCaseHistoryFromDBUseCase,
            getCaseHistoryFromAPIUseCase,
            shareDatabase,
            shareDatabase.caseHistoryDao()
        )
    }
    // endregion

    // region processes
    /**
     * Must run before caseProcessRecyclerListViewModel is read, because that property is lateinit.
     */
    fun initCaseProcesses(caseId: Int) {
        // Both use cases get the case id before the list is built, and this list is the one
        // updateProcessOrderAPI refreshes.
        getCaseProcessesFromAPIUseCase.caseId = caseId
        getCaseProcessesFromDBUseCase.caseId = caseId
        caseProcessRecyclerListViewModel = RecyclerListViewModel(
            getCaseProcessesFromDBUseCase,
            getCaseProcessesFromAPIUseCase,
            shareDatabase,
            shareDatabase.caseProcessesDao()
        )
    }

    /**
     * Only failures are reported. A success refreshes nothing here.
     */
    fun updateProcessAPI(process: CaseProcessEntity) {
        viewModelScope.launch(Dispatchers.IO) {
            val result = updateProcessesFromAPIUseCase(process.caseId, process)
            if (result is Either.Error) {
                _errorEvent.postValue(Event(result.exception))
            }
        }
    }

    /**
     * Writes the process through the database use case and reports only failures.
     */
    fun updateProcessDB(process: CaseProcessEntity) {
        viewModelScope.launch(Dispatchers.IO) {
            val result = updateProcessesFromDBUseCase(process)
            if (result is Either.Error) {
                _errorEvent.postValue(Event(result.exception))
            }
        }
    }

    /**
     * On success the process list is refreshed so it shows the new order. This requires
     * initCaseProcesses to have run.
     */
    fun updateProcessOrderAPI(process: CaseProcessEntity) {
        viewModelScope.launch(Dispatchers.IO) {
            val result = updateProcessesOrderFromAPIUseCase(process.caseId, process)
            if (result is Either.Error) {
                _errorEvent.postValue(Event(result.exception))
            } else caseProcessRecyclerListViewModel.refresh()
        }
    }

    /**
     * Writes the order to the database only. Failures are reported, but the list is not refreshed.
     */
    fun updateProcessOrderDB(process: CaseProcessEntity) {
        viewModelScope.launch(Dispatchers.IO) {
            val result = updateProcessesOrderFromDBUseCase(process)
            if (result is Either.Error) {
                _errorEvent.postValue(Event(result.exception))
            }
        }
    }
    // endregion
}
