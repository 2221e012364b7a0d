/*
 * Fetches one page of teams matching a search term through the user repository and returns it as
 * Either. Unlike the other loaders here, it takes no excluded id and does not implement the
 * paginated loader interface.
 */
package de.gartania.share.base.usecases

import de.gartania.share.base.core.Either
import de.gartania.share.base.data.model.Page
import de.gartania.share.base.data.repository.UserRepository
import de.gartania.share.base.data.room.entity.TeamsEntity
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class GetFilteredTeamsFromAPIUseCase : KoinComponent {

    val userRepository by inject<UserRepository>()

    suspend operator fun invoke(
        page: Int,
        searchTerm: String,
    ): Either<Page<TeamsEntity>> {
        return try {
            val results = userRepository.getFilteredTeams(
                query = searchTerm,
                page = page,
                pageSize = API_PAGE_SIZE,
            )

            return Either.Success(results)

        } catch (e: Exception) {
            Either.Error(e)
        }
    }

    private companion object {

        /**
         * Every team query uses a fixed page size of 60.
         */
        const val API_PAGE_SIZE = 60
    }
}
