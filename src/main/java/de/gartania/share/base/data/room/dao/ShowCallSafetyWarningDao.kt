package de.gartania.share.base.data.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import de.gartania.share.base.data.room.entity.ShowCallSafetyWarningEntity

/**
 * One row (id 1) holding whether the call safety warning is shown; storing it again replaces it.
 */
@Dao
interface ShowCallSafetyWarningDao {
    /**
     * Null when nothing was stored yet.
     */
    @Query("SELECT * FROM ShowCallSafetyWarningEntity LIMIT 1")
    fun get(): ShowCallSafetyWarningEntity?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(showCallSafetyWarningEntity: ShowCallSafetyWarningEntity)
}
