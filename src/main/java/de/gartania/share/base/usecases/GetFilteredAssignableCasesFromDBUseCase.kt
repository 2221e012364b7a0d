/*
 * Supplies a paging source over all cases in the local database and takes no call id, search term
 * or exclusion.
 */
package de.gartania.share.base.usecases

import de.gartania.share.base.data.room.ShareDatabase
import de.gartania.share.base.data.room.entity.CaseEntity
import androidx.paging.PagingSource
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class GetFilteredAssignableCasesFromDBUseCase : IPaginatedDBDataLoader<CaseEntity>, KoinComponent {

    val database: ShareDatabase by inject()

    override fun invoke(): PagingSource<Int, CaseEntity> = database.caseDao().getAll()
}
