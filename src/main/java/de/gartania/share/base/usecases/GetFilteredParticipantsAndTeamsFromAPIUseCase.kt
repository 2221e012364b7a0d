/*
 * Builds one page of search results by asking the user repository for matching participants and,
 * when withTeams is set, matching teams for the same page number. It then merges both into a
 * single ParticipantAndTeamEntity list, and any exception becomes Either.Error.
 */
package de.gartania.share.base.usecases

import de.gartania.share.base.core.Either
import de.gartania.share.base.data.model.Page
import de.gartania.share.base.data.repository.UserRepository
import de.gartania.share.base.data.room.entity.ParticipantAndTeamEntity
import de.gartania.share.base.data.room.entity.TeamParticipantEntity

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

@Suppress("TooGenericExceptionCaught", "MagicNumber")
class GetFilteredParticipantsAndTeamsFromAPIUseCase :
    IPaginatedSearchableAPIDataLoader<ParticipantAndTeamEntity>, KoinComponent {

  /**
   * Passed to the participant query as its exclusion id; the team query does not receive it.
   */
  var excludeContentTypeObjectId: Int = 0
  var withTeams: Boolean = true
  val participantRepository: UserRepository by inject()

  override suspend operator fun invoke(
      page: Int,
      searchTerm: String,
      excludeObjectId: Int?
  ): Either<Page<ParticipantAndTeamEntity>> {
    return try {
      val results = mutableListOf<ParticipantAndTeamEntity>()
      val pageParticipants =
          participantRepository
              .getFilteredParticipant(searchTerm, excludeContentTypeObjectId, page, API_PAGE_SIZE)
      val resultParticipants = pageParticipants.results
      val pageTeams =
          if (!withTeams) null
          else participantRepository.getFilteredTeams(searchTerm, page, API_PAGE_SIZE)
      val resultTeams =
          pageTeams?.results?.map { TeamParticipantEntity(0, it.id, it.name, 0, null, null, false, null) }

      // Teams come before participants in the merged list, and a null results list is treated as
      // empty.
      results.addAll(resultTeams ?: listOf())
      results.addAll(resultParticipants ?: listOf())
      // One page can hold up to 120 entries (60 teams plus 60 participants). The count is both
      // totals, and there is a next page while either list has one.
      Either.Success(
          Page<ParticipantAndTeamEntity>(
              results,
              pageParticipants.count + (pageTeams?.count ?: 0),
              pageParticipants.nextPage ?: pageTeams?.nextPage))
    } catch (ex: Exception) {
      Either.Error(ex)
    }
  }

  companion object {
    private const val API_PAGE_SIZE = 60
  }
}
