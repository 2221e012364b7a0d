/*
 * Drives the file jobs over the application's own Koin graph and Room database: the daily cleanup
 * worker, FileService downloads and uploads, and screenshot uploads from FileViewModel. Tests that
 * use the network start a Backend in the test process, store its port under PLATFORM_KEY and add a
 * token the server maps to user 1, so the app's requests are accepted. FileService works
 * asynchronously, so those tests poll the database or the server's document list until a 10-second
 * deadline. Database calls go through onIo() on one worker thread, and tearDown stops the server,
 * the worker and Koin.
 */
package de.gartania.share.base.fileManagement

import android.content.Intent
import android.graphics.Bitmap
import androidx.core.content.FileProvider
import androidx.preference.PreferenceManager
import androidx.work.Data
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.impl.utils.futures.SettableFuture
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import de.gartania.share.backend.Backend
import de.gartania.share.base.core.ShareApp
import de.gartania.share.base.data.room.ShareDatabase
import de.gartania.share.base.usecases.auth.AddAuthTokenHeaderUseCase
import de.gartania.share.launch.createManifestProviders
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File
import java.util.Calendar
import java.util.UUID
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

/** The file jobs through the app's own wiring: ShareApp's Koin graph, the real Room database, the stand-in back end. */
@RunWith(RobolectricTestRunner::class)
class FileManagementTest {
    /**
     * Runs database calls and serves as the cleanup worker's executor; shutdownNow in tearDown
     * interrupts anything still running.
     */
    private val io = Executors.newSingleThreadExecutor()
    /**
     * Null until startBackend, so tearDown only stops a server that was started.
     */
    private var backend: Backend? = null

    /**
     * Looked up from the global Koin context on each access rather than kept in a field.
     */
    private val db get() = GlobalContext.get().get<ShareDatabase>()
    /**
     * !! throws if external storage is unavailable; stored files sit here under their uuid.
     */
    private val filesDir get() = ShareApp.context.getExternalFilesDir(null)!!

    @After
    fun tearDown() {
        backend?.stop()
        io.shutdownNow()
        stopKoin()
    }

    /**
     * Waits 10 s at most; a slower block throws TimeoutException and a failing one
     * ExecutionException.
     */
    private fun <T> onIo(block: () -> T): T = io.submit(block).get(10, TimeUnit.SECONDS)

    /** A downloaded file as the FileService leaves it: a row named by uuid and the file under that name. */
    private fun storedFile(uuid: String, lastModified: Long): FileEntity {
        // On disk the file is named by the bare uuid and holds the uuid as text, while the row's
        // name carries .txt.
        File(filesDir, uuid).writeText(uuid)
        val entity = FileEntity(name = "$uuid.txt", status = FileEntity.Status.DOWNLOADED, url = null, uuid = uuid)
        // lastModified is set after construction; its age decides which file the cleanup below
        // removes.
        entity.lastModified = lastModified
        onIo { db.fileDao().insert(listOf(entity)) }
        return entity
    }

    private fun startBackend(): Backend {
        // Kept in backend at once, so tearDown stops it even if a later step fails.
        val server = Backend().start(0).also { backend = it }
        // commit() writes synchronously, so the app's next request already uses this platform.
        PreferenceManager.getDefaultSharedPreferences(ShareApp.context).edit()
            .putString("PLATFORM_KEY", "localhost:${server.port}").commit()
        return server
    }

    @Test
    fun dailyCleanupRemovesAnOldFileAndKeepsANewOne() {
        val now = Calendar.getInstance().timeInMillis
        // 30 days old against 1 day old: the cleanup must remove the first and keep the second.
        storedFile("old", now - TimeUnit.DAYS.toMillis(30))
        storedFile("new", now - TimeUnit.DAYS.toMillis(1))
        // A file on disk with no matching row, which the cleanup must also remove.
        File(filesDir, "stray").writeText("no row")

        // Built by hand: no input data or tags, run attempt 1, io as both background and task
        // executor, and progress and foreground updaters whose futures never complete.
        val parameters = WorkerParameters(
            UUID.randomUUID(), Data.EMPTY, emptyList(), WorkerParameters.RuntimeExtras(), 1, 0, io,
            WorkManagerTaskExecutor(io), WorkerFactory.getDefaultWorkerFactory(),
            { _, _, _ -> SettableFuture.create<Void>() }, { _, _, _ -> SettableFuture.create<Void>() }
        )
        // doWork runs directly on the worker thread, not through WorkManager.
        onIo { DailyFileManagerWorker(ShareApp.context, parameters).doWork() }

        assertFalse(File(filesDir, "old").exists())
        assertFalse(File(filesDir, "stray").exists())
        assertTrue(File(filesDir, "new").exists())
        assertNull(onIo { db.fileDao().getFileByUUID("old") })
        assertNotNull(onIo { db.fileDao().getFileByUUID("new") })
    }

    @Test
    fun aDownloadedFileIsStoredAndItsRowMarkedDownloaded() {
        val server = startBackend()
        // Takes one file the server offers; value.second is its byte content.
        val (fileId, content) = server.files.entries.first().let { it.key to it.value.second }
        val file = FileEntity(name = "media.png", status = FileEntity.Status.NOT_DOWNLOADED,
            url = server.mediaUrl(fileId, "media.png"), uuid = "download-1")

        // create() runs onCreate; onStartCommand is then called by hand with start id 1.
        val service = Robolectric.buildService(FileService::class.java).create().get()
        service.onStartCommand(Intent(ShareApp.context, FileService::class.java).putExtra(FileService.TASK, FileService.ACTION_DOWNLOAD_FILE)
            .putExtra(FileService.FILE, file).putExtra(FileService.WITH_EXTENSION, false), 0, 1)

        var row: FileEntity? = null
        val deadline = System.currentTimeMillis() + 10_000
        // Polls every 50 ms until the row reaches either end state or 10 s pass, so a failed
        // download fails the assertion rather than hanging.
        while (System.currentTimeMillis() < deadline) {
            row = onIo { db.fileDao().getFileByUUID("download-1") }
            if (row?.status == FileEntity.Status.DOWNLOADED || row?.status == FileEntity.Status.DOWNLOAD_FAILED) break
            Thread.sleep(50)
        }
        assertEquals(FileEntity.Status.DOWNLOADED, row?.status)
        // The row's filePath must point to a file with exactly the server's bytes.
        assertTrue(File(row!!.filePath!!).readBytes().contentEquals(content))
    }

    @Test
    fun aScreenshotOfACallGoesIntoTheDocumentsOfTheCallsCase() {
        val server = startBackend()
        // anna (owner of call 1, whose case is case 1) is signed in: her token goes into the app's requests
        val token = server.newToken().also { server.tokens[it] = 1 }
        GlobalContext.get().get<AddAuthTokenHeaderUseCase>()(token)

        var uploaded: FileEntity? = null
        val screenshot = Bitmap.createBitmap(32, 24, Bitmap.Config.ARGB_8888)
        // runBlocking inside onIo runs the suspending upload off the test thread; the callback
        // receives the uploaded entity.
        onIo { runBlocking { FileViewModel().uploadScreenshot(ShareApp.context, screenshot, 1, false) { uploaded = it } } }

        val name = uploaded!!.name
        // The server must hold a document owned by case 1, in SCREENSHOT_FOLDER, under the
        // uploaded name.
        assertTrue(server.documents.any { it["owner"] == "case:1" && it["folder"] == SCREENSHOT_FOLDER && it["name"] == name })
    }

    @Test
    fun anUploadOfAWhitelistedTypeIsAcceptedAndOneOfAnotherTypeRefused() {
        val server = startBackend()
        createManifestProviders(RuntimeEnvironment.getApplication()) // the FileProvider the picked files come from
        val token = server.newToken().also { server.tokens[it] = 1 }
        GlobalContext.get().get<AddAuthTokenHeaderUseCase>()(token)

        // A new FileService starts loading the whitelist of the back end (".pdf" is on it, ".exe" is not); the uploads
        // handed to it right away are its first, with no list loaded yet (as on the app's start)
        FileManager::class.java.getDeclaredField("whitelist").apply { isAccessible = true }.set(null, null)
        val service = Robolectric.buildService(FileService::class.java).create().get()
        val deadline = System.currentTimeMillis() + 10_000

        // tool.exe is handed over first and report.pdf second, both to case 1.
        for (name in listOf("tool.exe", "report.pdf")) {
            val file = File(ShareApp.context.cacheDir, name).apply { writeText(name) }
            // URIs come from the app's provider authority, the package name plus .provider.
            val uri = FileProvider.getUriForFile(ShareApp.context, "${ShareApp.context.packageName}.provider", file)
            service.onStartCommand(Intent(ShareApp.context, FileService::class.java).putExtra(FileService.TASK, FileService.ACTION_UPLOAD_FILE)
                .putExtra(FileService.URI, uri.toString()).putExtra(FileService.ID, 1).putExtra(FileService.PLACE, FileService.CASES), 0, 1)
        }

        val caseOne = { name: String -> server.documents.any { it["owner"] == "case:1" && it["name"] == name } }
        // Only the pdf is awaited; the exe is checked once the pdf has arrived or the deadline has
        // passed.
        while (!caseOne("report.pdf") && System.currentTimeMillis() < deadline) Thread.sleep(50)
        assertTrue(caseOne("report.pdf"))
        assertFalse(caseOne("tool.exe"))
    }

    @Test
    fun anUploadWhoseFileIsGoneIsDroppedAndTheNextOneStillGoesOut() {
        val server = startBackend()
        createManifestProviders(RuntimeEnvironment.getApplication())
        GlobalContext.get().get<AddAuthTokenHeaderUseCase>()(server.newToken().also { server.tokens[it] = 1 })
        val service = Robolectric.buildService(FileService::class.java).create().get()

        for (name in listOf("gone.pdf", "manual.pdf")) {
            val file = File(ShareApp.context.cacheDir, name).apply { writeText(name) }
            val uri = FileProvider.getUriForFile(ShareApp.context, "${ShareApp.context.packageName}.provider", file)
            // The file is deleted after its URI is made, so nothing is left behind that URI when
            // the upload runs.
            if (name == "gone.pdf") file.delete()
            service.onStartCommand(Intent(ShareApp.context, FileService::class.java).putExtra(FileService.TASK, FileService.ACTION_UPLOAD_FILE)
                .putExtra(FileService.URI, uri.toString()).putExtra(FileService.ID, 1).putExtra(FileService.PLACE, FileService.CASES), 0, 1)
        }

        val caseOne = { name: String -> server.documents.any { it["owner"] == "case:1" && it["name"] == name } }
        val deadline = System.currentTimeMillis() + 10_000
        // Only manual.pdf is awaited; gone.pdf must never have reached the server.
        while (!caseOne("manual.pdf") && System.currentTimeMillis() < deadline) Thread.sleep(50)
        assertTrue(caseOne("manual.pdf"))
        assertFalse(caseOne("gone.pdf"))
    }

    @Test
    fun aScreenshotLeavesNoPictureInTheCache() {
        val server = startBackend()
        GlobalContext.get().get<AddAuthTokenHeaderUseCase>()(server.newToken().also { server.tokens[it] = 1 })
        val screenshot = Bitmap.createBitmap(32, 24, Bitmap.Config.ARGB_8888)
        var uploaded: FileEntity? = null
        onIo { runBlocking { FileViewModel().uploadScreenshot(ShareApp.context, screenshot, 1, false) { uploaded = it } } }

        // Checked first, so an empty cache cannot come from an upload that never ran.
        assertNotNull(uploaded)
        // No file with the screenshot_ prefix may remain in the cache directory.
        assertTrue(ShareApp.context.cacheDir.listFiles()!!.none { it.name.startsWith("screenshot_") })
    }
}
