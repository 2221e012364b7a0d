/*
 * Supplies a Room paging source of external users from the local database, passing the id held in
 * mySelfId to the DAO query.
 */
package de.gartania.share.base.usecases

import de.gartania.share.base.data.room.ShareDatabase
import de.gartania.share.base.data.room.entity.UserEntity
import androidx.paging.PagingSource
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class GetExternalUsersFromDBUseCase : IPaginatedDBDataLoader<UserEntity>, KoinComponent {

    val database: ShareDatabase by inject()

    /**
     * Defaults to 0. Set it before invoke, because it is read only when the paging source is
     * created.
     */
    var mySelfId: Int = 0

    override fun invoke(): PagingSource<Int, UserEntity> =
        database.userDao().getAllExternal(mySelfId)
}
