package de.gartania.share.base.data.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import de.gartania.share.base.data.room.entity.SelfEntity

/**
 * The logged-in user. Storing the user again with the same id replaces the row.
 */
@Dao
interface SelfDao {
    /**
     * Null when no user is stored.
     */
    @Query("SELECT * FROM SelfEntity LIMIT 1")
    fun get(): SelfEntity?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(selfEntity: SelfEntity)

    @Query("DELETE FROM SelfEntity")
    fun deleteAll()
}
