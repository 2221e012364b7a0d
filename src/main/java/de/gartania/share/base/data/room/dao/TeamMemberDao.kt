/*
 * Room access to team_member rows, paged as a whole or without the current member, with inserts
 * that skip existing keys.
 */
package de.gartania.share.base.data.room.dao

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import de.gartania.share.base.data.room.IShareEntityDao
import de.gartania.share.base.data.room.entity.TeamMemberEntity

@Dao
interface TeamMemberDao : IShareEntityDao<TeamMemberEntity> {
    @Query("SELECT * FROM team_member")
    fun getAll(): PagingSource<Int, TeamMemberEntity>

    /**
     * myself is compared with teamMemberId, and every other member comes back unsorted.
     */
    @Query("SELECT * FROM team_member WHERE teamMemberId != :myself")
    fun getAllExceptMyself(myself: Int): PagingSource<Int, TeamMemberEntity>

    /**
     * An already stored member is kept and gets -1 in the returned list.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    override fun insert(teamMemberEntity: List<TeamMemberEntity>): List<Long>

    @Delete
    fun delete(teamMemberEntity: TeamMemberEntity)

    @Query("delete from team_member")
    override fun deleteAll()
}
