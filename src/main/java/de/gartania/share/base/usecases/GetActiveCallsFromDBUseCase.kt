/*
 * Supplies a Room-backed PagingSource of calls whose stored state is ACTIVE, the database
 * counterpart of the API loader for active calls.
 */
package de.gartania.share.base.usecases

import androidx.paging.PagingSource
import de.gartania.share.base.data.room.ShareDatabase
import de.gartania.share.base.data.room.entity.CallEntity
import de.gartania.share.base.data.room.entity.CallPlannedState
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class GetActiveCallsFromDBUseCase :
    IPaginatedDBDataLoader<CallEntity>,
    KoinComponent {
    /**
     * Koin's inject() resolves the database lazily, on first use.
     */
    private val database: ShareDatabase by inject()

    override fun invoke(): PagingSource<Int, CallEntity> = database.callDao().getState(CallPlannedState.ACTIVE)
}
