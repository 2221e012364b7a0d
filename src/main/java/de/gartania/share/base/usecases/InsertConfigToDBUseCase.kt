/*
 * Writes a config row through its DAO and returns the same object on success, or the caught
 * exception as an Either error.
 */
package de.gartania.share.base.usecases

import de.gartania.share.base.core.Either
import de.gartania.share.base.data.room.ShareDatabase
import de.gartania.share.base.data.room.entity.ConfigEntity
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class InsertConfigToDBUseCase : KoinComponent {

    val shareDatabase: ShareDatabase by inject()

    operator fun invoke(configEntity: ConfigEntity): Either<ConfigEntity> {
        return try {
            // The DAO call blocks the calling thread, since invoke isn't a suspend function.
            shareDatabase.configDao().insert(configEntity)
            Either.Success(configEntity)
        } catch (ex: java.lang.Exception) {
            Either.Error(ex)
        }
    }
}
