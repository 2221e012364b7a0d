/*
 * Room access to user rows: paged reads of all users, of chosen ids, or of the internal and
 * external users other than the caller, a blocking lookup by userId, REPLACE inserts, updates and
 * a status-only update.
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
import de.gartania.share.base.data.room.entity.UserEntity

@Dao
interface UserDao : IShareEntityDao<UserEntity> {
    @Query("SELECT * FROM user")
    fun getAll(): PagingSource<Int, UserEntity>

    @Query("SELECT * FROM user WHERE userId IN (:ids)")
    fun getByIds(ids: List<Int>): PagingSource<Int, UserEntity>

    /**
     * internal is stored as 0 or 1, so this returns the external users other than myself.
     */
    @Query("SELECT * FROM user WHERE internal = 0 AND userId != :myself")
    fun getAllExternal(myself: Int): PagingSource<Int, UserEntity>

    @Query("SELECT * FROM user WHERE internal = 1 AND userId != :myself")
    fun getAllInternal(myself: Int): PagingSource<Int, UserEntity>

    /**
     * Every user except the current one, whatever its user type.
     */
    @Query("SELECT * FROM UserEntity WHERE id != :myself ORDER BY status DESC, id ASC")
    fun getAllExceptMyself(myself: Int): PagingSource<Int, UserEntity>

    /**
     * Returns null when no user has that userId.
     */
    @Query("Select * FROM user WHERE userId = :id")
    fun getById(id: Int): UserEntity?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    override fun insert(users: List<UserEntity>): List<Long>

    /**
     * Returns the new row id, and a row with a clashing key is replaced.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(users: UserEntity): Long

    @Update
    fun update(users: UserEntity)

    /**
     * Changes only status on the matching row, and an unknown id updates nothing and raises no
     * error.
     */
    @Query("Update user set status = :status WHERE userId = :id")
    fun updateStatus(id: Int, status: String)

    @Delete
    fun delete(users: UserEntity)

    @Query("delete from user")
    override fun deleteAll()
}
