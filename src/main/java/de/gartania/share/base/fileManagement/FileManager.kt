/*
 * Fetches the allowed file extensions in the background whenever an instance is created and keeps
 * them in companion state that every instance shares. updateWhitelist stores its job in loading,
 * so awaitWhitelist can wait for that job before checkMimeType is asked.
 */
package de.gartania.share.base.fileManagement

import de.gartania.share.base.core.Either
import de.gartania.share.base.data.room.entity.ExtensionEntity
import de.gartania.share.base.fileManagement.usecases.GetWhitelistFromAPIUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import timber.log.Timber

class FileManager : KoinComponent{
    val getWhitelistFromAPIUseCase: GetWhitelistFromAPIUseCase by inject()

    init {
        updateWhitelist()
    }

    fun updateWhitelist(){
        // Each call replaces loading, so a job started earlier is no longer the one awaited.
        loading = GlobalScope.launch(Dispatchers.IO) {
            val whiteListDownloadResult = getWhitelistFromAPIUseCase()
            if (whiteListDownloadResult is Either.Success) {
                whitelist = whiteListDownloadResult.data
            } else if (whiteListDownloadResult is Either.Error){
                // Failures are only logged, and the previous list stays in place.
                Timber.e(whiteListDownloadResult.exception)
            }
        }
    }


    companion object {
        private var whitelist: List<ExtensionEntity>? = null
        private var loading: Job? = null

        /** Waits for the download that the newest instance started (the upload queue checks after it). */
        suspend fun awaitWhitelist() { loading?.join() }

        fun checkMimeType(mimeType: ExtensionEntity): Boolean {
            // Compares only the extension field, and returns false while whitelist is still null
            // because no download has succeeded.
            return whitelist?.find { it.extension == mimeType.extension} != null
        }
    }
}
