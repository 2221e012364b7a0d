package de.gartania.share.base.data.room.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import de.gartania.share.base.data.room.entity.UnreadChatMessageEntity

/**
 * Chat messages that arrived by push and were not read yet, kept for the chat notification.
 */
@Dao
interface UnreadChatMessageDao {
    /**
     * Oldest first.
     */
    @Query("SELECT * FROM UnreadChatMessageEntity ORDER BY createdOn ASC")
    fun getAll(): List<UnreadChatMessageEntity>

    /**
     * Null when no message has this id.
     */
    @Query("SELECT * FROM UnreadChatMessageEntity WHERE id = :id")
    fun get(id: Int): UnreadChatMessageEntity?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(unreadChatMessageEntity: UnreadChatMessageEntity)

    @Delete
    fun delete(unreadChatMessageEntity: UnreadChatMessageEntity)

    @Query("DELETE FROM UnreadChatMessageEntity WHERE id = :id")
    fun delete(id: Int)
}
