/*
 * Room access to workflow rows: a paged read of all rows, a blocking load by ids, a nullable
 * lookup by id, inserts and deletes.
 */
package de.gartania.share.base.data.room.dao

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import de.gartania.share.base.data.room.IShareEntityDao
import de.gartania.share.base.data.room.entity.WorkflowEntity

@Dao
interface WorkflowDao : IShareEntityDao<WorkflowEntity> {
    @Query("SELECT * FROM workflow")
    fun getAll(): PagingSource<Int, WorkflowEntity>

    /**
     * Returns the found workflows in one blocking list, and ids with no row are simply missing
     * from it.
     */
    @Query("SELECT * FROM workflow WHERE id IN (:workflowIds)")
    fun loadAllByIds(workflowIds: IntArray): List<WorkflowEntity>

    @Query("SELECT * FROM workflow WHERE id=:id")
    fun getWorkflowById(id: Int): WorkflowEntity?

    @Insert
    override fun insert(workflows: List<WorkflowEntity>): List<Long>

    /**
     * The single insert overwrites a clashing row, whereas the list insert keeps Room's default
     * abort and throws on a duplicate key.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(workflows: WorkflowEntity)

    @Delete
    fun delete(workflows: WorkflowEntity)

    @Query("delete from workflow")
    override fun deleteAll()
}
