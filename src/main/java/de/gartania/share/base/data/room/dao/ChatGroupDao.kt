/*
 * Room access to chatGroup rows, read either as a paging source or as one full list, looked up by
 * id, inserted with existing keys skipped, updated or deleted.
 */
package de.gartania.share.base.data.room.dao

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

import de.gartania.share.base.data.room.IShareEntityDao
import de.gartania.share.base.data.room.entity.ChatGroupEntity

@Dao
interface ChatGroupDao : IShareEntityDao<ChatGroupEntity> {
    @Query("SELECT * FROM chatGroup")
    fun getAll(): PagingSource<Int, ChatGroupEntity>

    /**
     * Loads every group at once and blocks the calling thread until done.
     */
    @Query("SELECT * FROM chatGroup")
    fun getAllAsList(): List<ChatGroupEntity>

    @Query("SELECT * FROM chatGroup where id=:id")
    fun getChatGroupById(id: Int): ChatGroupEntity?

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insert(chatGroupEntity: ChatGroupEntity)

    /**
     * Rows whose key already exists are skipped, and their slot in the returned list is -1.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    override fun insert(teamMemberEntity: List<ChatGroupEntity>): List<Long>

    @Delete
    fun delete(chatGroupEntity: ChatGroupEntity)

    @Update
    fun update(chatGroupEntity: ChatGroupEntity)

    @Query("DELETE FROM chatGroup")
    override fun deleteAll()
}
