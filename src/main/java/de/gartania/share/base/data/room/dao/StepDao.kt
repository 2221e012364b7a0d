/*
 * Room access to step rows kept in order-column order: paged reads of all rows or of selected ids,
 * a lookup by id, inserts and updates.
 */
package de.gartania.share.base.data.room.dao

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update

import de.gartania.share.base.data.room.IShareEntityDao
import de.gartania.share.base.data.room.entity.StepEntity

@Dao
interface StepDao : IShareEntityDao<StepEntity> {
    @Query("SELECT * FROM step order by `order` asc")
    fun getAll(): PagingSource<Int, StepEntity>

    /**
     * Only the requested ids appear, sorted by order, so the result ignores the sequence of
     * stepIds.
     */
    @Query("SELECT * FROM step WHERE id IN (:stepIds) order by `order` asc")
    fun loadAllByIds(stepIds: IntArray): PagingSource<Int, StepEntity>

    @Query("SELECT * FROM step WHERE id=:id")
    fun getStepById(id: Int): StepEntity?

    @Insert
    override fun insert(users: List<StepEntity>): List<Long>

    @Update
    fun update(step: StepEntity)

    /**
     * No conflict strategy is set, so a step with an existing key makes Room throw.
     */
    @Insert
    fun insert(step: StepEntity)

    @Delete
    fun delete(users: StepEntity)

    @Query("delete from step")
    override fun deleteAll()
}
