package de.gartania.share.base.usecases

import de.gartania.share.base.data.room.ShareDatabase
import de.gartania.share.base.data.room.entity.UserEntity

import androidx.paging.PagingSource

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class GetInternalUsersFromDBUseCase : IPaginatedDBDataLoader<UserEntity>, KoinComponent {

    val database: ShareDatabase by inject()

    // invoke() takes no arguments, so the query parameter is set as a property beforehand
    var mySelfId = 0

    /**
     * mySelfId is read only when this is called, so assign it first.
     */
    override operator fun invoke(): PagingSource<Int, UserEntity> {
        return database.userDao().getAllInternal(mySelfId)
    }

}
