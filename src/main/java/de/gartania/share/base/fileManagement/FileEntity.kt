/*
 * Models a file linked to one owner (case, product, chat message, workflow step or workflow
 * report), plus its transfer status, progress, paths and error, with Gson field names for
 * serialization. The linking ids live in private underscore fields. Their public setters check the
 * input, store it and then call updateFileType, which derives type from whichever ids are set. The
 * secondary constructor also calls updateFileType, but the primary constructor does not. Changing
 * status stamps lastModified with the current time.
 */
package de.gartania.share.base.fileManagement

import com.google.gson.annotations.SerializedName
import de.gartania.share.base.data.room.entity.ContentType
import de.gartania.share.base.data.room.entity.FileServiceException
import java.io.Serializable
import java.util.Calendar

/**
 * The primary constructor writes the underscore fields directly, so it neither checks the id
 * arrays nor sets type.
 */
data class FileEntity(
    var id: Int?,

    @SerializedName("name")
    var name: String?,

    @SerializedName("status")
    private var _status: Status,

    @SerializedName("lastModified")
    var lastModified: Long = Calendar.getInstance().timeInMillis,

    @SerializedName("progress")
    var progress: Int = 0,

    @SerializedName("caseId")
    private var _caseId: Int?,

    @SerializedName("productId")
    private var _productId: Int?,

    // Two ids; -1 marks an unset entry
    @SerializedName("chatMessageId")
    private var _chatMessageId: Array<Int> = arrayOf(-1,-1),

    // Three ids; -1 marks an unset entry
    @SerializedName("workflowStepId")
    private var _workflowStepId: Array<Int> = arrayOf(-1,-1,-1),

    @SerializedName("workflowReportId")
    private var _workflowReportId: Int? = null,

    @SerializedName("caseFilePath")
    var caseFilePath: String? = null,

    @SerializedName("url")
    var url: String?,

    @SerializedName("filePath")
    var filePath: String? = null,

    @SerializedName("extension")
    var extension: String? = null,

    @SerializedName("uuid")
    var uuid: String? = null,

    @SerializedName("exception")
    var exception: FileServiceException? = null,

    @SerializedName("contentType")
    var contentType: ContentType = ContentType.UNKNOWN,

    @SerializedName("showNotification")
    var showNotification: Boolean = false
) : Serializable {
    /**
     * The form the app builds files with: the links are given by name (objLocalId is the product,
     * groupId the chat group and message), and the file type follows from them.
     */
    constructor(
        id: Int? = null,
        name: String?,
        status: Status,
        caseId: Int? = null,
        objLocalId: Int? = null,
        groupId: Array<Int> = arrayOf(-1, -1),
        workflowStepId: Array<Int> = arrayOf(-1, -1, -1),
        workflowReportId: Int? = null,
        url: String?,
        extension: String? = null,
        uuid: String? = null,
        contentType: ContentType = ContentType.UNKNOWN
    ) : this(
        id, name, status, _caseId = caseId, _productId = objLocalId, _chatMessageId = groupId,
        _workflowStepId = workflowStepId, _workflowReportId = workflowReportId, url = url,
        extension = extension, uuid = uuid, contentType = contentType
    ) {
        // Property initializers in the class body run as part of the primary constructor, so type
        // is already null here and this call's result is kept.
        updateFileType()
    }

    /**
     * Stays null until updateFileType runs, and also when no owner id is set; only that method
     * assigns it.
     */
    var type: Type? = null
        private set
    // Setting the status also refreshes lastModified.
    var status: Status
        get() = _status
        set(newStatus) {
            _status = newStatus
            // Only the setter does this; a status passed to a constructor keeps the given or
            // default lastModified.
            lastModified = Calendar.getInstance().timeInMillis
        }
    var caseId: Int?
        get() = _caseId
        set(value) {
            _caseId = value
            updateFileType()
        }
    var productId: Int?
        get() = _productId
        set(value) {
            _productId = value
            updateFileType()
        }

    var workflowReportId: Int?
        get() = _workflowReportId
        set(value) {
            _workflowReportId = value
            updateFileType()
        }
    var chatMessageId: Array<Int>
        get() = _chatMessageId
        set(value) {
            // Both ids must be set or both -1: [5, 7] and [-1, -1] are stored, while [5, -1]
            // throws.
            if(value.size == 2) {
                if((value[0] == -1 && value[1] != -1) || (value[0] != -1 && value[1] == -1)) {
                    throw IllegalArgumentException("You can not set one field to null and the other to not null")
                }
                else {
                    _chatMessageId = value
                    updateFileType()
                }
            }
            else if(value.isEmpty()) {
                // An empty array clears the link, the same as passing [-1, -1].
                _chatMessageId = arrayOf(-1,-1)
                updateFileType()
            }
            else {
                throw IllegalArgumentException("The size of the array should be 2")
            }
        }
    var workflowStepId: Array<Int>
        get() = _workflowStepId
        set(value) {
            // Counts the entries that are set; for a three-entry array only 0 or 3 may pass, so
            // [1, 2, -1] gives 2 and throws.
            val nonNullValues = value.filter { it != -1 }
            if(value.size == 3) {
                if(nonNullValues.size == 1 || nonNullValues.size == 2) {
                    throw IllegalArgumentException("You can not set only one or two fields to null")
                }
                else {
                    _workflowStepId = value
                    updateFileType()
                }
            }
            else if(value.isEmpty()) {
                _workflowStepId = arrayOf(-1,-1,-1)
                updateFileType()
            }
            else {
                // Any size other than 0 or 3 is rejected, and the stored value stays as it was.
                throw IllegalArgumentException("The size of the array should be 3")
            }
        }

    /**
     * Each owner group that is set either sets its own type, if none matched yet, or sets UNKNOWN.
     * For example, caseId 4 alone gives CASE_DOCUMENT_FILE, while caseId 4 plus productId 9 gives
     * UNKNOWN, because type is no longer null by the product check. Once type is UNKNOWN it stays
     * UNKNOWN for the rest of the pass.
     */
    fun updateFileType() {
        // The reset makes each pass start fresh, so a type left from an earlier call cannot turn a
        // single owner into UNKNOWN.
        type = null
        if (caseId != null) {
            type = if (type == null) {
                Type.CASE_DOCUMENT_FILE
            } else {
                Type.UNKNOWN
            }
        }
        if (productId != null) {
            type = if (type == null) {
                Type.PRODUCT_DOCUMENT_FILE
            } else {
                Type.UNKNOWN
            }
        }
        // The size checks matter because arrays that come in through the primary constructor are
        // never checked.
        if (chatMessageId.size == 2 && chatMessageId[0] != -1 && chatMessageId[1] != -1) {
            type = if (type == null) {
                Type.CHAT_MESSAGE_FILE
            } else {
                Type.UNKNOWN
            }
        }
        if (workflowStepId.size == 3 && workflowStepId[0] != -1 && workflowStepId[1] != -1 && workflowStepId[2] != -1) {
            type = if (type == null) {
                Type.WORKFLOW_FILE
            } else {
                Type.UNKNOWN
            }
        }
        if (workflowReportId != null) {
            type = if (type == null) {
                Type.WORKFLOW_REPORT_FILE
            } else {
                Type.UNKNOWN
            }
        }
    }

    enum class Type(var value: String){
        CASE_DOCUMENT_FILE("caseDocumentFile"),
        PRODUCT_DOCUMENT_FILE("productDocumentFile"),
        CHAT_MESSAGE_FILE("chatMessageFile"),
        WORKFLOW_FILE("workflowFile"),
        WORKFLOW_REPORT_FILE("workflowReportFile"),
        UNKNOWN("unknown");

        companion object {
            /**
             * Matches the wire string exactly and case-sensitively; a string that matches nothing
             * maps to UNKNOWN, not null.
             */
            fun get(s : String): Type {
                for(type in Type.values()) {
                    if(type.value == s) {
                        return type
                    }
                }
                return UNKNOWN
            }
        }
    }

    enum class Status (var value: String) {
        UPLOADING("uploading"),
        DOWNLOADING("downloading"),
        UPLOADED("uploaded"),
        DOWNLOADED("downloaded"),
        WAITING_FOR_UPLOAD("waitingForUpload"),
        WAITING_FOR_DOWNLOAD("waitingForDownload"),
        NOT_DOWNLOADED("notDownloaded"),
        NOT_UPLOADED("notUploaded"),
        IN_DATABASE("inDatabase"),
        DOWNLOAD_FAILED("downloadFailed"),
        UPLOAD_FAILED("uploadFailed");

        companion object {
            /**
             * Unlike Type.get, this returns null when no value matches, so callers must handle a
             * missing status.
             */
            fun get(s : String): Status? {
                for(status in Status.values()) {
                    if(status.value == s) {
                        return status
                    }
                }
                return null
            }
        }
    }
}
