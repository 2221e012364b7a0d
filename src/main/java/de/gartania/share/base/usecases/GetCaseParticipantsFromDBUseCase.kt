/*
 * Builds a Room PagingSource over the users whose ids are in filter, read from the injected
 * ShareDatabase.
 */
package de.gartania.share.base.usecases

import de.gartania.share.base.data.room.ShareDatabase
import de.gartania.share.base.data.room.entity.UserEntity
import androidx.paging.PagingSource
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class GetCaseParticipantsFromDBUseCase : IPaginatedDBDataLoader<UserEntity>, KoinComponent {

    val shareDatabase: ShareDatabase by inject()

    /**
     * Read on each invoke, so assigning a new list only affects PagingSources created after that;
     * empty by default.
     */
    var filter: List<Int> = emptyList()

    companion object {
        private const val PAGE_SIZE = 10
    }

    override operator fun invoke(): PagingSource<Int, UserEntity> {
        return shareDatabase.userDao().getByIds(filter)
    }
}
