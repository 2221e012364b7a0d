/*
 * Hands the paging layer the team member table as a PagingSource by calling the DAO's getAll. The
 * database comes lazily from Koin on first access, and each invoke builds a new source.
 */
package de.gartania.share.base.usecases

import androidx.paging.PagingSource
import de.gartania.share.base.data.room.ShareDatabase
import de.gartania.share.base.data.room.entity.TeamMemberEntity
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class GetTeamMembersFromDBUseCase : IPaginatedDBDataLoader<TeamMemberEntity>, KoinComponent {
    val database: ShareDatabase by inject()

    /**
     * Every stored team member, the own user included; GetTeamMembersExceptMySelfFromDBUseCase
     * leaves it out.
     */
    override operator fun invoke() : PagingSource<Int, TeamMemberEntity> {
        return database.teamMemberDao().getAll()
    }
}
