/*
 * Provides a paging source over stored calls in the PAST state, the same state the API loader
 * assigns to the calls it fetches.
 */
package de.gartania.share.base.usecases

import de.gartania.share.base.data.room.ShareDatabase
import de.gartania.share.base.data.room.entity.CallEntity
import de.gartania.share.base.data.room.entity.CallPlannedState
import androidx.paging.PagingSource
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class GetPastCallsFromDBUseCase :
	IPaginatedDBDataLoader<CallEntity>,
	KoinComponent {

	val database: ShareDatabase by inject()

	override operator fun invoke(): PagingSource<Int, CallEntity> {
		return database.callDao().getState(CallPlannedState.PAST)
	}
}
