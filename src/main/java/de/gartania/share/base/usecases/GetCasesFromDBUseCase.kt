/*
 * Exposes every stored case, unfiltered, as a Room PagingSource through the paginated database
 * loader interface.
 */
package de.gartania.share.base.usecases

import de.gartania.share.base.data.room.ShareDatabase
import de.gartania.share.base.data.room.entity.CaseEntity
import androidx.paging.PagingSource
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class GetCasesFromDBUseCase : IPaginatedDBDataLoader<CaseEntity>, KoinComponent {

    val database: ShareDatabase by inject()

    override operator fun invoke(): PagingSource<Int, CaseEntity> {
        return database.caseDao().getAll()
    }
}
