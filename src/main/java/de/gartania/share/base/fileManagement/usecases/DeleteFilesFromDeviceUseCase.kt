package de.gartania.share.base.fileManagement.usecases

import android.content.Intent
import android.os.Bundle
import de.gartania.share.base.core.ShareApp
import de.gartania.share.base.fileManagement.FileService
import java.io.File

class DeleteFilesFromDeviceUseCase {

    /**
     * This method is used to delete all files from the device
     *
     * It does this by iterating through all the files in the directory where files are usually stored
     * It then calls delete() on each file
     */
    operator fun invoke() {
        // getExternalFilesDir(null) is the app's root external files directory; the !! throws if
        // the platform returns null, e.g. when shared storage is unavailable.
        val downloadsDir: File =
            ShareApp.context.getExternalFilesDir(null)!!
        // Only direct children are removed, and each delete() result is ignored.
        downloadsDir.listFiles().forEach {
            it.delete()
        }

        // Then the FileService is asked to cancel all downloads
        val intent = Intent(ShareApp.context, FileService::class.java)
        val bundle = Bundle()
        bundle.putString("TASK", "ACTION_CANCEL_ALL_DOWNLOADS")
        intent.putExtras(bundle)
        ShareApp.context.startService(intent)

    }
}
