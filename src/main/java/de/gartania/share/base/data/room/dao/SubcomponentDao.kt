/*
 * Room access to the SubcomponentEntity table: lookup by id, bulk insert in which a conflicting
 * row replaces the stored one, single-row delete and a full wipe. Insert and wipe override the
 * IShareEntityDao members.
 */
package de.gartania.share.base.data.room.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import de.gartania.share.base.data.room.IShareEntityDao
import de.gartania.share.base.data.room.entity.SubcomponentEntity

@Dao
interface SubcomponentDao : IShareEntityDao<SubcomponentEntity> {
    /**
     * Null when no row has this id.
     */
    @Query("SELECT * FROM SubcomponentEntity WHERE id = (:subId)")
    fun getSubcomponentById(subId: Int): SubcomponentEntity?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    override fun insert(subcomponentEntities: List<SubcomponentEntity>): List<Long>

    /**
     * Room matches the row to delete by the entity's primary key only.
     */
    @Delete
    fun delete(subcomponentEntity: SubcomponentEntity)

    /**
     * Removes every row; the table itself stays.
     */
    @Query("DELETE FROM SubcomponentEntity")
    override fun deleteAll()
}
