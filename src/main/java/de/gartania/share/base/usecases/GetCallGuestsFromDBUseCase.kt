/*
 * Returns a PagingSource over the guests held in the local ShareDatabase through the guest DAO's
 * getAll; unlike the API loader it takes no call id.
 */
package de.gartania.share.base.usecases

import androidx.paging.PagingSource
import de.gartania.share.base.data.room.ShareDatabase
import de.gartania.share.base.data.room.entity.GuestEntity
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class GetCallGuestsFromDBUseCase : IPaginatedDBDataLoader<GuestEntity>, KoinComponent {

    val database: ShareDatabase by inject()

    override fun invoke(): PagingSource<Int, GuestEntity> {
        return database.guestDao().getAll()
    }

}
