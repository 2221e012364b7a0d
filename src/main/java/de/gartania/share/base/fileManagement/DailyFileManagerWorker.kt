package de.gartania.share.base.fileManagement

import android.content.Context
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters
import de.gartania.share.base.core.ShareApp
import de.gartania.share.base.data.room.ShareDatabase
import java.io.File
import java.util.ArrayList
import java.util.Calendar
import java.util.concurrent.TimeUnit
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Cleans the File DB by files which are not longer present in the file system.
 * Also cleans the file system by files, which are not referenced in the database.
 */
class DailyFileManagerWorker(appContext: Context, workerParams: WorkerParameters) :
    Worker(appContext, workerParams), KoinComponent {

    private val shareDatabase: ShareDatabase by inject()
    val files = shareDatabase.fileDao().getFiles()

    /**
     * Always reports success, even when nothing was cleaned.
     */
    override fun doWork(): Result {

        synchronize()

        val downloader = Result.success()

        return downloader
    }

    /**
     * The DAO calls block, which is allowed because Worker.doWork runs off the main thread. Order
     * matters: aged rows go first, so their files count as unreferenced in the next pass.
     */
    private fun synchronize() {
        //clean files
        var fileList = ShareApp.context.getExternalFilesDir(null)?.listFiles()?.toCollection(ArrayList<File>())

        val shareDatabase = shareDatabase.fileDao()

        //single file cleaning
        val currentTime = Calendar.getInstance()
        // Removes status 5 rows downloaded more than 14 days (1,209,600,000 ms) before now.
        shareDatabase.deleteByDate(currentTime.timeInMillis, TimeUnit.DAYS.toMillis(14))

        // without external storage there is nothing to compare against
        if (fileList == null) return

        // delete files not in db anymore
        val toRemove = mutableListOf<File>()
        fileList!!.forEach {
            // Disk files are matched to rows by taking the file name as the uuid.
            val entity = shareDatabase.getFileByUUID(it.name)
            if (entity == null) {
                it.delete()
                toRemove.add(it)
            }
        }
        // Keeps only the files still on disk for the row check below.
        fileList.removeAll(toRemove)

        // delete files in db which are not on disk
        shareDatabase.getFilesList().forEach {entityElem ->
            if(entityElem.uuid != null && fileList.contains(File(ShareApp.context.getExternalFilesDir(null)!!.path, entityElem.uuid!!))) {
                //all is fine, check next
            } else {
                // This branch is also taken for rows with a null uuid.
                shareDatabase.delete(entityElem)
            }

        }
    }

    companion object {
        private const val WORK_NAME = "DailyFileManagerWorker"

        /**
         * Runs the cleanup once a day, the first time a day after the first start; scheduling
         * again keeps the work already planned.
         */
        fun schedule(context: Context) {
            WorkManager.getInstance(context).enqueueUniquePeriodicWork(
                WORK_NAME,
                ExistingPeriodicWorkPolicy.KEEP,
                PeriodicWorkRequestBuilder<DailyFileManagerWorker>(1, TimeUnit.DAYS)
                    .setInitialDelay(1, TimeUnit.DAYS)
                    .build()
            )
        }
    }
}
