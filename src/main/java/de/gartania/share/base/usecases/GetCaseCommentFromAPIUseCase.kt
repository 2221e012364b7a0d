/*
 * Loads one page of a case's comments from the API, wrapping the page or any thrown exception in
 * an Either. setParam must be called before invoke, otherwise the request uses case id -1.
 */
package de.gartania.share.base.usecases

import de.gartania.share.base.core.Either
import de.gartania.share.base.data.model.Page
import de.gartania.share.base.data.repository.CaseRepository
import de.gartania.share.base.data.room.entity.CommentEntity

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class GetCaseCommentFromAPIUseCase : IPaginatedAPIDataLoader<CommentEntity>,
    KoinComponent {

    private val caseRepository: CaseRepository by inject()
    private var caseId: Int = -1

    @Suppress("TooGenericExceptionCaught")
    override suspend operator fun invoke(page: Int): Either<Page<CommentEntity>> {
        return try {
            Either.Success(caseRepository.getCaseComments(caseId, page, API_PAGE_SIZE))
        } catch (e: Exception) {
            Either.Error(e)
        }
    }

    fun setParam(caseId: Int) {
        this.caseId = caseId
    }

    companion object {
        /**
         * Every request asks for 60 comments per page.
         */
        private const val API_PAGE_SIZE = 60
    }
}
