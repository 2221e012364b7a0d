/*
 * Room access to the call_participant table, exposing one sorted paged query, a list insert, a
 * single delete and a full clear.
 */
package de.gartania.share.base.data.room.dao

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query

import de.gartania.share.base.data.room.IShareEntityDao
import de.gartania.share.base.data.room.entity.CallParticipantEntity

@Dao
interface CallParticipantDao : IShareEntityDao<CallParticipantEntity> {
    /**
     * Recruiting participants come first, then anonymous ones, then names A to Z, because booleans
     * stored as 1 sort above 0 when descending.
     */
    @Query("select * from call_participant order by recruiting desc, anonymous desc, name asc")
    fun getAll(): PagingSource<Int, CallParticipantEntity>

    @Insert
    override fun insert(entities: List<CallParticipantEntity>): List<Long>

    @Delete
    fun delete(entity: CallParticipantEntity)

    @Query("delete from call_participant")
    override fun deleteAll()
}
