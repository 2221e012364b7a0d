/*
 * Fetches one case by the id given through setParam and returns the entity, which may be null, as
 * Either.Success, or any caught exception as Either.Error.
 */
package de.gartania.share.base.usecases

import de.gartania.share.base.core.Either
import de.gartania.share.base.data.repository.CaseRepository
import de.gartania.share.base.data.room.entity.CaseEntity

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class GetCaseDetailsFromApiUseCase : IAPIDataLoader<CaseEntity?>, KoinComponent {
  private val caseRepository: CaseRepository by inject()

  /**
   * Stays -1 until setParam runs, and invoke passes it unchanged to the repository.
   */
  private var caseId: Int = -1

  override suspend fun invoke(): Either<CaseEntity?> {
    return try {
      val result = caseRepository.getCase(caseId = caseId)
      Either.Success(result)
    } catch (exception: Exception) {
      Either.Error(exception)
    }
  }

  fun setParam(caseId: Int) {
    this.caseId = caseId
  }
}
