/*
 * Hands an APK download for the entity's url to the system DownloadManager, targeting update.apk
 * in the app's external Downloads folder; run returns once the request is queued, and the transfer
 * continues in the system service.
 */
package de.gartania.share.base.fileManagement

import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Environment
import de.gartania.share.base.core.ShareApp
import timber.log.Timber

internal class DownloadApkTask(private val file: FileEntity) {
    fun run() {
        try {
            val request = DownloadManager.Request(Uri.parse(file.url))
            request.addRequestHeader(
                "Accept",
                "application/vnd.android.package-archive"
            )
            request.setDestinationInExternalFilesDir(
                ShareApp.context,
                Environment.DIRECTORY_DOWNLOADS,
                "update.apk"
            )
            val downloadService: DownloadManager =
                ShareApp.context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
            downloadService.enqueue(request)
        } catch (e: Exception) {
            // Errors, such as a url that is not http or https, are only logged, so run never
            // throws.
            Timber.e(e, "Error while Downloading APK")
        }
    }
}
