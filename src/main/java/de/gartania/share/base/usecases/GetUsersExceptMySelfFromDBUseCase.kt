/*
 * Supplies a paging source over stored users, excluding the user whose id is held in mySelfId.
 */
package de.gartania.share.base.usecases

import androidx.paging.PagingSource
import de.gartania.share.base.data.room.ShareDatabase
import de.gartania.share.base.data.room.entity.UserEntity
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class GetUsersExceptMySelfFromDBUseCase : IPaginatedDBDataLoader<UserEntity>, KoinComponent {

    val database: ShareDatabase by inject()
    /**
     * Read only when invoke runs, so it has to be set before a source is requested; otherwise the
     * default 0 is passed.
     */
    var mySelfId: Int = 0

    override fun invoke(): PagingSource<Int, UserEntity> {
        return database.userDao()
            .getAllExceptMyself(mySelfId)
    }

}
