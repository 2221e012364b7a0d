/*
 * Reads the single stored SelfEntity from the Room database and returns it as an Either, so a
 * missing row and a thrown Exception both end as Either.Error.
 */
package de.gartania.share.base.usecases

import de.gartania.share.base.core.Either
import de.gartania.share.base.data.room.ShareDatabase
import de.gartania.share.base.data.room.entity.SelfEntity

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class GetSelfFromDBUseCase : KoinComponent {
    val shareDatabase: ShareDatabase by inject()

    /**
     * This is not suspend, so the DAO query runs on the calling thread.
     */
    operator fun invoke(): Either<SelfEntity> {
        return try {
            val self = shareDatabase.selfDao().get()
            if (self != null) {
                Either.Success(self)
            } else {
                Either.Error(Exception("SelfEntity is coming null from RoomDB"))
            }
        } catch (e: Exception) {
            Either.Error(e)
        }
    }
}
