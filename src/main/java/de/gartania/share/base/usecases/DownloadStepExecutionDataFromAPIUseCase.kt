/*
 * Downloads the data for one step execution through the injected WorkflowRepository and returns
 * the resulting File inside Either, so callers branch on Success or Error instead of catching
 * exceptions.
 */
package de.gartania.share.base.usecases

import android.content.Context
import de.gartania.share.base.core.Either
import de.gartania.share.base.data.repository.WorkflowRepository
import java.io.File
import okhttp3.HttpUrl
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class DownloadStepExecutionDataFromAPIUseCase : KoinComponent {
    companion object {
        private const val API_PAGE_SIZE = 60
    }

    val workflowRepository: WorkflowRepository by inject()
    val baseUrl: HttpUrl by inject()

    suspend operator fun invoke(context: Context, contentFile: String): Either<File> =
        try {
            val video = workflowRepository.downloadStepData(context, contentFile)

            Either.Success(video)
        } catch (exception: Exception) {
            // Any Exception from the repository call becomes Either.Error instead of propagating.
            Either.Error(exception)
        }
}
