/*
 * Requests one page of a team's members from the team repository, API_PAGE_SIZE (60) entries at a
 * time, and returns that page or the caught exception as Either.
 */
package de.gartania.share.base.usecases

import de.gartania.share.base.core.Either
import de.gartania.share.base.data.model.Page
import de.gartania.share.base.data.repository.TeamRepository
import de.gartania.share.base.data.room.entity.TeamMemberEntity
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class GetTeamMembersFromAPIUseCase : IPaginatedAPIDataLoader<TeamMemberEntity>, KoinComponent {

    val teamRepository: TeamRepository by inject()

    /**
     * Defaults to 1 and is read on every call; set it before invoking to load another team.
     */
    var teamId = 1

    companion object {
        private const val API_PAGE_SIZE = 60
    }

    override suspend operator fun invoke(page: Int): Either<Page<TeamMemberEntity>> {
        return try {
            // Each invoke maps to exactly one repository request for the given page number.
            val steps = teamRepository.getTeamMembers(
                teamID = teamId,
                page = page,
                limit = API_PAGE_SIZE
            )
            Either.Success(steps)
        } catch (e: Exception) {
            Either.Error(e)
        }
    }
}
