/*
 * Room data-access interface for the call table: paged reads sorted by plannedStart, optionally
 * filtered by plannedState, plus a list insert, a single delete and a full wipe, with insert and
 * deleteAll fulfilling IShareEntityDao.
 */
package de.gartania.share.base.data.room.dao

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query

import de.gartania.share.base.data.room.IShareEntityDao
import de.gartania.share.base.data.room.entity.CallEntity
import de.gartania.share.base.data.room.entity.CallPlannedState

@Dao
interface CallDao : IShareEntityDao<CallEntity> {
    @Query("select * from call order by plannedStart asc")
    fun getAll(): PagingSource<Int, CallEntity>

    /**
     * Returns calls whose plannedState is any of states, earliest plannedStart first, and an empty
     * list matches no rows.
     */
    @Query("select * from call where plannedState in(:states) order by plannedStart asc")
    fun getStates(states: List<CallPlannedState>): PagingSource<Int, CallEntity>

    /**
     * One state is bound into the IN list, so it acts as an equality test.
     */
    @Query("select * from call where plannedState in(:state) order by plannedStart asc")
    fun getState(state: CallPlannedState): PagingSource<Int, CallEntity>

    /**
     * No conflict strategy is set, so a duplicate key makes Room abort and throw.
     */
    @Insert
    override fun insert(entities: List<CallEntity>): List<Long>

    @Delete
    fun delete(entity: CallEntity)

    @Query("delete from call")
    override fun deleteAll()
}
