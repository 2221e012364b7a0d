/*
 * Downloads from an arbitrary URL through the repository and reports the outcome as an Either,
 * turning both a null body and a thrown exception into Error.
 */
package de.gartania.share.base.fileManagement.usecases

import de.gartania.share.base.core.Either
import de.gartania.share.base.fileManagement.FileRepository
import okhttp3.ResponseBody
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class DownloadFileFromAnyUrlUseCase : KoinComponent {

    /**
     * Repository for file responses
     */
    val fileRepository: FileRepository by inject()

    /**
     * Trigger download from any URL
     */
    suspend operator fun invoke(url: String): Either<ResponseBody> {
        return try {
            // A null body from the repository returns early as Error with a new
            // NullPointerException, so Success always carries a non-null ResponseBody.
            val body = fileRepository.downloadFileFromAnyURL(url) ?: return Either.Error(NullPointerException())
            Either.Success(
                body
            )
        } catch (exception: Exception) {
            Either.Error(exception)
        }
    }
}
