/*
 * Supplies a PagingSource over the stored processes of one case, taken from the database DAO; the
 * source is built with whatever caseId holds at the moment invoke is called.
 */
package de.gartania.share.base.usecases

import androidx.paging.PagingSource
import de.gartania.share.base.data.room.ShareDatabase
import de.gartania.share.base.data.room.entity.CaseProcessEntity
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class GetCaseProcessesFromDBUseCase : IPaginatedDBDataLoader<CaseProcessEntity>, KoinComponent {
    val database: ShareDatabase by inject()

    var caseId: Int = -1

    override operator fun invoke(): PagingSource<Int, CaseProcessEntity> {
        return database.caseProcessesDao().getCaseProcessesWithByCaseId(caseId)
    }
}
