/*
 * Builds a Room PagingSource over only the cases held in linkedCases by handing their ids to the
 * case DAO.
 */
package de.gartania.share.base.usecases

import de.gartania.share.base.data.room.ShareDatabase
import de.gartania.share.base.data.room.entity.CaseEntity
import androidx.paging.PagingSource
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class GetCasesForProductFromDBUseCase : IPaginatedDBDataLoader<CaseEntity>, KoinComponent {

    val database: ShareDatabase by inject()

    var linkedCases: Array<CaseEntity>? = null

    override operator fun invoke(): PagingSource<Int, CaseEntity> {
        // A null linkedCases gives an empty id list instead of failing; cases with ids 4, 7 and 9
        // give [4, 7, 9].
        val caseIds = (linkedCases?.map { caseEntity -> caseEntity.id }) ?: emptyList()
        return database.caseDao().getCasesByIds(caseIds)
    }
}
