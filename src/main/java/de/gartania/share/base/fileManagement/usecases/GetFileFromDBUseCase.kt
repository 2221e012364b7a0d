package de.gartania.share.base.fileManagement.usecases

import de.gartania.share.base.core.Either
import de.gartania.share.base.data.room.ShareDatabase
import de.gartania.share.base.fileManagement.FileEntity
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class GetFileFromDBUseCase : KoinComponent {

    /**
     * Database holding the stored files
     */
    val database: ShareDatabase by inject()

    /**
     * Get [FileEntity] using the url
     * This method is used to get a [FileEntity] from the database using the url as the key
     *
     * @param url is the url of the file
     *
     * @return an [Either] object containing the [FileEntity]
     */
    operator fun invoke(url: String?): Either<FileEntity?> {
        // The url is the lookup key, and whatever the DAO returns is wrapped in Success. Any
        // exception the DAO throws is returned as Either.Error instead of being thrown.
        return try {
            val fileFromDB = database.fileDao().getFileByURL(url)
            Either.Success(fileFromDB)

        } catch (exception: Exception) {
            Either.Error(exception)
        }
    }

    /**
     * Get [FileEntity] using the id
     * This method is used to get a [FileEntity] from the database using the id of the file as the key
     *
     * @param id is the id of the file
     *
     * @return an [Either] object containing the [FileEntity]
     */
    operator fun invoke(id: Int): Either<FileEntity> {
        // This overload is chosen by the Int argument and wraps results and failures the same way
        // as the url lookup.
        return try {
            val fileFromDB = database.fileDao().getFileById(id)
            Either.Success(fileFromDB)

        } catch (exception: Exception) {
            Either.Error(exception)
        }
    }

    /**
     * Get [FileEntity] by the key it is stored under for a message, e.g. (chat group, message id);
     * a key that no file carries gives null.
     */
    operator fun invoke(key: Array<out Any?>): Either<FileEntity?> {
        return try {
            Either.Success(database.fileDao().getFilesList().firstOrNull { it.chatMessageId.contentEquals(key) })
        } catch (exception: Exception) {
            Either.Error(exception)
        }
    }
}
