/*
 * Wraps the repository's suspending download of a URL in an Either, so callers get the response
 * body as Success or a thrown exception as Error instead of a throw.
 */
package de.gartania.share.base.fileManagement.usecases

import de.gartania.share.base.core.Either
import de.gartania.share.base.fileManagement.FileRepository
import okhttp3.ResponseBody
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class DownloadFileFromAPIUseCase : KoinComponent {

    /**
     * Repository for file responses
     */
    val fileRepository: FileRepository by inject()

    /**
     * Trigger download from API
     */
    suspend operator fun invoke(url: String): Either<ResponseBody> {
        return try {
            Either.Success(
                fileRepository.downloadFile(
                    url
                )
            )
        } catch (exception: Exception) {
            // Any Exception the repository call throws is returned here instead of propagating, so
            // the caller handles failure by checking the Either branch.
            Either.Error(exception)
        }
    }
}
