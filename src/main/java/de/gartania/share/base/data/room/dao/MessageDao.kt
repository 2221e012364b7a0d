/*
 * Room access to the message table: pages for all chats or for one chatId, lookup by id with or
 * without chatId, REPLACE inserts, and deletes by entity, by id, by chat or of everything.
 */
package de.gartania.share.base.data.room.dao

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import de.gartania.share.base.data.room.IShareEntityDao
import de.gartania.share.base.data.room.entity.MessageEntity

@Dao
interface MessageDao : IShareEntityDao<MessageEntity> {
    @Query("SELECT * FROM message")
    fun getAll(): PagingSource<Int, MessageEntity>

    @Query("SELECT * FROM message WHERE chatId = :chatId")
    fun getAll(chatId: Int): PagingSource<Int, MessageEntity>

    @Query("SELECT * FROM message WHERE id=:id")
    fun getById(id: Int): MessageEntity?

    @Query("SELECT * FROM message WHERE id=:id AND chatId = :chatId")
    fun getById(id: Int, chatId: Int): MessageEntity?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    override fun insert(messageEntity: List<MessageEntity>): List<Long>

    /**
     * Returns the row id of the written row, and a clash replaces the existing message.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(messageEntity: MessageEntity): Long

    @Delete
    fun delete(messageEntity: MessageEntity)

    @Query("delete from message where id = :id")
    fun delete(id: String)

    @Query("delete from message where id=:id")
    fun deleteById(id: Int)

    /**
     * The id parameter is matched against chatId, so this clears the messages of one chat and
     * leaves every other chat alone.
     */
    @Query("delete from message where chatId=:id")
    fun deleteAll(id: Int)

    @Query("delete from message")
    override fun deleteAll()
}
