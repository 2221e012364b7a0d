/*
 * Room data access for the files table, which records files and their transfer state. Rows are
 * found by id, uuid or url, or by the case, product, report, chat message or workflow step they
 * belong to. LiveData lookups re-emit when the table changes, while the plain ones run the query
 * at once. Update queries change single columns of one row by id.
 */
package de.gartania.share.base.fileManagement

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import de.gartania.share.base.data.room.IShareEntityDao
import de.gartania.share.base.data.room.entity.FileServiceException

/**
 * Extends IShareEntityDao; the list insert and deleteAll from it are overridden here with Room
 * annotations.
 */
@Dao
interface FileDao : IShareEntityDao<FileEntity> {



    /**
     * REPLACE removes any row whose key clashes and inserts the new one; the result holds one row
     * id per entity, in input order.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    override fun insert(fileEntities: List<FileEntity>): List<Long>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(fileEntity: FileEntity)

    @Update
    fun updateFileEntity(fileEntity: FileEntity)

    @Query("SELECT * FROM files ORDER BY downloaded_at DESC")
    fun getFiles(): LiveData<List<FileEntity>>



    @Query("SELECT * FROM files WHERE id = :id")
    fun getFileById(id: Int): FileEntity

    /**
     * Both filters must match; a null caseId never equals anything in SQL, so no row is returned.
     */
    @Query("SELECT * FROM files WHERE case_document_id_ref = :caseId AND file_name = :name LIMIT 1")
    fun getCaseDocumentFileByName(caseId: Int?, name: String): LiveData<FileEntity?>

    /**
     * Same as above for product documents, including the null behaviour.
     */
    @Query("SELECT * FROM files WHERE product_document_id_ref = :productId AND file_name = :name LIMIT 1")
    fun getProductDocumentFileByName(productId: Int?, name: String): LiveData<FileEntity?>

    @Query("SELECT * FROM files WHERE id = :id")
    fun getLiveFileById(id: Int): LiveData<FileEntity?>

    @Query("SELECT * FROM files WHERE uuid = :uuid")
    fun getFileLiveDataByUUID(uuid: String): LiveData<FileEntity?>

    /**
     * Blocking lookup that returns null when no row has this uuid.
     */
    @Query("SELECT * FROM files WHERE uuid = :uuid")
    fun getFileByUUID(uuid: String): FileEntity?

    @Query("SELECT * FROM files WHERE file_url = :url ORDER BY downloaded_at DESC LIMIT 1")
    fun getFileByURL(url: String?): FileEntity?

    @Query("SELECT * FROM files ORDER BY downloaded_at DESC")
    fun getFilesList(): List<FileEntity>

    /**
     * Removes rows with status 5 downloaded more than millis before date. With date
     * 1,000,000,000,000 and millis 1,209,600,000 (14 days), the bound is 998,790,400,000: a row at
     * 998,000,000,000 goes, one at 999,000,000,000 stays.
     */
    @Query("DELETE FROM files WHERE downloaded_at < (:date - :millis) AND status = 5")
    fun deleteByDate(date: Long, millis: Long)

    @Delete
    fun delete(fileEntity: FileEntity)

    @Query("DELETE FROM files")
    override fun deleteAll()

    @Query("DELETE FROM files WHERE chat_message_id_ref = :chatMessageId")
    fun deleteByChatMessageId(chatMessageId: String)

    /**
     * Only rows with view_type 1 count, and the newest by downloaded_at is returned.
     */
    @Query("SELECT * FROM files WHERE product_report_id_ref = :workflowReportId AND view_type = 1 ORDER BY downloaded_at DESC LIMIT 1")
    fun getLiveFileByWorkflowReportId(workflowReportId: Int): LiveData<FileEntity?>

    @Query("SELECT * FROM files WHERE chat_message_id_ref = :chatMessageId ORDER BY downloaded_at DESC LIMIT 1")
    fun getLiveFileByChatMessage(chatMessageId: String): LiveData<FileEntity?>

    /**
     * for getting the file entries to a specific step
     */
    @Query("SELECT * FROM files where workflow_execution_step_id_ref = :workflowStepId ORDER BY downloaded_at DESC LIMIT 1")
    fun getLiveFileByWorkflowStep(workflowStepId: String) : LiveData<FileEntity?>

    @Query("DELETE FROM files where workflow_execution_step_id_ref = :workflowStepId")
    fun deleteByWorkflowStepId(workflowStepId: String)

    /**
     * The exception is nullable, so passing null clears it.
     */
    @Query("UPDATE files SET exception=:exception WHERE id = :id")
    fun updateFileException(id: Int, exception: FileServiceException?)

    @Query("UPDATE files SET progress = :progress WHERE id = :id")
    fun updateProgress(id: Int, progress: Int)

    @Query("UPDATE files SET status = :status WHERE id = :id")
    fun updateStatus(id: Int, status: FileEntity.Status)

    /**
     * Sets path and extension in one statement; a null extension is stored as NULL.
     */
    @Query("UPDATE files SET file_path = :path, extension = :extension WHERE id =:id")
    fun updateFilePath(id: Int, path: String, extension: String?)

    /**
     * The step's file by its three ids (workflow, revision, step), as stored in _workflowStepId.
     */
    fun getLiveFileByWorkflowStepId(workflowStepId: List<Int>): LiveData<FileEntity?>

    /**
     * The chat file by its two ids (chat group, message), as stored in _chatMessageId.
     */
    fun getLiveFileByChatMessageId(chatMessageId: Array<Int?>): LiveData<FileEntity?>

    @Query("SELECT * FROM FileEntity WHERE url = :url LIMIT 1")
    fun getLiveFileByUrl(url: String): LiveData<FileEntity?>

    fun deleteWorkflowStepFile(workflowId: Int, revisionId: Int, stepId: Int)

    /**
     * Removes the files of every message of the chat group.
     */
    fun deleteByChatGroupId(chatGroupId: Int)

    /**
     * The file with this id, while it belongs to the chat group (first of its chat ids).
     */
    fun getById(id: Int, chatGroupId: Int): LiveData<FileEntity>

    @Query("SELECT * FROM FileEntity")
    fun getFilesObject(): List<FileEntity>?

    @Query("SELECT * FROM FileEntity WHERE url = :url")
    fun getFileByUrlObject(url: String): List<FileEntity>?
}
