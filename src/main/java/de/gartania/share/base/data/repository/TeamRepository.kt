/*
 * Fetches one page of a team's members by passing team ID, page number and page size unchanged to
 * a lazily injected service, returning its Page.
 */
package de.gartania.share.base.data.repository

import de.gartania.share.base.data.model.Page
import de.gartania.share.base.data.room.entity.TeamMemberEntity
import de.gartania.share.base.data.service.TeamService
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class TeamRepository : KoinComponent {

    val teamService: TeamService by inject()

    suspend fun getTeamMembers(
        teamID: Int,
        page: Int,
        limit: Int
    ): Page<TeamMemberEntity> = teamService.getTeamMembers(teamID, page, limit)

}
