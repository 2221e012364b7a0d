package de.gartania.share.base.usecases

import de.gartania.share.base.core.Either
import de.gartania.share.base.data.repository.CaseRepository
import de.gartania.share.base.data.room.entity.CommentEntity
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Called by CasesViewModel.sendCommentFor (viewmodel/SendCommentLambda.kt).
 */
class SendCommentUseCase : KoinComponent {

    private val caseRepository: CaseRepository by inject()

    /**
     * Posts the comment to the case and returns the comment the server stored. Any exception is
     * returned as Either.Error.
     */
    suspend operator fun invoke(caseId: Int, commentEntity: CommentEntity): Either<CommentEntity> {
        return try {
            Either.Success(caseRepository.sendComment(caseId, commentEntity))
        } catch (e: Exception) {
            Either.Error(e)
        }
    }
}
