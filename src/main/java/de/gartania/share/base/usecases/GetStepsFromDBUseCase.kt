/*
 * Hands the paging layer the step DAO's getAll source from the local database, with no filter or
 * parameter of its own.
 */
package de.gartania.share.base.usecases

import androidx.paging.PagingSource
import de.gartania.share.base.data.room.ShareDatabase
import de.gartania.share.base.data.room.entity.StepEntity
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class GetStepsFromDBUseCase : IPaginatedDBDataLoader<StepEntity>, KoinComponent {
    val database: ShareDatabase by inject()

    override operator fun invoke() : PagingSource<Int, StepEntity> {
            return database.stepDao().getAll()
    }
}
