/*
 * Reads ComponentEntity rows by id, bulk-inserts them with replacement of conflicting rows,
 * deletes one row, and clears the table.
 */
package de.gartania.share.base.data.room.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import de.gartania.share.base.data.room.IShareEntityDao
import de.gartania.share.base.data.room.entity.ComponentEntity

@Dao
interface ComponentDao : IShareEntityDao<ComponentEntity> {
    /**
     * Null when no row has this id.
     */
    @Query("SELECT * FROM ComponentEntity WHERE id = (:id)")
    fun getComponentById(id: Int): ComponentEntity?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    override fun insert(componentEntity: List<ComponentEntity>): List<Long>

    /**
     * Room matches the row to delete by the entity's primary key.
     */
    @Delete
    fun delete(componentEntity: ComponentEntity)

    /**
     * Clears the whole table in one statement.
     */
    @Query("DELETE FROM ComponentEntity")
    override fun deleteAll()
}
