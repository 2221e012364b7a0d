/*
 * Room access to the license table with an unsorted paged read, a REPLACE list insert, a single
 * delete by key and a full clear.
 */
package de.gartania.share.base.data.room.dao

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import de.gartania.share.base.data.room.IShareEntityDao
import de.gartania.share.base.data.room.entity.LicenseEntity

@Dao
interface LicenseDao : IShareEntityDao<LicenseEntity> {
    @Query("SELECT * FROM license")
    fun getAll(): PagingSource<Int, LicenseEntity>

    /**
     * Inserting a license again with a known key overwrites it instead of throwing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    override fun insert(licenseEntity: List<LicenseEntity>): List<Long>

    @Delete
    fun delete(licenseEntity: LicenseEntity)

    @Query("DELETE FROM license")
    override fun deleteAll()
}
