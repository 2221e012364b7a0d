/*
 * Returns a PagingSource over every stored case type, taken straight from the database DAO with no
 * filter.
 */
package de.gartania.share.base.usecases

import androidx.paging.PagingSource
import de.gartania.share.base.data.room.ShareDatabase
import de.gartania.share.base.data.room.entity.CaseTypeEntity
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class GetCaseTypesFromDBUseCase : IPaginatedDBDataLoader<CaseTypeEntity>, KoinComponent {
    val database: ShareDatabase by inject()

    override operator fun invoke(): PagingSource<Int, CaseTypeEntity> {
        return database.caseTypeDao().getAll()
    }
}
