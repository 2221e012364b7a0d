/*
 * Fetches one page of internal users matching a search term from the user repository, 60 per
 * request, and returns it unfiltered in Either.Success, or any thrown exception in Either.Error.
 */
package de.gartania.share.base.usecases

import de.gartania.share.base.core.Either
import de.gartania.share.base.data.model.Page
import de.gartania.share.base.data.repository.UserRepository
import de.gartania.share.base.data.room.entity.UserEntity

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

@Suppress("TooGenericExceptionCaught")
class GetFilteredInternalUsersFromApiUseCase :
    IPaginatedSearchableAPIDataLoader<UserEntity>, KoinComponent {

  val API_PAGE_SIZE = 60

  val userRepository: UserRepository by inject()

  override suspend operator fun invoke(
      page: Int,
      searchTerm: String,
      excludeObjectId: Int?
  ): Either<Page<UserEntity>> {
    return try {
      Either.Success(
          userRepository.getFilteredInternalUsers(page, API_PAGE_SIZE, false, searchTerm))
    } catch (ex: Exception) {
      Either.Error(ex)
    }
  }
}
