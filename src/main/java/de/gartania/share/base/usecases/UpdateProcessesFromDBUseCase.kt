/*
 * Writes a changed case process directly through the local ShareDatabase's case processes DAO and
 * returns the outcome as an Either.
 */
package de.gartania.share.base.usecases

import de.gartania.share.base.core.Either
import de.gartania.share.base.data.room.ShareDatabase
import de.gartania.share.base.data.room.entity.CaseProcessEntity
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class UpdateProcessesFromDBUseCase : KoinComponent {
    val database: ShareDatabase by inject()

    /**
     * This is not a suspend function, so the DAO update runs on the calling thread, and Success
     * returns the input entity.
     */
    operator fun invoke(processEntity: CaseProcessEntity): Either<CaseProcessEntity> {
        return try {

            database.caseProcessesDao().update(processEntity)
            Either.Success(processEntity)

        } catch (e: Exception) {
            Either.Error(e)
        }
    }

}
