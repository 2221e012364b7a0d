package de.gartania.share.base.usecases

import de.gartania.share.base.data.room.ShareDatabase
import de.gartania.share.base.data.room.entity.UserEntity
import f.q.p0
import org.koin.core.KoinComponent
import org.koin.core.inject

class GetExternalUsersFromDBUseCase : IPaginatedDBDataLoader<UserEntity>, KoinComponent {

    val database: ShareDatabase by inject()

    /**
     * Read when invoke builds the query, so set it beforehand; it defaults to 0.
     */
    var mySelfId: Int = 0

    override fun invoke(): p0<Int, UserEntity> =
        database.userDao().getAllExternal(mySelfId)
}
