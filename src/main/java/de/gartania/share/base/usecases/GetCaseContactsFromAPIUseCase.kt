/*
 * Fetches one page of a case's contacts from the repository, always requesting 60 items, and
 * returns the page as Either.Success or any caught exception as Either.Error instead of throwing
 * it.
 */
package de.gartania.share.base.usecases

import de.gartania.share.base.core.Either
import de.gartania.share.base.data.model.Page
import de.gartania.share.base.data.repository.CaseRepository
import de.gartania.share.base.data.room.entity.UserEntity

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class GetCaseContactsFromAPIUseCase : IPaginatedAPIDataLoader<UserEntity>, KoinComponent {
  companion object {
    private const val API_PAGE_SIZE: Int = 60
  }
  private val caseRepository: CaseRepository by inject()

  /**
   * Read afresh on every invoke, so callers set it before loading pages, and changing it between
   * pages switches the case being listed.
   */
  var caseId: Int = 0

  override suspend fun invoke(page: Int): Either<Page<UserEntity>> {
    return try {
      val result =
        caseRepository.getCaseContacts(caseId = caseId, page = page, pageSize = API_PAGE_SIZE)
      Either.Success(result)
    } catch (exception: Exception) {
      Either.Error(exception)
    }
  }
}
