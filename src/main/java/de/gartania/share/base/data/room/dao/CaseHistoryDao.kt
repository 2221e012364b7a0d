/*
 * Room access to case_history: paged reads of all entries or of one caseId, REPLACE inserts that
 * overwrite entries with the same key, a single delete and a full wipe.
 */
package de.gartania.share.base.data.room.dao

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

import de.gartania.share.base.data.room.IShareEntityDao
import de.gartania.share.base.data.room.entity.CaseHistoryEntity

@Dao
interface CaseHistoryDao : IShareEntityDao<CaseHistoryEntity> {

    @Query("SELECT * FROM case_history")
    fun getAll(): PagingSource<Int, CaseHistoryEntity>

    /**
     * Returns one row id per entity in input order, and a clash replaces the old row instead of
     * failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    override fun insert(caseHistoryEntity: List<CaseHistoryEntity>): List<Long>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(caseHistoryEntity: CaseHistoryEntity)

    /**
     * Rows come back in no set order, since the query has no ORDER BY.
     */
    @Transaction
    @Query("SELECT * FROM case_history WHERE caseId = :caseId")
    fun getCaseHistoryWithByCaseId(caseId: Int): PagingSource<Int, CaseHistoryEntity>

    @Delete
    fun delete(caseHistoryEntity: CaseHistoryEntity)

    @Query("delete from case_history")
    override fun deleteAll()
}
