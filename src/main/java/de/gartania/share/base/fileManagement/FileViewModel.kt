/*
 * Holds file rows from the Room database for the UI as LiveData and starts FileService intents
 * that upload, download or cancel files. A caller picks a row by posting a key (a file id, a
 * workflow step triple, a report, a preview UUID or a chat message), and the matching switchMap
 * swaps in the DAO query for that key. Upload and download methods draw a UUID no stored file
 * uses, build a FileEntity, start the service and then post that UUID so a LiveData can follow the
 * row. Callback lookups run on Dispatchers.IO and hand back the Either results of the use cases.
 */
package de.gartania.share.base.fileManagement

import android.content.Context
import android.net.Uri
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import de.gartania.share.base.R
import de.gartania.share.base.core.Either
import de.gartania.share.base.core.Event
import de.gartania.share.base.core.ShareApp
import de.gartania.share.base.data.room.ShareDatabase
import de.gartania.share.base.data.room.entity.CaseDocumentEntity
import de.gartania.share.base.data.room.entity.ContentType
import de.gartania.share.base.data.room.entity.DocumentEntity
import de.gartania.share.base.data.room.entity.MessageEntity
import de.gartania.share.base.data.room.entity.StepEntity
import de.gartania.share.base.data.room.entity.WorkflowEntity
import de.gartania.share.base.data.room.entity.WorkflowReportEntity
import de.gartania.share.base.fileManagement.FileEntity.Status
import de.gartania.share.base.fileManagement.usecases.GetFileFromDBUseCase
import de.gartania.share.base.fileManagement.usecases.InsertFileToDBUseCase
import de.gartania.share.base.utility.createFileEntity
import de.gartania.share.base.utility.getContentType
import de.gartania.share.base.utility.getExtension
import de.gartania.share.base.utility.getString
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Koin supplies the database and both use cases. The status maps and fileEntities are built at
 * construction, so the database is resolved as soon as the model exists.
 */
class FileViewModel : ViewModel(), KoinComponent {

    /**
     * Every DAO call in this class goes through this database, and the ones in coroutines run on
     * Dispatchers.IO.
     */
    val shareDatabase: ShareDatabase by inject()
    val insertFileToDBUseCase: InsertFileToDBUseCase by inject()
    val getFileFromDBUseCase: GetFileFromDBUseCase by inject()

    /**
     * Only getWorkflowReportFileEntity posts here, when its lookup returns Either.Error.
     */
    private val _errorEvent = MutableLiveData<Event<Exception>>()
    val errorEvent: LiveData<Event<Exception>> = _errorEvent

    // /////////////////////////////////
    // / get File by id
    // /////////////////////////////////
    private val _fileId = MutableLiveData<Int>(-1)
    val fileId: LiveData<Int> = _fileId
    /**
     * This starts by querying id -1 until setFileId posts a real id. The status maps below were
     * built from the LiveData held at construction, so assigning a new one to this var does not
     * move them.
     */
    var fileEntity = _fileId.switchMap { id -> shareDatabase.fileDao().getLiveFileById(id) }

    // /////////////////////////////////
    // / get File by chat workflow step id
    // /////////////////////////////////
    private val _workflowStepId = MutableLiveData<ArrayList<Int>>(arrayListOf(-1,-1,-1))
    /**
     * The key is [workflowId, revisionId, stepId]. If any part is -1 the result is an empty
     * LiveData that never emits, so [5, 2, -1] gives no value at all.
     */
    val workflowStepFileEntity = _workflowStepId.switchMap { workflowStepId ->
        if(workflowStepId[0] != -1 && workflowStepId[1] != -1 && workflowStepId[2] != -1) {
            shareDatabase.fileDao().getLiveFileByWorkflowStepId(workflowStepId)
        } else {
            MutableLiveData<FileEntity>()
        }
    }

    // /////////////////////////////////
    // / get File by workflow report id
    // /////////////////////////////////
    private val _workflowReportEntity = MutableLiveData<WorkflowReportEntity>()
    /**
     * This has no starting value, so no query runs until downloadWorkflowReportFile posts a
     * report.
     */
    val workflowReportFileEntity = _workflowReportEntity.switchMap {
        // Follows the report's file row, which FileService writes after the download started.
        shareDatabase.fileDao().getLiveFileByWorkflowReportId(it.id)
    }

    // /////////////////////////////////
    // / get File by workflow report preview uuid
    // /////////////////////////////////
    private val _workflowReportPreviewUUID = MutableLiveData<String?>()
    val workflowReportPreviewUUID: LiveData<String?> = _workflowReportPreviewUUID
    /**
     * A null UUID gives a LiveData holding null, so observers see null after
     * resetWorkflowReportPreviewUUID.
     */
    val workflowReportPreviewFileEntity = workflowReportPreviewUUID.switchMap { uuid ->
        // Follows the preview's file row as FileService writes and updates it.
        if (uuid == null) {
            MutableLiveData<FileEntity?>(null)
        } else {
            shareDatabase.fileDao().getFileLiveDataByUUID(uuid)
        }
    }

    // /////////////////////////////////
    // / get File by chat message id
    // /////////////////////////////////
    private val _chatMessage = MutableLiveData<MessageEntity>()
    /**
     * With a message id, a set fileId wins and the row is looked up by id, otherwise by [caseId,
     * messageId]. Without a message id, a non-empty file URL is used. Otherwise a new LiveData is
     * posted null.
     */
    var chatMessageFileEntity = _chatMessage.switchMap {
        val liveData = MutableLiveData<FileEntity?>()

        it.id?.let { messageId ->
            if (it.fileId == null) {
                shareDatabase.fileDao().getLiveFileByChatMessageId(arrayOf(it.caseId, messageId))
            } else {
                shareDatabase.fileDao().getLiveFileById(it.fileId!!)
            }
        } ?:  if (!it.file.isNullOrEmpty()) {
            shareDatabase.fileDao().getLiveFileByUrl(it.file)
        } else {
            liveData.postValue(null)
            liveData
        }
    }

    /**
     * A null entity, NOT_DOWNLOADED and UPLOAD_FAILED all fall to the not-downloaded text.
     */
    val fileStatusMessage = fileEntity.map {
        when(it?.status) {
            Status.DOWNLOADED -> getString(R.string.downloaded)
            Status.DOWNLOAD_FAILED -> getString(R.string.downloading_failed)
            Status.DOWNLOADING -> getString(R.string.downloading)
            Status.UPLOADING -> getString(R.string.uploading)
            Status.UPLOADED -> getString(R.string.uploaded)
            else -> getString(R.string.not_downloaded)
        }
    }
    val isFileNotDownloaded = fileEntity.map { it?.status == FileEntity.Status.NOT_DOWNLOADED }
    val isFileDownloaded = fileEntity.map { it?.status == FileEntity.Status.DOWNLOADED }
    val isFileDownloadFailed = fileEntity.map { it?.status == FileEntity.Status.DOWNLOAD_FAILED }
    /**
     * This is true only while progress is strictly between 0 and 100. Progress 0 or 100 gives
     * false, and 50 gives true.
     */
    val isFileDownloading = fileEntity.map { it != null && it.status == FileEntity.Status.DOWNLOADING && it.progress in 1..99 }
    /**
     * A failed upload counts as uploaded here, so this is true for UPLOADED and for UPLOAD_FAILED.
     */
    val isFileUploaded = fileEntity.map { (it?.status == FileEntity.Status.UPLOADED || it?.status == FileEntity.Status.UPLOAD_FAILED) }
    val isFileUploading = fileEntity.map { it != null && it.status == FileEntity.Status.UPLOADING && it.progress in 1..99 }

    /**
     * This is the LiveData list that observeFileEntities with an owner watches and that
     * removeObserverForFileEntities detaches from.
     */
    var fileEntities = shareDatabase.fileDao().getFiles()
        private set

    fun setFileId(id: Int) {
        // postValue hands the id to the main thread. If several calls come before it runs, only
        // the last id reaches the switchMap.
        _fileId.postValue(id)
    }

    fun setWorkflowStepFileEntity(workflowId: Int, revisionId: Int, stepId: Int) {
        // The order of the triple matches the check in workflowStepFileEntity, and any -1 part
        // leaves that LiveData silent.
        _workflowStepId.postValue(arrayListOf(workflowId, revisionId, stepId))
    }

    fun setChatMessage(messageEntity: MessageEntity) {
        _chatMessage.postValue(messageEntity)
    }

    /**
     * This reads the current value only. That value stays null while chatMessageFileEntity has no
     * active observer, because the switchMap does not run without one.
     */
    fun isMessageFileLoading(): Boolean = chatMessageFileEntity.value?.status == Status.DOWNLOADING
            || chatMessageFileEntity.value?.status == Status.UPLOADING

    private val _uploadFileUUID = MutableLiveData<Event<String?>>()
    /**
     * Each event starts a single DAO read by UUID and posts it into a new LiveData, so later
     * changes to the row do not appear here. peekContent leaves the event unconsumed, and a null
     * UUID posts null.
     */
    val uploadFileEntity = _uploadFileUUID.switchMap { uuidEvent ->
        val liveData = MutableLiveData<FileEntity>()

        viewModelScope.launch(Dispatchers.IO) {
            liveData.postValue(uuidEvent.peekContent()?.let { shareDatabase.fileDao().getFileByUUID(it) })
        }

        return@switchMap liveData
    }

    fun resetUploadFileUUID() {
        // Posting Event(null) makes uploadFileEntity emit null.
        _uploadFileUUID.postValue(Event(null))
    }

    /**
     * The file is tagged "PRODUCTS" with productId. The UUID is posted only after the service is
     * started, so uploadFileEntity reads the row under that UUID.
     */
    fun uploadProductDocumentFile(context: Context, productId: Int, uri: Uri) {
        viewModelScope.launch(Dispatchers.IO) {
            val uuid = getRandomUUID()
            val fileEntity = uri.createFileEntity().apply {
                contentType = getContentType(uri, ContentType.UNKNOWN)
                this.uuid = uuid
            }
            FileService.startServiceWithIntent(context, "ACTION_UPLOAD_FILE", fileEntity, uri.toString(), "PRODUCTS", fileEntity.contentType.value, productId)
            _uploadFileUUID.postValue(Event(uuid))
        }
    }

    /**
     * This works like the product upload but is tagged "CASES" and also passes caseFilePath on to
     * the service.
     */
    fun uploadCaseDocumentFile(context: Context, caseId: Int, caseFilePath: String, uri: Uri) {
        viewModelScope.launch(Dispatchers.IO) {
            val uuid = getRandomUUID()
            val fileEntity = uri.createFileEntity().apply {
                contentType = getContentType(uri, ContentType.UNKNOWN)
                this.uuid = uuid
            }
            FileService.startServiceWithIntent(context, "ACTION_UPLOAD_FILE", fileEntity, uri.toString(), "CASES", fileEntity.contentType.value, caseId, caseDocumentFilePath = caseFilePath)
            _uploadFileUUID.postValue(Event(uuid))
        }
    }

    // Draws a new UUID until none of the stored files uses it
    private fun getRandomUUID(): String {
        // Every call site runs on Dispatchers.IO, because each draw reads the DAO. On a clash it
        // calls itself again for a new UUID.
        val uuid = UUID.randomUUID().toString()
        return(if(shareDatabase.fileDao().getFileByUUID(uuid) == null) uuid else getRandomUUID())
    }

    /**
     * reportEntity.report must be non-null because of the !!. Success data, which may be null,
     * goes to successCallback on the IO thread, while Error goes to errorEvent.
     */
    private fun getWorkflowReportFileEntity(scope: CoroutineScope, reportEntity: WorkflowReportEntity, successCallback: (FileEntity?) -> Unit) {
        scope.launch(Dispatchers.IO) {
            val result = getFileFromDBUseCase(reportEntity.report!!)
            if(result is Either.Success) successCallback(result.data)
            else if(result is Either.Error) _errorEvent.postValue(Event(result.exception))
        }
    }

    /**
     * The lookup tries fileId first, then a non-blank file URL, then [caseId, id]. For fileId
     * null, file "" and id 7, the key is [caseId, 7]. If all three are missing the callback never
     * runs.
     */
    fun getFileEntity(coroutineScope: CoroutineScope, messageEntity: MessageEntity, callback: (Either<FileEntity?>) -> Unit) {
        coroutineScope.launch(Dispatchers.IO) {
            if(messageEntity.fileId != null) callback(getFileFromDBUseCase(messageEntity.fileId!!))
            else if(messageEntity.file?.isNotBlank() == true) callback(getFileFromDBUseCase(messageEntity.file))
            else if(messageEntity.id != null) callback(getFileFromDBUseCase(arrayOf(messageEntity.caseId, messageEntity.id!!)))
        }
    }

    /**
     * The fallback key has four parts: caseId, path, gartaniaStepSerial and the document id, in
     * that order.
     */
    fun getFileEntity(coroutineScope: CoroutineScope, caseDocumentEntity: CaseDocumentEntity, callback: (Either<FileEntity?>) -> Unit) {
        // As with messages, the callback is skipped when fileId, file and id are all absent.
        coroutineScope.launch(Dispatchers.IO) {
            if(caseDocumentEntity.fileId != null) callback(getFileFromDBUseCase(caseDocumentEntity.fileId!!))
            else if(caseDocumentEntity.file?.isNotBlank() == true) callback(getFileFromDBUseCase(caseDocumentEntity.file))
            else if(caseDocumentEntity.id != null) callback(getFileFromDBUseCase(arrayOf(caseDocumentEntity.caseId,
                caseDocumentEntity.path, caseDocumentEntity.gartaniaStepSerial, caseDocumentEntity.id!!)))
        }
    }

    /**
     * Here the URL comes from attachment, and the fallback key has two parts: the caseId passed in
     * and the document id.
     */
    fun getFileEntity(coroutineScope: CoroutineScope, caseId: Int, documentEntity: DocumentEntity, callback: (Either<FileEntity?>) -> Unit) {
        coroutineScope.launch(Dispatchers.IO) {
            if(documentEntity.fileId != null) callback(getFileFromDBUseCase(documentEntity.fileId!!))
            else if(documentEntity.attachment?.isNotBlank() == true) callback(getFileFromDBUseCase(documentEntity.attachment))
            else if(documentEntity.id != null) callback(getFileFromDBUseCase(arrayOf(caseId, documentEntity.id!!)))
        }
    }

    fun insertFileEntityIntoDB(coroutineScope: CoroutineScope,fileEntity: FileEntity, callback: (Either<FileEntity>) -> Unit) {
        coroutineScope.launch(Dispatchers.IO) {
            // The use case result reaches the callback on the IO thread.
            callback(insertFileToDBUseCase(fileEntity))
        }
    }

    fun downloadWorkflowReportFile(workflowEntity: WorkflowEntity, workflowReportEntity: WorkflowReportEntity, withExtension: Boolean = true) {
        // The report is posted first so workflowReportFileEntity starts following its row while
        // the lookup runs.
        _workflowReportEntity.postValue(workflowReportEntity)
        getWorkflowReportFileEntity(viewModelScope, workflowReportEntity) { file ->
            val fileEntity = if(file == null) {
                val uuid = getRandomUUID()
                FileEntity(name = workflowEntity.name, status = Status.NOT_DOWNLOADED, workflowReportId = workflowReportEntity.id, url = workflowReportEntity.report, uuid = uuid, extension = "pdf", contentType = ContentType.PDF)
            } else file
            // Only NOT_DOWNLOADED starts a download, so a row that is already downloaded or
            // downloading is not restarted. withExtension is passed on as bigFileNeedConfirmation.
            if(fileEntity.status == Status.NOT_DOWNLOADED) {
                FileService.startServiceWithIntent(context =  ShareApp.context, action = "ACTION_DOWNLOAD_FILE", fileEntity =fileEntity, contentType = fileEntity.contentType.value, bigFileNeedConfirmation = withExtension)
            }
        }
    }

    fun downloadWorkflowReportPreviewFile(coroutineScope: CoroutineScope, url: String, withExtension: Boolean = false) {
        coroutineScope.launch(Dispatchers.IO) {
            // Each call draws a new UUID, so repeated previews each make their own entity and
            // download.
            val uuid = getRandomUUID()
            val fileEntity =
                FileEntity(
                    name = getString(R.string.preview_report),
                    status = Status.NOT_DOWNLOADED,
                    url = url,
                    uuid = uuid,
                    contentType = ContentType.PDF,
                    extension = "pdf",
                )
            FileService.startServiceWithIntent(context = ShareApp.context, action = "ACTION_DOWNLOAD_FILE", fileEntity = fileEntity, contentType = fileEntity.contentType.value, bigFileNeedConfirmation = withExtension)
            // Posting after the service start points workflowReportPreviewFileEntity at this row.
            _workflowReportPreviewUUID.postValue(uuid)
        }
    }

    fun resetWorkflowReportPreviewUUID() {
        _workflowReportPreviewUUID.postValue(null)
    }

    fun downloadWorkflowStepFile(workflowId: Int, revisionId: Int, stepEntity: StepEntity) {
        viewModelScope.launch(Dispatchers.IO) {
            val uuid = getRandomUUID()
            // stepEntity.name must be non-null because of the !! in the extension. Unlike the
            // report path, the download starts without checking for an existing row.
            val fileEntity = FileEntity(
                name = stepEntity.name,
                status = Status.NOT_DOWNLOADED,
                workflowStepId = arrayOf(workflowId, revisionId, stepEntity.id),
                url = stepEntity.contentFile,
                uuid = uuid,
                extension = getExtension(stepEntity.name!!),
                contentType = ContentType.get(stepEntity.contentType.getValue())
            )
            FileService.startServiceWithIntent(context = ShareApp.context, action = "ACTION_DOWNLOAD_FILE", fileEntity = fileEntity, contentType = fileEntity.contentType.value)
        }
    }

    fun deleteWorkflowStepFile(workflowId: Int, revisionId: Int, stepId: Int, callback: () -> Unit = {}) {
        viewModelScope.launch(Dispatchers.IO) {
            shareDatabase.fileDao().deleteWorkflowStepFile(workflowId, revisionId, stepId)
            // The callback runs on the IO thread after the delete.
            callback()
        }
    }

    fun cancelLoadingChatMessageFile(messageEntity: MessageEntity) {
        // The message row is deleted if its file is uploading or the message is sending or failed
        // to send. ACTION_CANCEL_ALL is sent in every case.
        if(chatMessageFileEntity.value?.status == Status.UPLOADING
            || messageEntity.sendingState == MessageEntity.SendingState.FAIL_TO_SEND
            || messageEntity.sendingState == MessageEntity.SendingState.SENDING) {
            viewModelScope.launch(Dispatchers.IO) { shareDatabase.messageDao().deleteById(messageEntity.id) }
        }
        FileService.startServiceWithIntent(context = ShareApp.context, action = "ACTION_CANCEL_ALL")

    }

    /**
     * The default is read when the call is made, so it is null if fileEntity has no value yet. No
     * contentType is passed here.
     */
    fun downloadFile(_fileEntity: FileEntity? = fileEntity.value, bigFileNeedConfirmation: Boolean = false) {
        FileService.startServiceWithIntent(context = ShareApp.context, action = "ACTION_DOWNLOAD_FILE", fileEntity = _fileEntity, bigFileNeedConfirmation = bigFileNeedConfirmation)
    }

    fun observeFileEntities(owner: LifecycleOwner, filter: (FileEntity?) -> Boolean, callback: (fileEntity: FileEntity?) -> Unit) {
        // On every list emission the callback runs for each entity that matches, so one entity is
        // reported again after each later change. A null list is skipped.
        return fileEntities.observe(owner, Observer { originalValue ->
            if (originalValue == null) return@Observer
            originalValue.forEach { oldValue ->
                if (filter(oldValue)) {
                    callback(oldValue)
                }
            }
        })
    }

    fun observeFileEntities(filter: (FileEntity?) -> Boolean, callback: (fileEntity: FileEntity) -> Unit) {
        // This reads the list once and does not watch for changes. GlobalScope outlives the model,
        // and callbacks run on an IO thread.
        GlobalScope.launch(Dispatchers.IO) {
            withContext(Dispatchers.IO) {
                shareDatabase.fileDao().getFilesList()
                   ?.forEach { fileEntity ->
                       if (filter(fileEntity)) {
                           callback(fileEntity)
                       }
                   }
            }
        }
    }

    fun observeFileByUrl(url: String, callback: (fileEntity: FileEntity) -> Unit) {
        // This is a single read, and the callback runs only if a row has this URL.
        GlobalScope.launch(Dispatchers.IO) {
            withContext(Dispatchers.IO) {
                shareDatabase.fileDao().getFileByURL(url)
                ?.let { fileEntity ->
                    callback(fileEntity)
                }
            }
        }
    }

    fun removeObserverForFileEntities(owner: LifecycleOwner) {
        // This removes every observer held by owner on the list, not only the ones from
        // observeFileEntities.
        fileEntities.removeObservers(owner)
    }

    fun deleteFile(fileEntity: FileEntity) {
        viewModelScope.launch(Dispatchers.IO) {
            shareDatabase.fileDao().delete(fileEntity)
        }
    }

    fun getFileEntityById(fileId: Int, callback: (Either<FileEntity?>) -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            // The use case result reaches the callback on an IO thread.
            callback(getFileFromDBUseCase(fileId))
        }
    }

    fun getFileEntityByUrl(url: String, callback: (Either<FileEntity?>) -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            // A url that no file has gives Success with null data, as the DAO returns it.
            @Suppress("UNCHECKED_CAST")
            callback(getFileFromDBUseCase(url) as Either<FileEntity>)
        }
    }

    /**
     * With a URL, all four keys map to it. Without one, only the built paths appear: chatMessageId
     * [3, 42] gives "chatgroups/3/messages/42/file/", and workflowStepId [1, 2, 9] gives
     * "workflow/1/revision/2/step/9/media". If neither key is set, the map is empty.
     */
    fun getEndpoints(file: FileEntity): HashMap<String, String> {
        val map = HashMap<String, String>()

        if (file.url != null) map.put("CaseFile", file.url!!)
        if (file.url != null) map.put("ProductFile", file.url!!)
        if (file.url != null) map.put("ChatMessageFile", file.url!!)
        else if (file.chatMessageId[0] != -1 && file.chatMessageId[1] != -1) {
            val stepIdString = "chatgroups/${file.chatMessageId[0]}/messages/${file.chatMessageId[1]}/file/"
            map.put("ChatMessageFile", stepIdString)
        }

        if (file.url != null) map.put("WorkflowFile", file.url!!)
        else if (file.workflowStepId[0] != -1
            && file.workflowStepId[1] != -1
            && file.workflowStepId[2] != -1) {
            val stepIdString = "workflow/${file.workflowStepId[0]}/revision/${file.workflowStepId[1]}/step/${file.workflowStepId[2]}/media"
            map.put("WorkflowFile", stepIdString)
        }
        return map
    }
}
