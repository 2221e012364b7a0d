/*
 * Room access to the document table through DocumentEntity, the same table that CaseDocumentsDao
 * reads through CaseDocumentEntity.
 */
package de.gartania.share.base.data.room.dao

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import de.gartania.share.base.data.room.IShareEntityDao
import de.gartania.share.base.data.room.entity.DocumentEntity

@Dao
interface DocumentsDao : IShareEntityDao<DocumentEntity> {
    @Query("SELECT * FROM document")
    fun getAll(): PagingSource<Int, DocumentEntity>

    /**
     * The list insert overwrites clashing rows, while the single insert below keeps the stored row
     * and drops the new one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    override fun insert(projectCaseDocumentEntity: List<DocumentEntity>): List<Long>

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insert(projectCaseDocumentEntity: DocumentEntity)

    /**
     * The entity argument tells Room which table to delete from, and rows are matched by primary
     * key.
     */
    @Delete(entity = DocumentEntity::class)
    fun delete(projectCaseDocumentEntity: DocumentEntity)

    @Query("DELETE FROM document")
    override fun deleteAll()
}
