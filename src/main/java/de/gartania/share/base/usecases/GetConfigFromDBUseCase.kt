/*
 * Reads the stored configuration synchronously from the Room database and reports a missing row or
 * any thrown exception as Either.Error.
 */
package de.gartania.share.base.usecases

import de.gartania.share.base.core.Either
import de.gartania.share.base.data.room.ShareDatabase
import de.gartania.share.base.data.room.entity.ConfigEntity
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class GetConfigFromDBUseCase : KoinComponent{

    val shareDatabase: ShareDatabase by inject()

    operator fun invoke(): Either<ConfigEntity> {
        return try {
            val configEntity = shareDatabase.configDao().get()
            // A null result from the dao becomes an Error with a fixed message, so callers never
            // receive a null entity.
            return if(configEntity != null)
                Either.Success(configEntity)
            else
                Either.Error(Exception("Configuration is coming null from RoomDB"))
        } catch (e: Exception) {
            Either.Error(e)
        }
    }
}
