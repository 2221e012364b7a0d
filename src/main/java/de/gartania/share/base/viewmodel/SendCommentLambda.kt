/*
 * Sends the view model's comment text for a case through its send-comment use case and updates
 * view model state from the result.
 */
package de.gartania.share.base.viewmodel

import de.gartania.share.base.core.Either
import de.gartania.share.base.core.Event
import de.gartania.share.base.data.room.entity.CaseEntity
import de.gartania.share.base.data.room.entity.CommentEntity

internal suspend fun CasesViewModel.sendCommentFor(case: CaseEntity) {
    val result = sendCommentUseCase(
        case.id,
        CommentEntity(
            id = -1,
            comment = comment.value
        )
    )
    // The text is cleared only on success, so after a failed send it stays in place while the
    // exception is posted as an error event.
    when (result) {
        is Either.Success -> comment.value = ""
        is Either.Error -> _errorEvent.value =
            Event(result.exception)
    }
}
