package de.gartania.share.base.usecases

import de.gartania.share.base.core.Either
import de.gartania.share.base.data.room.ShareDatabase
import de.gartania.share.base.data.room.entity.SelfEntity
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class SaveSelfToDBUseCase : KoinComponent {

    val shareDatabase: ShareDatabase by inject()

    /**
     * Stores the logged-in user, the row GetSelfFromDBUseCase reads. On success this returns the
     * same entity it was given; any exception from the DAO becomes Either.Error.
     */
    operator fun invoke(selfEntity: SelfEntity): Either<SelfEntity> {
        return try {
            shareDatabase.selfDao().insert(selfEntity)
            Either.Success(selfEntity)
        } catch (ex: java.lang.Exception) {
            Either.Error(ex)
        }
    }
}
