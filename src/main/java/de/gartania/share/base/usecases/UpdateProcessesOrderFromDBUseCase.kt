/*
 * Writes a process's new order into the local Room database through the case processes DAO and
 * reports success or failure as an Either.
 */
package de.gartania.share.base.usecases

import de.gartania.share.base.core.Either
import de.gartania.share.base.data.room.ShareDatabase
import de.gartania.share.base.data.room.entity.CaseProcessEntity

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * This usecase sets a new process order for a process
 * in the local database
 */
class UpdateProcessesOrderFromDBUseCase: KoinComponent {
    val database: ShareDatabase by inject()

    /**
     * This function is not suspend, so the DAO update runs synchronously on the calling thread.
     * Only id and processOrder are used, and the input entity is returned on success.
     */
    operator fun invoke(processEntity: CaseProcessEntity): Either<CaseProcessEntity> =
        try {
            database.caseProcessesDao().updateOrder(processEntity.id, processEntity.processOrder)
            Either.Success(processEntity)
        } catch (error: Exception) {
            Either.Error(error)
        }
}
