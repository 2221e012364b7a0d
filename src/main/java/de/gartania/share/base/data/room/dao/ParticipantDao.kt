/*
 * Room access to the participant table with an unsorted paged read, a REPLACE list insert, a
 * single delete and a full clear.
 */
package de.gartania.share.base.data.room.dao

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import de.gartania.share.base.data.room.IShareEntityDao
import de.gartania.share.base.data.room.entity.ParticipantEntity

@Dao
interface ParticipantDao : IShareEntityDao<ParticipantEntity> {
    @Query("SELECT * FROM participant")
    fun getAll(): PagingSource<Int, ParticipantEntity>

    /**
     * Participants whose key is already stored replace those rows, and the result holds one row id
     * per input entity.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    override fun insert(organizerEntity: List<ParticipantEntity>): List<Long>

    @Delete
    fun delete(guestEntity1: ParticipantEntity)

    @Query("delete from participant")
    override fun deleteAll()
}
