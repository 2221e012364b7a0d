/*
 * Gives a paginated DB loader the full comment table, read through the comment DAO of the
 * Koin-injected database; invoke takes no page or filter argument.
 */
package de.gartania.share.base.usecases

import de.gartania.share.base.data.room.ShareDatabase
import de.gartania.share.base.data.room.entity.CommentEntity

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class GetCaseCommentFromDBUseCase : IPaginatedDBDataLoader<CommentEntity>,
    KoinComponent {

    private val database: ShareDatabase by inject()
    private var caseId: Int = -1

    override fun invoke() = database.commentDao().getAll()

    fun setParam(caseId: Int) {
        this.caseId = caseId
    }
}
