/*
 * Room access to case_process_entity: paged reads of all rows or of one caseId, REPLACE inserts
 * and updates, and a bulk rewrite of the order column.
 */
package de.gartania.share.base.data.room.dao

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update

import de.gartania.share.base.data.room.IShareEntityDao
import de.gartania.share.base.data.room.entity.CaseProcessEntity

@Dao
interface CaseProcessesDao : IShareEntityDao<CaseProcessEntity> {
    @Query("SELECT * FROM case_process_entity")
    fun getAll(): PagingSource<Int, CaseProcessEntity>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    override fun insert(caseProcessEntity: List<CaseProcessEntity>): List<Long>

    /**
     * Room matches the row by primary key, and REPLACE settles a unique-constraint clash by
     * removing the other row.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun update(caseProcessEntity: CaseProcessEntity)

    /**
     * Works across all cases: each row at fromIndex moves to toIndex while rows already at toIndex
     * stay, so moving 2 to 4 leaves two rows at 4. order is quoted because it is an SQL keyword.
     */
    @Query("UPDATE case_process_entity SET `order` = :toIndex WHERE `order` = :fromIndex")
    fun updateOrder(fromIndex: Int, toIndex: Int)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(caseProcessesEntity: CaseProcessEntity)

    @Transaction
    @Query("SELECT * FROM case_process_entity WHERE caseId = :caseId")
    fun getCaseProcessesWithByCaseId(caseId: Int): PagingSource<Int, CaseProcessEntity>

    @Delete
    fun delete(caseProcessesEntity: CaseProcessEntity)

    @Query("delete from case_process_entity")
    override fun deleteAll()
}
