package de.gartania.share.base

import androidx.paging.PagingSource
import de.gartania.share.base.data.room.ShareDatabase
import de.gartania.share.base.data.room.entity.CallEntity
import de.gartania.share.base.data.room.entity.CallPlannedState
import de.gartania.share.base.usecases.IPaginatedDBDataLoader
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * In this package because its users import it from here; the sibling of
 * usecases.GetFutureCallsFromAPIUseCase.
 */
class GetFutureCallsFromDBUseCase : IPaginatedDBDataLoader<CallEntity>, KoinComponent {

    val database: ShareDatabase by inject()

    /**
     * Pages through only calls whose status is FUTURE, the status the API loader assigns.
     */
    override fun invoke(): PagingSource<Int, CallEntity> {
        return database.callDao()
            .getState(CallPlannedState.FUTURE)
    }

}
