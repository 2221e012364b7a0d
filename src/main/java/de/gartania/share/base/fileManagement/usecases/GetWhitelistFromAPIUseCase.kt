/*
 * Fetches the list of allowed file extensions from the API through the repository and wraps it as
 * Success, or wraps any thrown exception as Error.
 */
package de.gartania.share.base.fileManagement.usecases

import de.gartania.share.base.core.Either
import de.gartania.share.base.data.room.entity.ExtensionEntity
import de.gartania.share.base.fileManagement.FileRepository
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class GetWhitelistFromAPIUseCase : KoinComponent {

    /**
     * Repository for file responses
     */
    val fileRepository: FileRepository by inject()

    /**
     * Fetch the extension whitelist from the API
     */
    suspend operator fun invoke(): Either<List<ExtensionEntity>> {
        return try {
            // The list is passed through unchanged; an empty list still counts as Success, so only
            // a thrown exception signals failure.
            Either.Success(fileRepository.getWhiteList())
        } catch (exception: Exception) {
            Either.Error(exception)
        }
    }
}
