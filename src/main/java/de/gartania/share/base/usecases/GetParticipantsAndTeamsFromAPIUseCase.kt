/*
 * Loads one page of participants and, when withTeams is set, the same page number of teams, and
 * merges them into one list of participant entries with teams first. Each team becomes a
 * TeamParticipantEntity that carries the team's id and name. Callers set
 * excludeContentTypeObjectId and withTeams before invoking. Any exception from either repository
 * call is returned as Either.Error, not thrown.
 */
package de.gartania.share.base.usecases

import de.gartania.share.base.core.Either
import de.gartania.share.base.data.model.Page
import de.gartania.share.base.data.repository.UserRepository
import de.gartania.share.base.data.room.entity.ParticipantAndTeamEntity
import de.gartania.share.base.data.room.entity.TeamParticipantEntity
import de.gartania.share.base.data.room.entity.TeamsEntity
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class GetParticipantsAndTeamsFromAPIUseCase : IPaginatedAPIDataLoader<ParticipantAndTeamEntity>, KoinComponent {

	val participantRepository: UserRepository by inject()

	var excludeContentTypeObjectId: Int = 0
	var withTeams: Boolean = true

	override suspend operator fun invoke(page: Int): Either<Page<ParticipantAndTeamEntity>> {
		try {
			val allResults: MutableList<ParticipantAndTeamEntity> = mutableListOf()
			val pageParticipants = participantRepository.getFilteredParticipant(
				"",
				excludeContentTypeObjectId,
				page,
				API_PAGE_SIZE)
			val participants = pageParticipants.results

			// With withTeams false, no team request is made, so pageTeams stays null and adds
			// nothing to the count or next page.
			val pageTeams = if (withTeams) participantRepository.getFilteredTeams("", page, API_PAGE_SIZE) else null
			val teams = when(withTeams) {
				true -> {
					pageTeams?.results
						?.map { team: TeamsEntity ->
							// Teams are shown as participant entries without a participant id
							TeamParticipantEntity(0, team.id, team.name, 0, null, null, false, null)
						}
				}
				false -> emptyList()
			}

			// A null result list on either page counts as empty.
			allResults.addAll(teams ?: emptyList())
			allResults.addAll(participants ?: emptyList())
			// Count is both server totals, and there is a next page while either list has one.
			return Either.Success(Page(allResults, pageParticipants.count + (pageTeams?.count ?: 0), pageParticipants.nextPage ?: pageTeams?.nextPage))
		} catch (e: Exception) {
			return Either.Error(e)
		}
	}

	companion object {
		private const val API_PAGE_SIZE = 60
	}
}
