package de.gartania.share.base.viewmodel

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import de.gartania.share.base.R
import de.gartania.share.base.core.Either
import de.gartania.share.base.core.Event
import de.gartania.share.base.core.SessionManager
import de.gartania.share.base.core.ShareApp
import de.gartania.share.base.data.room.ShareDatabase
import de.gartania.share.base.data.room.entity.ChatGroupEntity
import de.gartania.share.base.data.room.entity.ContentType
import de.gartania.share.base.data.room.entity.MessageEntity
import de.gartania.share.base.data.room.entity.ParticipantEntity
import de.gartania.share.base.data.room.entity.Role
import de.gartania.share.base.data.room.entity.TranslatedMessageEntity
import de.gartania.share.base.data.room.entity.UserEntity
import de.gartania.share.base.fileManagement.FileEntity
import de.gartania.share.base.fileManagement.FileManager
import de.gartania.share.base.fileManagement.FileService
import de.gartania.share.base.fileManagement.usecases.GetFileFromDBUseCase
import de.gartania.share.base.fileManagement.usecases.InsertFileToDBUseCase
import de.gartania.share.base.usecases.CreateChatUseCase
import de.gartania.share.base.usecases.DeleteChatGroupFromAPIUseCase
import de.gartania.share.base.usecases.DeleteChatGroupParticipantFromAPIUseCase
import de.gartania.share.base.usecases.DeleteChatMessageFromAPIUseCase
import de.gartania.share.base.usecases.GetAllChatsFromAPIUseCase
import de.gartania.share.base.usecases.GetAllChatsFromDBUseCase
import de.gartania.share.base.usecases.GetChatGroupFromAPIUseCase
import de.gartania.share.base.usecases.GetChatGroupParticipantsFromAPIUseCase
import de.gartania.share.base.usecases.GetChatGroupParticipantsFromDBUseCase
import de.gartania.share.base.usecases.GetChatMessagesFromAPIUseCase
import de.gartania.share.base.usecases.GetChatMessagesFromDBUseCase
import de.gartania.share.base.usecases.GetCommonChatGroupAPIUseCase
import de.gartania.share.base.usecases.GetMessageNotificationsFromAPIUseCase
import de.gartania.share.base.usecases.InsertChatMessageToDBUseCase
import de.gartania.share.base.usecases.MarkAllChatMessagesAsViewedAPIUseCase
import de.gartania.share.base.usecases.TranslateMessageUseCase
import de.gartania.share.base.utility.RoomPaginationDataLogic
import de.gartania.share.base.utility.createFileEntity
import de.gartania.share.base.utility.getContentType
import de.gartania.share.base.utility.getDateTimeStampString
import de.gartania.share.base.utility.getFileName
import de.gartania.share.base.utility.getString
import de.gartania.share.base.utility.verifyFileMimeType
import com.squareup.picasso.Picasso
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import timber.log.Timber
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.util.concurrent.Callable

class ChatsViewModel : ViewModel(), KoinComponent {

    private val insertChatMessageToDBUseCase: InsertChatMessageToDBUseCase by inject()
    private val getChatMessagesFromAPIUseCase: GetChatMessagesFromAPIUseCase by inject()
    private val getChatMessagesFromDBUseCase: GetChatMessagesFromDBUseCase by inject()

    private val getChatGroupFromAPIUseCase: GetChatGroupFromAPIUseCase by inject()
    private val getAllChatsFromAPIUseCase: GetAllChatsFromAPIUseCase by inject()
    private val getAllChatsFromDBUseCase: GetAllChatsFromDBUseCase by inject()
    private val getMessageNotificationsFromAPIUseCase: GetMessageNotificationsFromAPIUseCase by inject()
    private val markAllChatMessagesAsViewedAPIUseCase: MarkAllChatMessagesAsViewedAPIUseCase by inject()
    private val deleteChatMessageFromAPIUseCase: DeleteChatMessageFromAPIUseCase by inject()

    private val createChatUseCase: CreateChatUseCase by inject()
    private val getCommonChatGroupAPIUseCase: GetCommonChatGroupAPIUseCase by inject()
    private val deleteChatGroupParticipantFromAPIUseCase: DeleteChatGroupParticipantFromAPIUseCase by inject()
    private val deleteChatGroupFromAPIUseCase: DeleteChatGroupFromAPIUseCase by inject()
    private val getChatGroupParticipantsFromDBUseCase: GetChatGroupParticipantsFromDBUseCase by inject()
    private val getChatGroupParticipantsFromAPIUseCase: GetChatGroupParticipantsFromAPIUseCase by inject()

    private val getFileFromDBUseCase: GetFileFromDBUseCase by inject()
    private val insertFileToDBUseCase: InsertFileToDBUseCase by inject()

    private val translateMessageUseCase: TranslateMessageUseCase by inject()

    private val shareDatabase: ShareDatabase by inject()

    val webSocketViewModel: WebSocketViewModel by inject()
    val sessionManager: SessionManager by inject()
    val picasso: Picasso by inject()

    // MESSAGES
    lateinit var messagesRecyclerListViewModel: RecyclerListViewModel<MessageEntity>
    private val _chatGroupId = MutableLiveData(-1)
    val chatGroupId: LiveData<Int> = _chatGroupId

    private val _chatGroupState = MutableLiveData<ChatGroupState>()
    val chatGroupState: LiveData<ChatGroupState> = _chatGroupState
    private val _chatMessageUri = MutableLiveData<Uri?>(null)
    val chatMessageUri: LiveData<Uri?> = _chatMessageUri
    val hasChatMessageAttachmentFile: LiveData<Boolean> = chatMessageUri.map {
        it != null
    }
    val chatMessageFile: LiveData<File?> = chatMessageUri.switchMap { uri ->
        val file: File?
        val inputStream: InputStream?
        val outputStream: FileOutputStream?
        if (uri != null) {
            file = File(ShareApp.context.cacheDir, "_" + getFileName(uri)!!)
            inputStream = ShareApp.context.contentResolver.openInputStream(uri)
            outputStream = FileOutputStream(file)
        } else {
            file = null
            inputStream = null
            outputStream = null
        }
        liveData(viewModelScope.coroutineContext + Dispatchers.IO) {
            outputStream?.use {
                inputStream?.use { input ->
                    input.copyTo(it)
                }
                it.flush()
            }
            emit(file)
        }
    }

    private val _chatMessageState = MutableLiveData(hashMapOf<Int, ChatMessageState>())
    val chatMessageState: LiveData<HashMap<Int, ChatMessageState>> = _chatMessageState
    internal val chatMessageContent = MutableLiveData("")

    private val _chatMessageTranslationMark = MutableLiveData("")

    private val _newChatMessage = MutableLiveData<Event<MessageEntity>>()
    val newChatMessage: LiveData<Event<MessageEntity>> = _newChatMessage

    private val _navigateToMedia = MutableLiveData<Event<FileEntity>>()
    val navigateToMedia: LiveData<Event<FileEntity>> = _navigateToMedia
    private val _showUnSupportedFileErrorDialogEvent = MutableLiveData<Event<Unit>>()
    val showUnSupportedFileErrorDialogEvent: LiveData<Event<Unit>> = _showUnSupportedFileErrorDialogEvent
    private val _showFilePickerDialog = MutableLiveData<Event<Unit>>()
    val showFilePickerDialog: LiveData<Event<Unit>> = _showFilePickerDialog
    private val _hideFilePickerDialog = MutableLiveData<Event<Unit>>()
    val hideFilePickerDialog: LiveData<Event<Unit>> = _hideFilePickerDialog
    private val _showChatMessagePopupDialog = MutableLiveData<MessageEntity?>()
    val showChatMessagePopupDialog: LiveData<MessageEntity?> = _showChatMessagePopupDialog
    private val _hideChatMessagePopupDialog = MutableLiveData<Event<Unit>>()
    val hideChatMessagePopupDialog: LiveData<Event<Unit>> = _hideChatMessagePopupDialog

    private val isAbleToSendChatMessage: LiveData<Boolean> =
        chatMessageContent.switchMap {
            hasChatMessageAttachmentFile.map { attachment ->
                attachment || it.trim().isNotEmpty()
            }
        }

    internal val _errorEvent = MutableLiveData<Event<Exception>>()
    val errorEvent: LiveData<Event<Exception>> = _errorEvent

    private val _isLoading = MutableLiveData<Boolean>()
    val isLoading: LiveData<Boolean> = _isLoading

    private val _languageCode = MutableLiveData(TranslatedMessageEntity.LanguageCode.NONE)
    val languageCode: LiveData<TranslatedMessageEntity.LanguageCode> = _languageCode
    enum class MessageTranslationState {
        READY_TO_TRANSLATE,
        REQUEST_TRANSLATION,
        TRANSLATION_FINISHED
    }
    internal val _messageTranslationState = MutableLiveData(MessageTranslationState.READY_TO_TRANSLATE)
    val messageTranslationState: LiveData<MessageTranslationState> = _messageTranslationState

    private val _showLanguageSelectionDialog = MutableLiveData<Event<Unit>>()
    val showLanguageSelectionDialog: LiveData<Event<Unit>> = _showLanguageSelectionDialog
    private val _hideLanguageSelectionDialog = MutableLiveData<Event<Unit>>()
    val hideLanguageSelectionDialog: LiveData<Event<Unit>> = _hideLanguageSelectionDialog

    private var isLifecycleRunning = true
    private var onlineStateJob: Job? = null
    private val _loadingChatMessage = MutableLiveData<MessageEntity?>(null)
    var loadingChatMessageFileEntity: LiveData<FileEntity?> = _loadingChatMessage.switchMap {
        if (it != null) {
            val fileLocalId = it.file?.toIntOrNull()
            if (fileLocalId != null) {
                shareDatabase.fileDao().getLiveFileById(fileLocalId)
            } else {
                shareDatabase.fileDao().getLiveFileByChatMessage(it.createdOnDevice!!)
            }
        } else {
            liveData { null }
        }
    }
    var isUploadingMessageFile: LiveData<Boolean> = loadingChatMessageFileEntity.map {
        it != null
    }

    // GROUP CHAT
    enum class ChatGroupState {
        ADDED,
        UPDATED,
        DELETED,
        REMOVED,
        FAILED_ENTERING
    }

    private val _chatGroup = MutableLiveData<ChatGroupEntity>()
    val chatGroup: LiveData<ChatGroupEntity> = _chatGroup
    private val _navigateToChatGroupEvent = MutableLiveData<Event<ChatGroupEntity?>>()
    val navigateToChatGroupEvent: LiveData<Event<ChatGroupEntity?>> =
        _navigateToChatGroupEvent
    var updateCallback: () -> Unit = {}
    private var _unreadMessagesCounter = MutableLiveData<Map<Int?, Int?>>(mapOf())
    var unreadMessagesCounter: LiveData<Map<Int?, Int?>> = _unreadMessagesCounter
    private var _deleteChatGroupSuccessEvent = MutableLiveData<Event<ChatGroupEntity>>()
    var deleteChatGroupSuccessEvent: LiveData<Event<ChatGroupEntity>> =
        _deleteChatGroupSuccessEvent
    private var _leaveChatGroupSuccessEvent = MutableLiveData<Event<ChatGroupEntity>>()
    var leaveChatGroupSuccessEvent: LiveData<Event<ChatGroupEntity>> =
        _leaveChatGroupSuccessEvent
    var groupChatsListViewModel: RecyclerListViewModel<ChatGroupEntity> =
        RecyclerListViewModel(
            getAllChatsFromDBUseCase,
            getAllChatsFromAPIUseCase,
            shareDatabase,
            shareDatabase.chatDao()
        )

    // CREATE CHAT
    private val _showCreateDirectChatDialogEvent = MutableLiveData<Event<Unit>>()
    val showCreateDirectChatDialogEvent: LiveData<Event<Unit>> = _showCreateDirectChatDialogEvent

    private val _dismissCreateDirectChatDialogEvent = MutableLiveData<Event<Unit>>()
    val dismissCreateDirectChatDialogEvent: LiveData<Event<Unit>> = _dismissCreateDirectChatDialogEvent

    private val _isCreateChatFloatingButtonsShowing = MutableLiveData(false)
    val isCreateChatFloatingButtonsShowing: LiveData<Boolean> = _isCreateChatFloatingButtonsShowing

    private val _showCreateGroupChatDialogEvent = MutableLiveData<Event<Unit>>()
    val showCreateGroupChatDialogEvent: LiveData<Event<Unit>> = _showCreateGroupChatDialogEvent

    private val _dismissCreateGroupChatDialogEvent = MutableLiveData<Event<Unit>>()
    val dismissCreateGroupChatDialogEvent: LiveData<Event<Unit>> = _dismissCreateGroupChatDialogEvent

    enum class CreateGroupChatPageType { ADD_PARTICIPANTS, EDIT_DETAILS }
    private val _currentCreateGroupChatPageType =
        MutableLiveData(CreateGroupChatPageType.ADD_PARTICIPANTS)
    val currentCreateGroupChatPageType: LiveData<CreateGroupChatPageType> =
        _currentCreateGroupChatPageType

    private val _currentCreateGroupChatPagePos = MutableLiveData(0)
    val currentCreateGroupChatPagePos: LiveData<Int> = _currentCreateGroupChatPagePos
    private var _createGroupChatTotalPageCount = 0

    val isCreateGroupChatLastPage: LiveData<Boolean> = currentCreateGroupChatPagePos.map {
        it != null && it == _createGroupChatTotalPageCount - 1
    }

    val isCreateGroupChatFirstPage: LiveData<Boolean> = currentCreateGroupChatPagePos.map {
        it == 0
    }

    private val _moveToNextCreateGroupChatPageEvent = MutableLiveData<Event<Unit>>()
    val moveToNextCreateGroupChatPageEvent: LiveData<Event<Unit>> = _moveToNextCreateGroupChatPageEvent

    private val _moveToPreviousCreateGroupChatPageEvent = MutableLiveData<Event<Unit>>()
    val moveToPreviousCreateGroupChatPageEvent: LiveData<Event<Unit>> = _moveToPreviousCreateGroupChatPageEvent

    private val _createGroupChatParticipants = MutableLiveData<MutableList<UserEntity>>(mutableListOf())
    val createGroupChatParticipants: LiveData<MutableList<UserEntity>> = _createGroupChatParticipants

    val isCreateGroupChatParticipantsValid: LiveData<Boolean> = createGroupChatParticipants.map {
        it.size > 0
    }

    val createGroupChatName = MutableLiveData<String?>()
    private val _isCreateGroupChatNameValid = MutableLiveData(true)
    val isCreateGroupChatNameValid: LiveData<Boolean> = _isCreateGroupChatNameValid

    val searchQueryForCreateChatParticipants = MutableLiveData("")

    var chatGroupParticipantListViewModel: RecyclerListViewModel<ParticipantEntity>? = null

    init {
        groupChatsListViewModel.refresh()
        webSocketViewModel.handleMessageFiltered(
            viewModelScope,
            arrayOf(
                "chatGroupAdded",
                "chatGroupDeleted",
                "chatGroupRemoved",
                "chatGroupUpdated",
                "chatMessage",
                "chatMessageDeleted"
            )
        ) {
            if (isLifecycleRunning) {
                if (it.type == "chatMessage") {
                    updateUnreadMessageCount()
                    groupChatsListViewModel.refresh()
                } else {
                    groupChatsListViewModel.refresh()
                }
            }
            updateCallback()
        }
    }

    private fun createChatGroup(chatGroup: ChatGroupEntity) {
        viewModelScope.launch(Dispatchers.IO) {
            when (val result = createChatUseCase(chatGroup)) {
                is Either.Success -> {
                    _navigateToChatGroupEvent.postValue(Event(result.data))
                }
                is Either.Error -> {
                    _errorEvent.postValue(Event(result.exception))
                }
            }
        }
    }

    fun createDirectChat(participantUser: UserEntity) {
        // first check if the chat already exists
        // if it exists, then we navigate to that chat
        viewModelScope.launch(Dispatchers.IO) {
            getCommonChatGroupAPIUseCase.setParam(participantUser.id)
            when (val commonChatIdResult = getCommonChatGroupAPIUseCase(page = 1)) {
                is Either.Success -> {
                    if (commonChatIdResult.data.count > 0) {
                        _navigateToChatGroupEvent.postValue(Event(commonChatIdResult.data.results!![0]))
                    } else {
                        val participants = mutableListOf<ParticipantEntity>().apply {
                            add(
                                ParticipantEntity(
                                    userId = participantUser.id,
                                    user = participantUser,
                                    role = Role.USER,
                                )
                            )
                            add(
                                ParticipantEntity(
                                    userId = sessionManager.getSelf()!!.id,
                                    user = sessionManager.getSelf()!!.userEntity(),
                                    role = Role.OWNER,
                                )
                            )
                        }
                        val chatGroupData = ChatGroupEntity(
                            id = -1,
                            name = participantUser.username,
                            isDirect = true,
                            createdByUser = sessionManager.getSelf()!!.userEntity(),
                            participants = participants.toTypedArray(),
                        )

                        createChatGroup(chatGroupData)
                    }
                }
                is Either.Error -> {
                    _errorEvent.postValue(Event(commonChatIdResult.exception))
                }
            }
        }
    }

    fun createGroupChat() {
        val name = createGroupChatName.value
        val participants = createGroupChatParticipants.value

        val isNameValid = !name.isNullOrEmpty()
        _isCreateGroupChatNameValid.postValue(isNameValid)

        if (isNameValid && !participants.isNullOrEmpty()) {
            viewModelScope.launch(Dispatchers.IO) {
                val createGroupChatParticipantsEntities = mutableListOf<ParticipantEntity>().apply {
                    participants.forEach {
                        add(
                            ParticipantEntity(
                                userId = it.id,
                                user = it,
                                role = Role.USER,
                            )
                        )
                    }
                }.toMutableList().apply {
                    add(
                        ParticipantEntity(
                            userId = sessionManager.getSelf()!!.id,
                            user = sessionManager.getSelf()!!.userEntity(),
                            role = Role.OWNER,
                        )
                    )
                }
                val chatGroupData = ChatGroupEntity(
                    id = -1,
                    name = name,
                    isDirect = false,
                    createdByUser = sessionManager.getSelf()!!.userEntity(),
                    participants = createGroupChatParticipantsEntities.toTypedArray(),
                )

                createChatGroup(chatGroupData)
            }
        }
    }

    fun deleteChatMessage(messageEntity: MessageEntity) {
        viewModelScope.launch(Dispatchers.IO) {
            when (val result = deleteChatMessageFromAPIUseCase(messageEntity.chatGroupId, messageEntity.id)) {
                is Either.Success -> {
                    shareDatabase.fileDao()
                        .deleteByChatMessageId("[${messageEntity.chatGroupId},${messageEntity.id}]")
                }
                is Either.Error -> {
                    _errorEvent.postValue(Event(result.exception))
                }
            }
        }
    }

    fun deleteChatGroup(chatGroupEntity: ChatGroupEntity? = chatGroup.value) {
        if (chatGroupEntity != null) {
            viewModelScope.launch(Dispatchers.IO) {
                when (val result = deleteChatGroupFromAPIUseCase(chatGroupEntity.id)) {
                    is Either.Success -> _deleteChatGroupSuccessEvent.postValue(Event(chatGroupEntity))
                    is Either.Error -> _errorEvent.postValue(Event(result.exception))
                }
            }
        }
    }

    fun deleteChatGroupMessagesFromDB(chatGroupId: Int? = _chatGroupId.value) {
        if (chatGroupId != null) {
            viewModelScope.launch(Dispatchers.IO) {
                shareDatabase.messageDao().deleteAll(chatGroupId)
            }
        }
    }

    fun dismissCreateDirectChatDialog() {
        _dismissCreateDirectChatDialogEvent.postValue(Event(Unit))
    }

    fun dismissCreateGroupChatDialog() {
        _dismissCreateGroupChatDialogEvent.postValue(Event(Unit))
    }

    private fun getChatMessageFileFromDB(
        scope: CoroutineScope,
        chatMessage: MessageEntity,
        success: (FileEntity?) -> (Unit)
    ) {
        scope.launch(Dispatchers.IO) {
            when (val result = getFileFromDBUseCase(chatMessage.file!!)) {
                is Either.Success -> {
                    success.invoke(result.data)
                }
                is Either.Error -> {
                    _errorEvent.postValue(Event(result.exception))
                }
            }
        }
    }

    private fun getChatMessageTranslationMark(
        languageCode: TranslatedMessageEntity.LanguageCode,
        action: () -> (Unit),
    ) {

        val translationMark = when (languageCode) {
            TranslatedMessageEntity.LanguageCode.ENGLISH -> getString(R.string.translated_en)
            TranslatedMessageEntity.LanguageCode.GERMAN -> getString(R.string.translated_de)
            TranslatedMessageEntity.LanguageCode.PORTUGUESE -> getString(R.string.translated_pt)
            TranslatedMessageEntity.LanguageCode.CHINESE -> getString(R.string.translated_zh)
            TranslatedMessageEntity.LanguageCode.FRENCH -> getString(R.string.translated_fr)
            TranslatedMessageEntity.LanguageCode.SPANISH -> getString(R.string.translated_es)
            TranslatedMessageEntity.LanguageCode.ITALIAN -> getString(R.string.translated_it)
            TranslatedMessageEntity.LanguageCode.HUNGARIAN -> getString(R.string.translated_hu)
            TranslatedMessageEntity.LanguageCode.CZECH -> getString(R.string.translated_cs)
            TranslatedMessageEntity.LanguageCode.POLISH -> getString(R.string.translated_pl)
            TranslatedMessageEntity.LanguageCode.THAI -> getString(R.string.translated_th)
            TranslatedMessageEntity.LanguageCode.TURKISH -> getString(R.string.translated_tr)
            TranslatedMessageEntity.LanguageCode.JAPANESE -> getString(R.string.translated_ja)
            TranslatedMessageEntity.LanguageCode.BULGARIAN -> getString(R.string.translated_bg)
            TranslatedMessageEntity.LanguageCode.RUSSIAN -> getString(R.string.translated_ru)
            else -> ""
        }
        if (translationMark.isNotEmpty()) {
            _chatMessageTranslationMark.postValue(" $translationMark")
            action()
        }
    }

    fun getChatMessageContent(): MutableLiveData<String> {
        return chatMessageContent
    }

    private fun getMessageEntity(
        chatGroupId: Int,
        sender: UserEntity,
        content: String,
        attachment: Uri?,
        translationState: MessageTranslationState,
        uniqueId: String = getDateTimeStampString(pattern = "yyyy-MM-dd'T'HH:mm:ss.SSSSSS'Z'")
    ) =
        MessageEntity(
            chatGroupId = chatGroupId,
            createdOnDevice = uniqueId,
            sender = sender,
            content = content,
            createdOn = uniqueId,
            fileName = getFileName(attachment),
            contentType = getContentType(attachment, ContentType.RAW),
            sendingState = MessageEntity.SendingState.SENDING,
            file = attachment.toString(),
            fileUri = attachment?.toString(),
            isContentTranslated = (translationState == MessageTranslationState.TRANSLATION_FINISHED)
        )

    fun hideChatMessagePopupDialog() {
        _showChatMessagePopupDialog.postValue(null)
        _hideChatMessagePopupDialog.postValue(Event(Unit))
    }

    fun hideFilePickerDialog() {
        _hideFilePickerDialog.postValue(Event(Unit))
    }

    fun hideLanguageSelectionDialog() {
        _hideLanguageSelectionDialog.postValue(Event(Unit))
    }

    private fun insertChatMessageFileToDB(
        scope: CoroutineScope,
        chatMessage: MessageEntity,
        success: () -> (Unit)
    ) {
        scope.launch(Dispatchers.IO) {
            when (val result = insertFileToDBUseCase(chatMessage.createFileEntity())) {
                is Either.Success -> {
                    success.invoke()
                }
                is Either.Error -> {
                    _errorEvent.postValue(Event(result.exception))
                }
            }
        }
    }

    internal fun insertChatMessageToDB(
        chatMessage: MessageEntity,
        success: (MessageEntity) -> (Unit) = {}
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            when (val result = insertChatMessageToDBUseCase(chatMessage)) {
                is Either.Success -> {
                    success.invoke(chatMessage)
                }
                is Either.Error -> {
                    _errorEvent.postValue(Event(result.exception))
                }
            }
        }
    }

    fun isAbleToSendChatMessage() = isAbleToSendChatMessage

    fun isChatMessageAbleToDelete(
        messageEntity: MessageEntity,
    ): Boolean {
        return !messageEntity.isDeleted() && (messageEntity.sender.id == sessionManager.getSelf()!!.id || sessionManager.canDeleteChatMessage)
    }

    fun isChatMessageAbleToDownload(messageEntity: MessageEntity): Boolean {
        return messageEntity.contentType != ContentType.TEXT
    }

    fun isFileVideo(uri: Uri?): Boolean {
        if (uri != null && ShareApp.context.contentResolver.getType(uri)
                ?.contains("video") == true
        ) {
            return true
        }
        return false
    }

    fun isNecessaryToTranslate(): Boolean {
        return chatMessageContent.value?.isNotEmpty()!! &&
            _languageCode.value != TranslatedMessageEntity.LanguageCode.NONE &&
            _messageTranslationState.value == MessageTranslationState.READY_TO_TRANSLATE
    }

    fun isOwnerOfChatGroup(chatGroup: ChatGroupEntity): Boolean {
        return chatGroup.createdByUser?.let { it.id == sessionManager.getSelf()!!.id } ?: false
    }

    fun isSelectedParticipantForCreatingGroupChat(userEntity: UserEntity): LiveData<Boolean> =
        _createGroupChatParticipants.map {
            it.contains(userEntity)
        }

    fun leaveChatGroup(chatGroupEntity: ChatGroupEntity? = chatGroup.value) {
        if (chatGroupEntity != null) {
            viewModelScope.launch(Dispatchers.IO) {
                when (val result = deleteChatGroupParticipantFromAPIUseCase(chatGroupEntity.id, sessionManager.getSelf()!!.id)) {
                    is Either.Success -> _leaveChatGroupSuccessEvent.postValue(Event(chatGroupEntity))
                    is Either.Error -> _errorEvent.postValue(Event(result.exception))
                }
            }
        }
    }

    fun listenForUserOnlineStateForChatParticipants(scope: LifecycleCoroutineScope) {
        // One poll at a time, and only while the screen is resumed.
        onlineStateJob?.cancel()
        onlineStateJob = scope.launchWhenResumed {
            while (isActive) {
                updateUnreadMessageCount()
                delay(5000)
            }
        }
    }

    fun loadChatGroupAndMessages(chatGroupId: Int) {
        FileManager() // refreshes the MIME white list that an attachment is checked against (onStartUploadFile)
        _chatGroupId.postValue(chatGroupId)
        loadChatGroup(chatGroupId)
        loadChatMessages(chatGroupId)
    }

    private fun loadChatGroup(chatGroupId: Int) {
        getChatGroupFromAPIUseCase.setParam(chatGroupId)
        RoomPaginationDataLogic.temporaryAPIOnlyCall(
            viewModelScope,
            getChatGroupFromAPIUseCase,
            {
                _chatGroup.postValue(it)
            },
            {
                _errorEvent.postValue(Event(it))
            }
        )
        markMessagesAsViewed(chatGroupId)
    }

    private fun loadChatMessages(chatGroupId: Int) {
        getChatMessagesFromAPIUseCase.setParam(chatGroupId)
        getChatMessagesFromDBUseCase.setParam(chatGroupId)
        messagesRecyclerListViewModel =
            RecyclerListViewModel(
                getChatMessagesFromDBUseCase,
                getChatMessagesFromAPIUseCase,
                shareDatabase,
                shareDatabase.messageDao(),
                null,
                true
            )
        messagesRecyclerListViewModel.refresh()
    }

    fun loadChatGroupParticipants(chatGroup: Int) {
        getChatGroupParticipantsFromAPIUseCase.setParam(chatGroup)
        getChatGroupParticipantsFromDBUseCase.setParam(chatGroup)
        chatGroupParticipantListViewModel =
            RecyclerListViewModel(
                getChatGroupParticipantsFromDBUseCase,
                getChatGroupParticipantsFromAPIUseCase,
                shareDatabase,
                shareDatabase.participantDao(),
                null,
                false
            )
        chatGroupParticipantListViewModel?.refresh()
    }

    fun markMessagesAsViewed(chatGroupId: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            when (val result = markAllChatMessagesAsViewedAPIUseCase(chatGroupId)) {
                is Either.Success -> {
                    updateUnreadMessageCount()
                }
                is Either.Error -> {
                    Timber.d(result.exception)
                }
            }
        }
    }

    fun moveToNextCreateGroupChatPage() {
        _moveToNextCreateGroupChatPageEvent.postValue(Event(Unit))
    }

    fun moveToPreviousCreateGroupChatPageEvent() {
        _moveToPreviousCreateGroupChatPageEvent.postValue(Event(Unit))
    }

    fun navigateToMedia(scope: CoroutineScope, message: MessageEntity, storeFirst: Boolean = true) {
        getChatMessageFileFromDB(scope, message) {
            // A file not stored yet is stored once from the message, then looked up again.
            if (it == null && storeFirst) insertChatMessageFileToDB(scope, message) { navigateToMedia(scope, message, false) }
            else it?.let { _navigateToMedia.postValue(Event(it)) }
        }
    }

    fun onClickExpendingCreateChatFloatingButtons() {
        val expandFloatingButtons = _isCreateChatFloatingButtonsShowing.value ?: false

        _isCreateChatFloatingButtonsShowing.postValue(!expandFloatingButtons)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onLifeCycleStarted() {
        isLifecycleRunning = true
        groupChatsListViewModel.refresh()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onLifeCycleStopped() {
        isLifecycleRunning = false
    }

    internal fun onStartUploadFile(chatMessage: MessageEntity, chatMessageUri: Uri) {
        if (verifyFileMimeType(chatMessageUri)) {
            FileService.startServiceWithIntent(
                context = ShareApp.context,
                action = "ACTION_UPLOAD_FILE",
                filePath = chatMessageUri.toString(),
                referenceItemType = "CHATS",
                contentType = chatMessage.contentType.value,
                chatGroupId = chatMessage.chatGroupId,
                localId = chatMessage.id
            )
            _loadingChatMessage.postValue(chatMessage)
        } else {
            chatMessage.isFileNotSupported = true
            insertChatMessageToDB(chatMessage)
        }
    }

    fun removeChatMessageFromDB(messageEntity: MessageEntity) {
        viewModelScope.launch(Dispatchers.IO) {
            shareDatabase.messageDao().delete(messageEntity)
        }
    }

    fun requestChatMessageContentTranslation() {
        val chatMessageContent = chatMessageContent.value
        val languageCode = _languageCode.value
        if (chatMessageContent != null && languageCode != null) {
            _messageTranslationState.postValue(MessageTranslationState.REQUEST_TRANSLATION)
            getChatMessageTranslationMark(
                languageCode,
                action = ChatsViewModelTranslationRequest(this, chatMessageContent, languageCode))
        }
    }

    internal fun requestTranslation(
        translatedMessageEntity: TranslatedMessageEntity,
        success: (TranslatedMessageEntity) -> (Unit),
        error: (Exception) -> (Unit)
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            when (val result = translateMessageUseCase(translatedMessageEntity)) {
                is Either.Success -> {
                    success(result.data)
                }
                is Either.Error -> {
                    error(result.exception)
                }
            }
        }
    }

    private fun resetChatMessageInfo() {
        chatMessageContent.postValue("")
        _chatMessageTranslationMark.postValue("")
        _chatMessageUri.postValue(null)
        _messageTranslationState.postValue(MessageTranslationState.READY_TO_TRANSLATE)
    }

    fun resetChatMessageState(messageEntity: MessageEntity) {
        setChatMessageState(messageEntity.id, ChatMessageState.NONE)
    }

    fun resetChatMessageUri() {
        _chatMessageUri.postValue(null)
    }

    fun resetCreateChatData() {
        searchQueryForCreateChatParticipants.postValue("")
        createGroupChatName.postValue("")
        _createGroupChatParticipants.postValue(mutableListOf())
    }

    fun resetSearchQueryForCreateChatParticipants() {
        searchQueryForCreateChatParticipants.postValue("")
    }

    fun retryToSendChatMessage(messageEntity: MessageEntity) {
        // a changed copy: the list's own object stays as it is, so the list sees the change and redraws the row
        val resentMessage = messageEntity.copy(sendingState = MessageEntity.SendingState.SENDING)
        insertChatMessageToDB(resentMessage) { chatMessage ->
            sendChatMessageByWebSocket(chatMessage)
        }
    }

    private fun sendChatMessageByWebSocket(chatMessage: MessageEntity) {
        webSocketViewModel.sendChatMessage(
            chatMessage,
            ChatsViewModelSendRequest(this, chatMessage),
            {
                _errorEvent.postValue(Event(it))
                // set upload message fail here
                setUploadFailMessage(chatMessage.chatGroupId, chatMessage.id)
            }
        )
    }

    fun sendChatMessage() {
        insertChatMessageToDB(
            getMessageEntity(
                _chatGroupId.value!!,
                sessionManager.getSelf()!!.userEntity(),
                chatMessageContent.value!! + _chatMessageTranslationMark.value!!,
                _chatMessageUri.value,
                _messageTranslationState.value!!,
            )
        ) { chatMessage ->
            sendChatMessageByWebSocket(chatMessage)
        }
        resetChatMessageInfo()
    }

    fun setChatGroupWebSocketListener(lifecycleScope: LifecycleCoroutineScope) {
        webSocketViewModel.handleMessageFiltered(
            lifecycleScope,
            arrayOf(
                "chatGroupAdded",
                "chatGroupDeleted",
                "chatGroupRemoved",
                "chatGroupUpdated"
            )
        ) {
            // check if the incoming message is for the current chat group
            val chatGroupId = chatGroup.value?.id
            if (chatGroupId != null && chatGroupId == it.getChatGroupId()) {
                loadChatGroup(chatGroupId)
            }
        }
    }

    fun setChatMessageWebSocketListener(lifecycleScope: LifecycleCoroutineScope) {
        webSocketViewModel.handleMessageOfType(lifecycleScope, "chatMessage") {
            val messageEntityValue = it.getMessageEntityValue()
            if (messageEntityValue != null) {
                messageEntityValue.sendingState = MessageEntity.SendingState.SENT_TO_SERVER

                _newChatMessage.postValue(Event(messageEntityValue))
                insertChatMessageToDB(messageEntityValue)

                if (messageEntityValue.isDeleted()) {
                    setChatMessageState(messageEntityValue.id, ChatMessageState.DELETED)
                }
            }
        }
    }

    enum class ChatMessageState {
        NONE,
        DELETED
    }

    private fun setChatMessageState(chatMessageId: Int, state: ChatMessageState) {
        val tempChatMessageState = _chatMessageState.value!!
        tempChatMessageState[chatMessageId] = state

        _chatMessageState.postValue(tempChatMessageState)
    }

    fun setChatMessageUri(uri: Uri?) {
        _chatMessageUri.postValue(uri)
    }

    fun setCreateGroupChatTotalPageCount(pageCount: Int) {
        _createGroupChatTotalPageCount = pageCount
    }

    fun setCurrentCreateGroupChatPagePos(pageNumber: Int) {
        _currentCreateGroupChatPagePos.postValue(pageNumber)
    }

    fun setCurrentCreateGroupChatPageType(pageType: CreateGroupChatPageType) {
        _currentCreateGroupChatPageType.postValue(pageType)
    }

    fun setError(exception: Exception) {
        _errorEvent.postValue(Event(exception))
    }

    fun setLanguageCode(languageCode: TranslatedMessageEntity.LanguageCode) {
        _messageTranslationState.postValue(MessageTranslationState.READY_TO_TRANSLATE)
        _languageCode.postValue(languageCode)
    }

    fun setUploadFailMessage(
        chatGroupId: Int,
        chatMessageId: Int
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            // read and stored in one transaction: a server copy stored in between (its store deletes this row by
            // createdOnDevice) is not deleted again by the failed row
            val result = shareDatabase.runInTransaction(Callable {
                val messageEntity = shareDatabase.messageDao().getById(chatMessageId, chatGroupId)
                messageEntity?.let {
                    messageEntity.sendingState = MessageEntity.SendingState.FAIL_TO_SEND
                    insertChatMessageToDBUseCase(messageEntity)
                }
            })
            (result as? Either.Error)?.let { _errorEvent.postValue(Event(it.exception)) }
        }
    }

    fun showChatMessagePopupDialog(messageEntity: MessageEntity) {
        _showChatMessagePopupDialog.postValue(messageEntity)
    }

    fun showCreateDirectChatDialog() {
        _showCreateDirectChatDialogEvent.postValue(Event(Unit))
    }

    fun showCreateGroupChatDialog() {
        _showCreateGroupChatDialogEvent.postValue(Event(Unit))
    }

    fun showFilePickerDialog() {
        _showFilePickerDialog.postValue(Event(Unit))
    }

    fun showLanguageSelectionDialog() {
        _showLanguageSelectionDialog.postValue(Event(Unit))
    }

    fun toggleSelectionForCreateGroupChatParticipant(userEntity: UserEntity) {
        _createGroupChatParticipants.value?.let {
            if (it.contains(userEntity)) {
                it.remove(userEntity)
            } else {
                it.add(userEntity)
            }

            _createGroupChatParticipants.postValue(it)
        }
    }

    fun updateUnreadMessageCount() {
        viewModelScope.launch(Dispatchers.IO) {
            when (val result = getMessageNotificationsFromAPIUseCase()) {
                is Either.Success -> {
                    _unreadMessagesCounter.postValue(result.data)
                }
                is Either.Error -> {
                    delay(5000)
                    updateUnreadMessageCount()
                }
            }
        }
    }
}
