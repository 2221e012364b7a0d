/*
 * Returns a Room-backed PagingSource over all users by delegating to the user DAO. The database is
 * resolved through Koin on first access.
 */
package de.gartania.share.base.usecases

import androidx.paging.PagingSource
import de.gartania.share.base.data.room.ShareDatabase
import de.gartania.share.base.data.room.entity.UserEntity
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Loads Users from the data base.
 *
 */
class GetUsersFromDBUseCase : IPaginatedDBDataLoader<UserEntity>, KoinComponent {

    val database: ShareDatabase by inject()

    override operator fun invoke(): PagingSource<Int, UserEntity> = database.userDao().getAll()

}
