/*
 * Room access to the GuestEntity table with an unsorted paged read, a REPLACE list insert, a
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
import de.gartania.share.base.data.room.entity.GuestEntity

@Dao
interface GuestDao : IShareEntityDao<GuestEntity> {
    @Query("SELECT * FROM GuestEntity")
    fun getAll(): PagingSource<Int, GuestEntity>

    /**
     * A guest with an already stored key replaces that row, and one row id comes back per entity.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    override fun insert(guestEntity: List<GuestEntity>): List<Long>

    @Delete
    fun delete(guestEntity: GuestEntity)

    @Query("delete from GuestEntity")
    override fun deleteAll()
}
