/*
 * Supplies a paging source over stored calls whose planned state is upcoming, queried through the
 * injected database's call DAO.
 */
package de.gartania.share.base.usecases

import androidx.paging.PagingSource
import de.gartania.share.base.data.room.ShareDatabase
import de.gartania.share.base.data.room.entity.CallEntity
import de.gartania.share.base.data.room.entity.CallPlannedState
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class GetUpcomingCallsFromDBUseCase : IPaginatedDBDataLoader<CallEntity>, KoinComponent {

    /**
     * Koin resolves this lazily on first access, so the database must be registered before invoke
     * runs.
     */
    val database: ShareDatabase by inject()

    override fun invoke(): PagingSource<Int, CallEntity> {
        return database.callDao()
            .getState(CallPlannedState.UPCOMING)
    }

}
