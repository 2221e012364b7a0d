package de.gartania.share.base.usecases

import de.gartania.share.base.data.room.ShareDatabase
import de.gartania.share.base.data.room.entity.UserEntity
import androidx.paging.PagingSource
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Supplies users from the local database as a paging source.
 */
class GetPossibleCallParticipantsFromDBUseCase : IPaginatedDBDataLoader<UserEntity>, KoinComponent {


    // region internal
    // endregion internal


    // region external
    var filter: List<Int> = emptyList()
    // endregion external


    // region properties
    val shareDatabase: ShareDatabase by inject()
    // endregion properties


    // region static
    // endregion static


    // region class
    override fun invoke(): PagingSource<Int, UserEntity> {
        // The DAO's source is returned unchanged. Paging, not this method, decides how much is
        // read.
        return shareDatabase.userDao().getAll()
    }
    // endregion class


    // region private mathods
    // endregion private mathods


    // region inner classes
    // endregion inner classes

}
