package de.gartania.share.base.fileManagement.usecases

import de.gartania.share.base.core.Either
import de.gartania.share.base.data.room.ShareDatabase
import de.gartania.share.base.fileManagement.FileEntity
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class InsertFileToDBUseCase : KoinComponent {

    /**
     * Database holding the stored files
     */
    val database: ShareDatabase by inject()

    /**
     * Inserts [FileEntity] into the database
     * This method is used to insert a [FileEntity] into the database
     *
     * @param fileEntity is the [FileEntity] that has to be inserted into the database
     *
     * @return an [Either] object containing the [FileEntity]
     */
    operator fun invoke(fileEntity: FileEntity): Either<FileEntity> {
        return try {
            database.fileDao().insert(fileEntity)
            // Success carries the same entity that was passed in, not one reloaded from the
            // database. If the insert throws, the caller gets Either.Error instead.
            Either.Success(fileEntity)

        } catch (exception: Exception) {
            Either.Error(exception)
        }
    }
}
