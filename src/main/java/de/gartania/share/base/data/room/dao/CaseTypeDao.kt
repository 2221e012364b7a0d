/*
 * Room access to case_type, limited to an unsorted paged read of all rows, a REPLACE list insert,
 * a single delete and a full clear.
 */
package de.gartania.share.base.data.room.dao

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import de.gartania.share.base.data.room.IShareEntityDao
import de.gartania.share.base.data.room.entity.CaseTypeEntity

@Dao
interface CaseTypeDao : IShareEntityDao<CaseTypeEntity> {
    @Query("SELECT * FROM case_type")
    fun getAll(): PagingSource<Int, CaseTypeEntity>

    /**
     * A case type whose key is already stored is overwritten, not rejected.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    override fun insert(caseTypeEntity: List<CaseTypeEntity>): List<Long>

    @Delete
    fun delete(caseTypeEntity: CaseTypeEntity)

    @Query("delete from case_type")
    override fun deleteAll()
}
