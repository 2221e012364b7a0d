/*
 * Builds a PagingSource of users from the database and leaves out the current user when one is
 * known.
 */
package de.gartania.share.base.usecases

import de.gartania.share.base.data.room.ShareDatabase
import de.gartania.share.base.data.room.entity.UserEntity
import androidx.paging.PagingSource
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class GetParticipantFormDBUseCase: IPaginatedDBDataLoader<UserEntity>, KoinComponent  {

    val shareDatabase by inject<ShareDatabase>()

    var filter: List<Int> = emptyList()
    /**
     * Both null and 0 mean no current user, so with the default 0, invoke returns every user.
     */
    var mySelfId: Int? = 0

    override operator fun invoke(): PagingSource<Int, UserEntity> {
        return if (mySelfId != null && mySelfId != 0) {
            // The check above rules out null, and the !! is needed because a mutable property
            // cannot be smart-cast.
            shareDatabase.userDao().getAllExceptMyself(mySelfId!!)
        } else {
            shareDatabase.userDao().getAll()
        }
    }

}
