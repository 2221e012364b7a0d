/*
 * Loads one page of a case's documents under a folder path from the repository, always 60 per
 * request. setParam must supply the case and path before the first invoke. Any exception raised by
 * the repository comes back as Either.Error rather than propagating.
 */
package de.gartania.share.base.usecases

import de.gartania.share.base.core.Either
import de.gartania.share.base.data.model.Page
import de.gartania.share.base.data.repository.CaseRepository
import de.gartania.share.base.data.room.entity.CaseDocumentEntity

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class GetCaseDocumentsFromAPIUseCase : IPaginatedAPIDataLoader<CaseDocumentEntity>, KoinComponent {
  companion object {
    private const val API_PAGE_SIZE: Int = 60
  }
  private val caseRepository: CaseRepository by inject()

  private var caseId: Int = -1
  /**
   * Sent unchanged with every page request, so all pages of one listing share this path until
   * setParam replaces it.
   */
  private var path: String = ""

  override suspend fun invoke(page: Int): Either<Page<CaseDocumentEntity>> {
    return try {
      val result = caseRepository.getCaseDocuments(caseId = caseId, path = path, page = page, pageSize = API_PAGE_SIZE)
      Either.Success(result)
    } catch (exception: Exception) {
      Either.Error(exception)
    }
  }

  fun setParam(caseId: Int, path: String) {
    this.caseId = caseId
    this.path = path
  }
}
