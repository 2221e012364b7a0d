/*
 * Room access to case_entity rows: paged reads of all rows or selected ids, a blocking lookup by
 * id, inserts that skip existing keys, and deletes by entity, by id or of the whole table.
 */
package de.gartania.share.base.data.room.dao

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import de.gartania.share.base.data.room.IShareEntityDao
import de.gartania.share.base.data.room.entity.CaseEntity

@Dao
interface CaseDao : IShareEntityDao<CaseEntity> {
    @Query("SELECT * FROM case_entity")
    fun getAll(): PagingSource<Int, CaseEntity>

    @Query("SELECT * FROM case_entity where id in(:ids)")
    fun getCasesByIds(ids: List<Int>): PagingSource<Int, CaseEntity>

    /**
     * Returns null when no row has this id, and it runs synchronously, so Room rejects it on the
     * main thread unless the database allows that.
     */
    @Query("SELECT * FROM case_entity where id = :id")
    fun getCaseById(id: Int): CaseEntity?

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    override fun insert(projectCaseEntity: List<CaseEntity>): List<Long>

    /**
     * IGNORE leaves an existing row with the same key untouched, so this cannot update a case.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insert(projectCaseEntity: CaseEntity)

    @Query("delete from case_entity where id=:id")
    fun deleteById(id: Int)

    @Delete
    fun delete(projectCaseEntity: CaseEntity)

    @Query("delete from case_entity")
    override fun deleteAll()
}
