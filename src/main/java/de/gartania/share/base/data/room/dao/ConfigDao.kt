package de.gartania.share.base.data.room.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import de.gartania.share.base.data.room.IShareEntityDao
import de.gartania.share.base.data.room.entity.ConfigEntity

/**
 * The config is keyed by companyName, so storing it again for the same company replaces the row.
 */
@Dao
interface ConfigDao : IShareEntityDao<ConfigEntity> {
    /**
     * Null when no config is stored.
     */
    @Query("SELECT * FROM ConfigEntity")
    fun get(): ConfigEntity?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(configEntity: ConfigEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    override fun insert(configEntity: List<ConfigEntity>): List<Long>

    @Delete
    fun delete(configEntity: ConfigEntity)

    @Query("DELETE FROM ConfigEntity")
    override fun deleteAll()
}
