/*
 * Fetches one page of internal users matching a search term from the user repository, 60 per
 * request, and drops the entry whose id equals myselfId. Any exception from the repository is
 * caught and returned as Either.Error.
 */
package de.gartania.share.base.usecases

import de.gartania.share.base.core.Either
import de.gartania.share.base.data.model.Page
import de.gartania.share.base.data.repository.UserRepository
import de.gartania.share.base.data.room.entity.UserEntity

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

@Suppress("TooGenericExceptionCaught")
class GetFilteredInternalUsersExceptMySelfFromApiUseCase :
    IPaginatedSearchableAPIDataLoader<UserEntity>, KoinComponent {

  val API_PAGE_SIZE = 60
  /**
   * Callers set this before invoking; while it stays -1, only a user whose id is -1 is removed.
   */
  var myselfId: Int = -1

  val userRepository: UserRepository by inject()

  override suspend operator fun invoke(
      page: Int,
      searchTerm: String,
      excludeObjectId: Int?
  ): Either<Page<UserEntity>> {
    return try {
      Either.Success(
          userRepository
              .getFilteredInternalUsers(page, API_PAGE_SIZE, false, searchTerm)
              .filtered { it.id != myselfId })
    } catch (ex: Exception) {
      Either.Error(ex)
    }
  }
}
