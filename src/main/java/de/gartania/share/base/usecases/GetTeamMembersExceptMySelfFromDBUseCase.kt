/*
 * Gives the paging layer a source of team members from the local database that leaves out the
 * member whose id equals mySelfId.
 */
package de.gartania.share.base.usecases

import androidx.paging.PagingSource
import de.gartania.share.base.data.room.ShareDatabase
import de.gartania.share.base.data.room.entity.TeamMemberEntity
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class GetTeamMembersExceptMySelfFromDBUseCase : IPaginatedDBDataLoader<TeamMemberEntity>, KoinComponent {
    val database: ShareDatabase by inject()

    /**
     * Read on each invoke and defaults to 0, so it must be set before the source is built.
     */
    var mySelfId = 0

    override operator fun invoke() : PagingSource<Int, TeamMemberEntity> {
        return database.teamMemberDao().getAllExceptMyself(mySelfId)
    }
}
