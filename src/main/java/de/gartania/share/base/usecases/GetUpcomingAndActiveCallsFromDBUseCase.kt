package de.gartania.share.base.usecases

import androidx.paging.PagingSource
import de.gartania.share.base.data.room.ShareDatabase
import de.gartania.share.base.data.room.entity.CallEntity
import de.gartania.share.base.data.room.entity.CallPlannedState
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class GetUpcomingAndActiveCallsFromDBUseCase : IPaginatedDBDataLoader<CallEntity>, KoinComponent {

    val database: ShareDatabase by inject()

    /**
     * Pages through the calls stored as UPCOMING or ACTIVE, the two states
     * GetUpcomingAndActiveCallsFromAPIUseCase assigns.
     */
    override fun invoke(): PagingSource<Int, CallEntity> {
        return database.callDao()
            .getStates(listOf(CallPlannedState.UPCOMING, CallPlannedState.ACTIVE))
    }

}
