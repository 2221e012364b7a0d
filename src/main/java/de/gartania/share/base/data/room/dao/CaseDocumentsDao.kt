/*
 * Room access to the document table seen as case documents: paged reads of all rows or of those
 * whose cardParentId matches a case, and inserts that overwrite rows sharing a key. DocumentsDao
 * reads the same table through another entity.
 */
package de.gartania.share.base.data.room.dao

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

import de.gartania.share.base.data.room.IShareEntityDao
import de.gartania.share.base.data.room.entity.CaseDocumentEntity

@Dao
interface CaseDocumentsDao : IShareEntityDao<CaseDocumentEntity> {
    @Query("SELECT * FROM document")
    fun getAll(): PagingSource<Int, CaseDocumentEntity>

    /**
     * REPLACE deletes any row with a clashing key before inserting, so a re-sent document
     * overwrites the stored one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    override fun insert(projectCaseDocumentEntity: List<CaseDocumentEntity>): List<Long>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(projectCaseDocumentEntity: CaseDocumentEntity)

    @Query("SELECT * FROM document where cardParentId = :cardParentId")
    fun getCaseDocumentByParentId(cardParentId: Int): PagingSource<Int, CaseDocumentEntity>

    @Delete
    fun delete(projectCaseDocumentEntity: CaseDocumentEntity)

    /**
     * Returns the same rows as getCaseDocumentByParentId, and the Transaction annotation makes
     * Room run the paged query inside a transaction.
     */
    @Transaction
    @Query("SELECT * FROM document WHERE cardParentId = :caseId")
    fun getCaseDocumentWithByCaseId(caseId: Int): PagingSource<Int, CaseDocumentEntity>

    @Query("delete from document")
    override fun deleteAll()
}
