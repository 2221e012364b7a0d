/*
 * Fetches one page of external users, 60 per page, passing false as the third argument. It keeps
 * only users whose id differs from myselfId via Page.filtered, and wraps the result or any
 * Exception in Either.
 */
package de.gartania.share.base.usecases

import de.gartania.share.base.core.Either
import de.gartania.share.base.data.model.Page
import de.gartania.share.base.data.repository.UserRepository
import de.gartania.share.base.data.room.entity.UserEntity
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class GetExternalUsersExceptMySelfFromApiUseCase : IPaginatedAPIDataLoader<UserEntity>,
    KoinComponent {
  companion object {
    private const val API_PAGE_SIZE = 60
  }

  val userRepository by inject<UserRepository>()
  /**
   * Set this before invoking; left at -1, only a user whose id is -1 would be excluded.
   */
  var myselfId: Int = -1

  override suspend operator fun invoke(page: Int): Either<Page<UserEntity>> = try {
    val result = userRepository.getExternalUsers(page, API_PAGE_SIZE, false)
    Either.Success(result.filtered { it.id != myselfId })
  } catch (e: Exception) {
    Either.Error(e)
  }
}
