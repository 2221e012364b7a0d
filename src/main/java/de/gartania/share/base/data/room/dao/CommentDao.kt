/*
 * Room access to the comment table: a paged read of all comments, a nullable lookup by id, REPLACE
 * inserts for lists and single rows, a single delete and a full clear.
 */
package de.gartania.share.base.data.room.dao

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import de.gartania.share.base.data.room.IShareEntityDao
import de.gartania.share.base.data.room.entity.CommentEntity

@Dao
interface CommentDao : IShareEntityDao<CommentEntity> {
    @Query("SELECT * FROM comment")
    fun getAll(): PagingSource<Int, CommentEntity>

    /**
     * Returns null when no comment has the given id.
     */
    @Query("SELECT * FROM comment WHERE id=:id")
    fun getCommentById(id: Int): CommentEntity?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    override fun insert(commentEntity: List<CommentEntity>): List<Long>

    /**
     * Overwrites a stored comment that has the same key.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(commentEntity: CommentEntity)

    @Delete
    fun delete(commentEntity: CommentEntity)

    @Query("DELETE FROM comment")
    override fun deleteAll()
}
