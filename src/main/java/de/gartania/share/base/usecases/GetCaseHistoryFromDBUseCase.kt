/*
 * Returns a Room PagingSource of history entries for one case from the injected ShareDatabase;
 * caseId is read when invoke runs, so it must be set before that.
 */
package de.gartania.share.base.usecases

import de.gartania.share.base.data.room.ShareDatabase
import de.gartania.share.base.data.room.entity.CaseHistoryEntity
import androidx.paging.PagingSource
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class GetCaseHistoryFromDBUseCase : IPaginatedDBDataLoader<CaseHistoryEntity>, KoinComponent {

    val database: ShareDatabase by inject()

    var caseId: Int = -1

    override operator fun invoke(): PagingSource<Int, CaseHistoryEntity> {
        return database.caseHistoryDao().getCaseHistoryWithByCaseId(caseId)
    }
}
