/*
 * Deletes a case document via the case repository, turning any thrown Exception into an Either
 * error instead of letting it propagate.
 */
package de.gartania.share.base.usecases

import de.gartania.share.base.core.Either
import de.gartania.share.base.data.repository.CaseRepository
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class DeleteCaseDocumentAPIUseCase : KoinComponent {
    /**
     * Resolved lazily by Koin on first use.
     */
    private val caseRepository: CaseRepository by inject()

    suspend operator fun invoke(caseId: Int, path: String, documentId: Int): Either<Unit> {
        return try {
            caseRepository.deleteDocument(caseId, path, documentId)
            Either.Success(Unit)
        } catch (e: Exception) {
            Either.Error(e)
        }
    }
}
