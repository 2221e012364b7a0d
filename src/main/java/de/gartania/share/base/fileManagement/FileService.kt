/*
 * Runs file downloads and uploads in an Android started service, driven by intents that
 * startServiceWithIntent builds from a TASK action and optional extras. Download requests are
 * stored in the database, appended to openDownloads and handled one at a time by a coroutine loop.
 * That loop streams each response to external storage and writes status and progress to the file's
 * row and to notification 0. Upload requests are kept as their start bundles in openUploads and
 * handled by a second loop. That loop copies each source into a local file, records it in the
 * database and passes it to the case, chat or product upload use case, with notification 1 showing
 * its state. Cancel and stop actions come back as intents from the notification buttons and delete
 * intents; they set downloadCancelled, the static upload cancel flag in RequestBodyWithProgress
 * and the companion LiveData.
 */
package de.gartania.share.base.fileManagement

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.ContentResolver
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.IBinder
import android.provider.MediaStore
import android.util.Log
import android.webkit.MimeTypeMap
import androidx.core.app.NotificationCompat
import androidx.core.content.FileProvider
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import de.gartania.share.base.R
import de.gartania.share.base.core.Either
import de.gartania.share.base.core.Event
import de.gartania.share.base.core.ShareApp
import de.gartania.share.base.core.extensions.userReadableMessage
import de.gartania.share.base.data.room.ShareDatabase
import de.gartania.share.base.data.room.entity.ContentType
import de.gartania.share.base.data.room.entity.ExtensionEntity
import de.gartania.share.base.data.room.entity.FileServiceException
import de.gartania.share.base.fileManagement.usecases.DownloadFileFromAPIUseCase
import de.gartania.share.base.fileManagement.usecases.DownloadFileFromAnyUrlUseCase
import de.gartania.share.base.fileManagement.usecases.InsertFilesInDBUseCase
import de.gartania.share.base.fileManagement.usecases.UploadCaseDocumentUseCase
import de.gartania.share.base.fileManagement.usecases.UploadChatDocumentUseCase
import de.gartania.share.base.fileManagement.usecases.UploadProductDocumentUseCase
import de.gartania.share.base.utility.createFileEntity
import de.gartania.share.base.utility.getFileName
import de.gartania.share.base.utility.isOfficeFile
import java.io.BufferedInputStream
import java.io.EOFException
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import kotlin.jvm.internal.Ref
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * The service is started, not bound: onBind returns null, so clients reach it only through
 * startService intents. Koin's inject resolves each dependency lazily, on first use.
 */
class FileService : Service(), KoinComponent {

  // region General Parameters

  val shareDatabase by inject<ShareDatabase>()
  val downloadFileFromAPIUseCase by inject<DownloadFileFromAPIUseCase>()
  val downloadFileFromAnyUrlUseCase by inject<DownloadFileFromAnyUrlUseCase>()
  val insertFilesInDBUseCase by inject<InsertFilesInDBUseCase>()
  val uploadProductDocumentUseCase by inject<UploadProductDocumentUseCase>()
  val uploadCaseDocumentUseCase by inject<UploadCaseDocumentUseCase>()
  val uploadChatDocumentUseCase by inject<UploadChatDocumentUseCase>()

  /**
   * Download queue. New requests are appended at the end; the head is the file being downloaded
   * and is removed only after its attempt ends.
   */
  private val openDownloads = ArrayList<FileEntity>()
  /**
   * Upload queue of the raw start bundles, with the upload in progress at the head. A bundle
   * leaves the queue on success, or through cancelUpload, which each failure path of the loop
   * calls.
   */
  val openUploads = ArrayList<Bundle>()
  private lateinit var notificationManager: NotificationManager
  private lateinit var notificationBuilder: NotificationCompat.Builder
  /**
   * Builders keyed by notification id, 0 for the download and 1 for the upload. This lets
   * updateNotificationProgress edit the right notification, even though notificationBuilder holds
   * whichever builder was created last.
   */
  private val notificationBuilders = HashMap<Int, NotificationCompat.Builder>()
  /**
   * True while a download loop owns the queue. A coroutine from a later downloadFile call sees it
   * set and ends, leaving the queue to the running loop.
   */
  private var downloading: Boolean = false
  // downloadCancelled signals if one of all downloads should be stopped
  private var downloadCancelled: Boolean = false
  var uploading: Boolean = false // Signals if upload is running
  /**
   * startId of the latest download or APK request. stopSelf(startId) stops the service only if no
   * newer start has arrived since, so a later upload start keeps the service alive.
   */
  private var downloadServiceId: Int? = null
  /**
   * Same role for uploads. cancelUpload and the upload loop dereference it with !!, so an upload
   * start must have set it first.
   */
  var uploadServiceId: Int? = null

  /**
   * Set by the loops before each item. Being lateinit, it is checked with isInitialized on the
   * cancel-all paths before it is read.
   */
  lateinit var currentDownload: FileEntity
  lateinit var currentUpload: Bundle

  // endregion

  // region Companion Object

  companion object {

    // Start the FileService with the given task and extras
    fun startServiceWithIntent(
      context: Context,
      action: String,
      fileEntity: FileEntity? = null,
      filePath: String? = null,
      referenceItemType: String? = null,
      contentType: String? = null,
      chatGroupId: Int? = null,
      localId: Int? = null,
      caseDocumentFilePath: String? = null,
      bigFileNeedConfirmation: Boolean = false
    ) {
      val intent = Intent(context, FileService::class.java)
      // Only non-null arguments are written, because onStartCommand picks its work by containsKey.
      // For example, an upload needs filePath, chatGroupId and referenceItemType to become URI, ID
      // and PLACE; without them the request is ignored.
      val bundle = Bundle()
      bundle.putString(TASK, action)
      // Always written. For a download, false clears the stored exception and extension, so the
      // file is saved under its bare uuid in the external files directory instead of the cache.
      bundle.putBoolean(WITH_EXTENSION, bigFileNeedConfirmation)
      if (fileEntity != null) {
        bundle.putSerializable(FILE, fileEntity)
      }
      if (filePath != null) {
        bundle.putString(URI, filePath)
      }
      if (referenceItemType != null) {
        bundle.putString(PLACE, referenceItemType)
      }
      if (contentType != null) {
        bundle.putString(TYPE, contentType)
      }
      if (chatGroupId != null) {
        // The ID key carries the chat group id for chats, but the upload loop reads it as the case
        // or product id for the other places.
        bundle.putInt(ID, chatGroupId)
      }
      if (localId != null) {
        bundle.putInt(MESSAGE_ID, localId)
      }
      if (caseDocumentFilePath != null) {
        bundle.putString(CASE_FILE_PATH, caseDocumentFilePath)
      }
      intent.putExtras(bundle)
      context.startService(intent)
    }

    /**
     * Set to true by each cancel, and back to false when a download or upload loop starts. It is
     * posted with postValue because the writers run on background threads.
     */
    private val _cancelDownload = MutableLiveData<Boolean>()
    val cancelDownload: LiveData<Boolean> = _cancelDownload

    internal val _cancelUpload = MutableLiveData<Boolean>()
    val cancelUpload: LiveData<Boolean> = _cancelUpload

    // Signals a successful download
    private val _downloadSuccess = MutableLiveData<Event<FileEntity>>()
    val downloadSuccess: LiveData<Event<FileEntity>> = _downloadSuccess

    /**
     * The upload loop reads the keys ID, PLACE, TYPE, URI, FILE, MESSAGE_ID and CASE_FILE_PATH as
     * string literals, and compares the place with the literals CASES, CHATS and PRODUCTS. These
     * values must therefore stay equal to those literals.
     */
    const val TASK = "TASK"
    const val FILE = "FILE"
    const val ACTION_DOWNLOAD_FILE = "ACTION_DOWNLOAD_FILE"
    const val ACTION_DOWNLOAD_APK = "ACTION_DOWNLOAD_APK"
    const val ACTION_UPLOAD_FILE = "ACTION_UPLOAD_FILE"
    /**
     * These actions are private because only the notification PendingIntents built in this class
     * send them.
     */
    private const val ACTION_CANCEL_DOWNLOAD = "ACTION_CANCEL_DOWNLOAD"
    const val ACTION_CANCEL_ALL_DOWNLOADS = "ACTION_CANCEL_ALL_DOWNLOADS"
    private const val ACTION_CANCEL_UPLOAD = "ACTION_CANCEL_UPLOAD"
    private const val ACTION_STOP_DOWNLOAD_SERVICE = "ACTION_STOP_DOWNLOAD_SERVICE"
    private const val ACTION_STOP_UPLOAD_SERVICE = "ACTION_STOP_UPLOAD_SERVICE"
    const val ACTION_CANCEL_ALL = "ACTION_CANCEL_ALL"
    const val CASES = "CASES"
    const val PRODUCTS = "PRODUCTS"
    const val CHATS = "CHATS"
    const val ID = "ID"
    const val MESSAGE_ID = "MESSAGE_ID"
    const val PLACE = "PLACE"
    const val TYPE = "TYPE"
    const val VIDEO = "video"
    const val IMAGE = "image"
    const val PDF = "pdf"
    const val URI = "URI"
    const val CASE_FILE_PATH = "CASE_FILE_PATH"
    const val WITH_EXTENSION = "with_extension"
  }

  // endregion

  // region Service Override Functions

  override fun onCreate() {
    super.onCreate()
    // Each new service refreshes the MIME whitelist that the upload check reads
    FileManager()
  }

  /**
   * Returns START_STICKY. If the system kills the process, it later restarts the service with a
   * null intent, which the first check turns into a no-op. The in-memory queues are not restored.
   */
  override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
    if (intent?.extras?.containsKey(TASK) == true) {
      val bundle = intent.extras
      if (bundle != null) {
        when (bundle[TASK]) {

          // region Download File
          ACTION_DOWNLOAD_FILE -> {
            // Kept for the stopSelf(startId) calls in cancelDownload and the stop action.
            downloadServiceId = startId
            if (bundle.containsKey(FILE)) {
              val file = bundle[FILE] as FileEntity

              GlobalScope.launch(Dispatchers.IO) {
                // The entity is inserted first, and the returned row id is written back onto it,
                // so every later DAO call can address the row through file.id.
                val result = insertFilesInDBUseCase.invoke(listOf(file))
                file.id = result[0].toInt()

                shareDatabase.fileDao()
                  .updateStatus(file.id!!, FileEntity.Status.WAITING_FOR_DOWNLOAD)

                // Read as an untyped value. A missing key and false both take the branch below;
                // only true keeps the earlier exception and extension.
                val withExtension = bundle[WITH_EXTENSION] ?: false
                if (withExtension == false) {
                  shareDatabase.fileDao().updateFileException(file.id!!, null)
                  file.extension = null
                }

                // Appending and then calling downloadFile also works while a download is running:
                // the running loop reaches the new tail, and the new coroutine stops at its guard.
                openDownloads.add(openDownloads.size, file)
                downloadFile()
              }
            }
          } // endregion

          // Download APK
          ACTION_DOWNLOAD_APK -> {
            downloadServiceId = startId
            if (bundle.containsKey(FILE)) {
              // APK requests bypass openDownloads and the download loop.
              downloadApk(bundle[FILE] as FileEntity)
            }
          }

          // Upload File
          ACTION_UPLOAD_FILE -> {
            uploadServiceId = startId
            if (bundle.containsKey(URI) && bundle.containsKey(ID) && bundle.containsKey(PLACE)) {
              // The whole start bundle is queued. The loop is launched only for the first entry,
              // because a running loop also handles entries added later.
              openUploads.add(openUploads.size, bundle)
              if (openUploads.size == 1) uploadProductDocument()
            }
          }

          // Cancel Download
          ACTION_CANCEL_DOWNLOAD -> {
            if (bundle.containsKey(FILE)) {
              cancelDownload(bundle[FILE] as FileEntity)
            }
          }

          // Stop Download Service
          ACTION_STOP_DOWNLOAD_SERVICE -> {
            // The download notification's delete intent sends this action. The first stopSelf
            // stops only if no start came after the last download request; the second stops the
            // service whenever both queues are empty.
            downloadServiceId?.let { stopSelf(it) }
            if (openUploads.isEmpty() && openDownloads.isEmpty()) stopSelf()
          }

          // Cancel All Downloads
          ACTION_CANCEL_ALL_DOWNLOADS -> {
            // Clearing the queue first keeps the running loop from starting another item after the
            // current one is cancelled.
            openDownloads.removeAll(openDownloads)
            if (::currentDownload.isInitialized && downloading) cancelDownload(
              currentDownload
            )
          }

          // Cancel Upload
          ACTION_CANCEL_UPLOAD -> {
            if (bundle.containsKey(URI)) {
              // In the cancel intent, URI holds the whole upload bundle (put there with putBundle
              // by createUploadNotification), not the path string it carries at start.
              cancelUpload(bundle[URI] as Bundle)
            }
          }

          // Stop Upload Service
          ACTION_STOP_UPLOAD_SERVICE -> {
            uploadServiceId?.let { stopSelf(it) }
            if (openUploads.isEmpty() && openDownloads.isEmpty()) stopSelf()
          }

          // Cancel All = Cancel Single Download + Upload
          ACTION_CANCEL_ALL -> {
            // With nothing queued the service just stops. Otherwise both queues are cleared before
            // the running items are cancelled, so neither loop takes a next item.
            if (openUploads.isEmpty() && openDownloads.isEmpty()) {
              stopSelf()
            } else {
              openDownloads.removeAll(openDownloads)
              if (::currentDownload.isInitialized && downloading) cancelDownload(
                currentDownload
              )
              openUploads.removeAll(openUploads)
              if (::currentUpload.isInitialized && uploading) cancelUpload(currentUpload)
            }
          }
        }
      }
    }
    return START_STICKY
  }

  override fun onBind(intent: Intent?): IBinder? {
    return null
  }

  // endregion

  // region Cancel Process

  // Cancel single download
  private fun cancelDownload(file: FileEntity) {
    _cancelDownload.postValue(true)
    // The read loop in downloadFile checks this flag between reads and then takes its cancelled
    // branch, which resets the flag.
    downloadCancelled = true
    GlobalScope.launch(Dispatchers.IO) {
      shareDatabase.fileDao().delete(file)
    }
    openDownloads.remove(file)
    // notificationManager is lateinit and is set only once a notification has been created, hence
    // the check.
    if (::notificationManager.isInitialized) notificationManager.cancel(0)
    // A download start must have set downloadServiceId, or the !! throws.
    stopSelf(downloadServiceId!!)
  }

  // Cancel single upload
  fun cancelUpload(data: Bundle) {
    _cancelUpload.postValue(true)
    openUploads.remove(data)
    // Sets the static flag that stops the current RequestBodyWithProgress at its next read.
    RequestBodyWithProgress.cancelUpload()
    // Relies on createUploadNotification having set notificationManager; the upload loop always
    // creates that notification before any of its own calls here.
    notificationManager.cancel(1)
    stopSelf(uploadServiceId!!)
  }

  // endregion

  // region Notification Functions

  private fun createDownloadingNotification() {
    // The cancel button restarts this service with ACTION_CANCEL_DOWNLOAD and the file currently
    // being downloaded.
    val cancelIntent = Intent(
      ShareApp.context,
      FileService::class.java
    ) // Build the intent for the cancel action
    val cancelBundle = Bundle()
    cancelBundle.putString(TASK, ACTION_CANCEL_DOWNLOAD)
    cancelBundle.putSerializable(FILE, currentDownload)
    cancelIntent.putExtras(cancelBundle)
    // All four PendingIntents target the same service, so request codes 0 and 1 here and 2 and 3
    // for uploads keep them apart. FLAG_UPDATE_CURRENT replaces the extras, so the cancel intent
    // names the latest currentDownload.
    val cancelPendingIntent = PendingIntent.getService(
      ShareApp.context,
      0,
      cancelIntent,
      PendingIntent.FLAG_UPDATE_CURRENT
    )

    val deleteIntent = Intent(ShareApp.context, FileService::class.java)
    val deleteBundle = Bundle()
    deleteBundle.putString(
      TASK,
      ACTION_STOP_DOWNLOAD_SERVICE
    )
    deleteIntent.putExtras(deleteBundle)
    val deletePendingIntent = PendingIntent.getService(
      ShareApp.context,
      1,
      deleteIntent,
      PendingIntent.FLAG_UPDATE_CURRENT
    )

    notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
    // Notification channels exist only from Android O on; creating one again with the same id just
    // updates it.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      val notificationChannel =
        NotificationChannel("DownloadId", "DownloadChannel", NotificationManager.IMPORTANCE_DEFAULT)
      notificationManager.createNotificationChannel(notificationChannel)
    }
    val builder = NotificationCompat.Builder(this, "DownloadId")
    // Ongoing keeps the user from swiping the notification away while it runs. Only-alert-once
    // keeps progress updates silent until updateNotificationProgress turns alerts back on for the
    // final state. The delete intent, sent when the user clears the notification, arrives as
    // ACTION_STOP_DOWNLOAD_SERVICE.
    builder.setSmallIcon(R.drawable.icon_logo)
      .setContentTitle(getString(R.string.download))
      .setContentText(getString(R.string.downloading_file))
      .setProgress(100, 0, false)
      .setOngoing(true)
      .setOnlyAlertOnce(true)
      .addAction(
        0,
        ShareApp.context.getString(R.string.cancel),
        cancelPendingIntent
      ) // #0 pos
      .setDeleteIntent(deletePendingIntent)
    // Download and upload share one builder field. Progress updates pick the builder by
    // notification id.
    notificationBuilder = builder
    notificationBuilders[0] = builder
    notificationManager.notify(0, builder.build())
  }

  /**
   * Mirrors the download notification, using channel UploadId, notification id 1 and the upload
   * cancel and stop actions. The cancel intent carries currentUpload, so it must be set before
   * this is called.
   */
  fun createUploadNotification() {
    val cancelIntent = Intent(
      ShareApp.context,
      FileService::class.java
    ) // Build the intent for the cancel action
    val cancelBundle = Bundle()
    cancelBundle.putString(TASK, ACTION_CANCEL_UPLOAD)
    cancelBundle.putBundle(URI, currentUpload)
    cancelIntent.putExtras(cancelBundle)
    val cancelPendingIntent = PendingIntent.getService(
      ShareApp.context,
      2,
      cancelIntent,
      PendingIntent.FLAG_UPDATE_CURRENT
    )

    val deleteIntent = Intent(ShareApp.context, FileService::class.java)
    val deleteBundle = Bundle()
    deleteBundle.putString(
      TASK,
      ACTION_STOP_UPLOAD_SERVICE
    )
    deleteIntent.putExtras(deleteBundle)
    val deletePendingIntent = PendingIntent.getService(
      ShareApp.context,
      3,
      deleteIntent,
      PendingIntent.FLAG_UPDATE_CURRENT
    )

    notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      val notificationChannel =
        NotificationChannel("UploadId", "UploadChannel", NotificationManager.IMPORTANCE_DEFAULT)
      notificationManager.createNotificationChannel(notificationChannel)
    }
    val builder = NotificationCompat.Builder(this, "UploadId")
    builder.setSmallIcon(R.drawable.icon_logo)
      .setContentTitle(getString(R.string.upload))
      .setContentText(getString(R.string.uploading_file))
      .setProgress(100, 0, false)
      .setOngoing(true)
      .setOnlyAlertOnce(true)
      .addAction(
        0,
        ShareApp.context.getString(R.string.cancel),
        cancelPendingIntent
      ) // #0 pos
      .setDeleteIntent(deletePendingIntent)
    notificationBuilder = builder
    notificationBuilders[1] = builder
    notificationManager.notify(1, builder.build())
  }

  // endregion

  // region Download File from URL

  private fun downloadFile() {
    // Each launched coroutine tries to become the single download loop. The synchronized block
    // checks and sets downloading in one step, so of two concurrent callers only one enters.
    GlobalScope.launch(Dispatchers.IO) {
      _cancelDownload.postValue(false)

      while (synchronized(openDownloads) {
          (openDownloads.isNotEmpty() && !downloading).also { if (it) downloading = true }
        }) {
        downloading = true
        val file = openDownloads[0]
        // Set before the notification is built, because its cancel intent carries this entity.
        currentDownload = file

        if (file.showNotification) {
          createDownloadingNotification()
        }
        // Progress 0 and NOT_DOWNLOADED are written before the checks below. An item skipped for
        // lack of an external files directory or a url stays in that state and is only removed
        // from the queue.
        shareDatabase.fileDao()
          .updateProgress(file.id!!, 0)

        shareDatabase.fileDao()
          .updateStatus(file.id!!, FileEntity.Status.NOT_DOWNLOADED)

        var filePath: String? = null
        var exception: Exception? = null
        if (ShareApp.context.getExternalFilesDir(null) != null && file.url != null) {
          try {
            // With an extension, the file goes to the external cache as uuid.extension; without
            // one, it goes to the external files directory as the bare uuid. For example, uuid abc
            // with extension pdf gives abc.pdf in the cache directory.
            val testFile: File =
              if (file.extension != null) File(
                ShareApp.context.externalCacheDir!!.path,
                file.uuid + "." + file.extension
              )
              else File(ShareApp.context.getExternalFilesDir(null)!!.path, file.uuid)
            // filePath is set before the request, so the failure handling after the try can delete
            // a partly written file.
            filePath = testFile.path

            val result = downloadFileFromAPIUseCase.invoke(file.url!!)
            when (result) {
              is Either.Success -> {
                val input = BufferedInputStream(result.data.byteStream())
                val length = result.data.contentLength()
                val output = FileOutputStream(testFile)
                input.use { output.use {
                val data = ByteArray(10 * 1024 * 1024) // 10 MB max. RAM uses.
                var total = 0.0
                var count: Int

                shareDatabase.fileDao()
                  .updateStatus(file.id!!, FileEntity.Status.DOWNLOADING)

                // Reads until the end of the stream or until cancelDownload sets the flag; the
                // flag is seen only between reads.
                while (true) {
                  count = input.read(data, 0, data.size)

                  // Check if download was cancelled
                  if (count == -1 || downloadCancelled) {
                    break
                  }

                  total += count
                  output.write(data, 0, count)

                  // Update progress
                  val progress = if (length > 0) (total / length * 100).toInt() else 0
                  shareDatabase.fileDao().updateProgress(file.id!!, progress)
                  if (progress % 10 == 0 && file.showNotification) updateNotificationProgress(
                    progress,
                    false,
                    0
                  )
                }

                if (!downloadCancelled) {
                  // Office files are also copied to the public Downloads collection. From Android
                  // Q this goes through MediaStore, with a row holding the name, the MIME type
                  // from the name's extension and the size. Below Q it goes through a FileProvider
                  // uri for a file of that name in the public Downloads directory. The private
                  // copy remains and is the path stored below.
                  if (file.isOfficeFile()) {
                    val resolver = ShareApp.context.contentResolver

                    val uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                      val contentValues = ContentValues().apply {
                        put(MediaStore.MediaColumns.DISPLAY_NAME, file.name)
                        put(
                          MediaStore.MediaColumns.MIME_TYPE,
                          MimeTypeMap.getSingleton()
                            .getMimeTypeFromExtension(file.name?.substringAfterLast("."))
                        )
                        put(MediaStore.MediaColumns.SIZE, length)
                      }
                      resolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, contentValues)
                    } else {
                      val authority = "${ShareApp.context.packageName}.provider"
                      val destinationFile = File(
                        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
                        file.name
                      )
                      FileProvider.getUriForFile(ShareApp.context, authority, destinationFile)
                    }

                    // If no uri was obtained, resource is null and the copy is skipped; finally
                    // closes whichever streams exist.
                    val resource =
                      uri?.let { resolver.openOutputStream(it) as FileOutputStream }
                    val application = resolver.openInputStream(Uri.fromFile(testFile))
                    try {
                      if (application != null && resource != null) application.copyTo(resource)
                    } finally {
                      application?.close()
                      resource?.close()
                    }
                  }

                  if (file.showNotification) updateNotificationProgress(100, true, 0)

                  // The path and extension are stored before the status becomes DOWNLOADED, so
                  // code reacting to that status finds the path already set.
                  shareDatabase.fileDao().updateFilePath(file.id!!, filePath, file.extension)
                  shareDatabase.fileDao().updateStatus(file.id!!, FileEntity.Status.DOWNLOADED)

                } else {
                  // On cancel, the partial file is removed and the row gets a cancel message and
                  // DOWNLOAD_FAILED, then goes straight back to NOT_DOWNLOADED.
                  testFile.delete() // Delete file

                  val fileException =
                    FileServiceException(null, "The user cancelled the download", null)
                  shareDatabase.fileDao().updateFileException(file.id!!, fileException)

                  shareDatabase.fileDao()
                    .updateStatus(file.id!!, FileEntity.Status.DOWNLOAD_FAILED)
                  if (file.showNotification) updateNotificationProgress(100, true, 0, true)
                  shareDatabase.fileDao()
                    .updateStatus(file.id!!, FileEntity.Status.NOT_DOWNLOADED)
                }

                input.close()
                output.flush()
                output.close()
                } }
                // Reset so that the next queued download is not stopped by this cancel.
                downloadCancelled = false
              }

              is Either.Error -> {
                // An error result goes through the same failure steps as a cancel, but stores the
                // readable message and the stack trace on the row.
                testFile.delete()

                val error = result.exception.userReadableMessage(ShareApp.context) ?: ""
                val fileException = FileServiceException(null, error, result.exception.stackTraceToString())
                shareDatabase.fileDao().updateFileException(file.id!!, fileException)

                shareDatabase.fileDao()
                  .updateStatus(file.id!!, FileEntity.Status.DOWNLOAD_FAILED)
                downloading = false

                if (file.showNotification) updateNotificationProgress(100, true, 0, true)
                shareDatabase.fileDao()
                  .updateStatus(file.id!!, FileEntity.Status.NOT_DOWNLOADED)
              }
            }
          } catch (e: Exception) {
            exception = e
          }
        }

        // Any exception thrown in the try, whether from the request or from file writing, ends up
        // here. The same failure steps run: delete the partial file, store the error, set
        // DOWNLOAD_FAILED, then reset to NOT_DOWNLOADED.
        if (exception != null) {
          // Download failed, remove the partly written file
          downloading = false
          if (filePath != null) {
            File(filePath).delete()
          }

          val error = exception.userReadableMessage(ShareApp.context) ?: ""
          val fileException = FileServiceException(null, error, exception.stackTraceToString())
          shareDatabase.fileDao().updateFileException(file.id!!, fileException)

          shareDatabase.fileDao()
            .updateStatus(file.id!!, FileEntity.Status.DOWNLOAD_FAILED)

          if (file.showNotification) updateNotificationProgress(100, true, 0, true)
          shareDatabase.fileDao()
            .updateStatus(file.id!!, FileEntity.Status.NOT_DOWNLOADED)
        }

        // The head is removed unless a cancel already emptied the queue. Resetting downloading
        // then lets the while guard claim the next item.
        if (openDownloads.size > 0) openDownloads.removeAt(0)
        downloading = false
      }
    }
  }

  /**
   * Picks the builder by notification id, falling back to the last created one, and handles three
   * cases. Progress 95 with callIsStop false updates the bar and removes the cancel button.
   * Progress 50 only updates the bar. Progress 100 with callIsStop true shows the final text.
   * Progress 100 with callIsStop false takes the first case.
   */
  fun updateNotificationProgress(
    progress: Int, // Current progress
    callIsStop: Boolean = false, // True if the process has ended
    notfID: Int, // Notification ID
    fail: Boolean = false, // True if download failed
    failMessage: String = "Process cancelled"
  ) {
    val notificationBuilder = notificationBuilders[notfID] ?: notificationBuilder
    // Update notification progress and allow cancel till 90%
    if (progress >= 90 && callIsStop == false) {
      notificationBuilder.setProgress(100, progress, false)
      notificationBuilder.setContentText("Progress: $progress %")
      notificationBuilder.clearActions() // Remove all actions (buttons)
    } else if (progress != 100) {
      notificationBuilder.setProgress(100, progress, false)
      notificationBuilder.setContentText("Progress: $progress %")
    } else {
      // Final state: the notification is cancelled and posted again with plain text, no progress
      // bar, no buttons and alerts re-enabled, so this last post can alert once more.
      if (fail) {
        notificationManager.cancel(notfID)
        notificationBuilder.setContentText(failMessage)
        notificationBuilder.setProgress(0, 0, false)
        notificationBuilder.setOnlyAlertOnce(false)
        notificationBuilder.clearActions()
      } else {
        notificationManager.cancel(notfID)
        notificationBuilder.setContentText(getString(R.string.task_complete))
        notificationBuilder.setProgress(0, 0, false)
        notificationBuilder.setOnlyAlertOnce(false)
        notificationBuilder.clearActions()
      }
    }
    notificationManager.notify(notfID, notificationBuilder.build())
  }

  private fun uploadProductDocument() {
    GlobalScope.launch(Dispatchers.IO) {
      // Works through the upload queue.
      uploadProductDocumentQueue()
    }
  }

  fun downloadApk(file: FileEntity) {
    GlobalScope.launch(Dispatchers.IO) {
      // The APK is handed to the system DownloadManager.
      DownloadApkTask(file).run()
    }
  }

  // Progress of an upload: shown in the upload notification and stored on the file's row
  private fun caseResultCallback(fileEntity: FileEntity): (Double, Long) -> Unit =
    UploadProgressReporter(this, Ref.ObjectRef<FileEntity>().apply { element = fileEntity })

  // Chat uploads refresh the notification only on every tenth percent
  private fun chatResultCallback(fileEntity: FileEntity): (Double, Long) -> Unit =
    ThrottledUploadProgressReporter(this, Ref.ObjectRef<FileEntity>().apply { element = fileEntity })

  /**
   * Product uploads use the same reporter class as case uploads.
   */
  private fun productResultCallback(fileEntity: FileEntity): (Double, Long) -> Unit =
    UploadProgressReporter(this, Ref.ObjectRef<FileEntity>().apply { element = fileEntity })

  // endregion

    //Upload a document to the server
    // you have to fill the bundles with content depending on where you want to upload the file
    private suspend fun uploadProductDocumentQueue() {
        _cancelUpload.postValue(false)

        // Works on openUploads[0] until the queue is empty. Each iteration must remove the head,
        // by success or through cancelUpload, or the loop would take the same bundle again.
        while (openUploads.isNotEmpty() && !uploading) {
            val temp = openUploads[0]

            // ID is cast to Int without a default because the start branch only queues bundles
            // that contain it. TYPE falls back to unknown and MESSAGE_ID to -1, which the chat
            // branch rejects.
            val productId: Int = temp["ID"] as Int
            val place = temp["PLACE"] as String
            val type: ContentType = ContentType.get((temp["TYPE"] as String?) ?: "unknown")
            val casePath = (temp["CASE_FILE_PATH"] as String?) ?: ""
            val messageId: Int = (temp["MESSAGE_ID"] as Int?) ?: -1
            var cachedEntity: FileEntity? = temp["FILE"] as FileEntity?

            uploading = true
            val uri = Uri.parse(temp["URI"] as String)
            currentUpload = temp
            createUploadNotification()

            // The result of getFileName is reduced to its last path segment. The extension keeps
            // its dot and needs a dot after the first character: report.final.pdf gives .pdf, and
            // .hidden gives null.
            val fileName: String = File(getFileName(uri)!!).name
            val extension: String? =
                if (fileName.indexOf(".") > 0) fileName.substring(fileName.lastIndexOf(".")) else null

            // For content uris the resolver is asked for the type. Other schemes map the extension
            // without its dot and in lowercase, so .PDF is looked up as pdf. An unknown type ends
            // as an empty string.
            val mimetype: String =
                if (uri.scheme == ContentResolver.SCHEME_CONTENT) {
                    ShareApp.context.contentResolver.getType(uri)
                } else {
                    extension?.let {
                        MimeTypeMap.getSingleton()
                            .getMimeTypeFromExtension(extension.substring(1).lowercase())
                    }
                } ?: ""

            val mediaType = mimetype.toMediaTypeOrNull()

            // CREATE FILE USING URI
            FileManager.awaitWhitelist()
            // The whitelist check runs once awaitWhitelist returns. A rejected file is removed
            // from the queue by cancelUpload and gets a failure notification with its own message
            // before the loop moves on.
            if (!FileManager.checkMimeType(ExtensionEntity(extension ?: "", arrayOf(mimetype)))) {
                cancelUpload(currentUpload)
                updateNotificationProgress(
                    100,
                    true,
                    1,
                    true,
                    "You are not allowed to upload this file"
                )
                stopSelf(uploadServiceId!!)
                uploading = false
                continue
            }

            // If the source cannot be opened, cancelUpload drops the bundle and the loop goes on
            // to the next one.
            val stream: InputStream = try {
                contentResolver.openInputStream(uri)!!
            } catch (e: Exception) {
                cancelUpload(currentUpload)
                updateNotificationProgress(100, true, 1, true)
                uploading = false
                continue
            }

            // The whole source is read into memory, then written to tempFile, a copy named after
            // the original file in the external files directory.
            val buffer = stream.readBytes()

            val tempFile = File(ShareApp.context.getExternalFilesDir(null), fileName)

            if (cachedEntity == null) {
                //create fileEntity
                cachedEntity = tempFile.createFileEntity(type)
            }

            //store in DB
            val id: Long = insertFilesInDBUseCase.invoke(
                posts = listOf(
                    cachedEntity
                )
            )[0]

            // The insert returns a row id, and the stored entity is read back by that id so the
            // later steps use its database values such as the uuid.
            cachedEntity = shareDatabase.fileDao().getFilesList().firstOrNull { it.id == id.toInt() }!!

            // The stored path uses the uuid name, which tempFile is renamed to after a successful
            // upload.
            shareDatabase.fileDao().updateFilePath(
                cachedEntity.id!!,
                "${ShareApp.context.getExternalFilesDir(null)!!.path}/${cachedEntity.uuid}",
                extension
            )

            shareDatabase.fileDao()
                .updateStatus(cachedEntity.id!!, FileEntity.Status.UPLOADING)

            //copy the content of the input stream into the file
            val out = FileOutputStream(tempFile)
            out.write(buffer)
            stream.close()
            out.flush()
            out.close()

            //build bundle to pass through method
            val attachment = Pair(tempFile, mediaType!!)

            // Each place reloads the row by uuid, sets its own link fields and saves them before
            // calling its use case. CASES stores the case id, path and content type; CHATS needs
            // MESSAGE_ID and stores the group and message id; PRODUCTS stores the product id and
            // content type. Any other place yields an error result.
            val result: Either<Any> = when (place) {
                "CASES" -> {
                    cachedEntity = shareDatabase.fileDao().getFileByUUID(cachedEntity.uuid!!)!!
                    cachedEntity.caseId = productId
                    cachedEntity.caseFilePath = casePath
                    cachedEntity.contentType = type
                    shareDatabase.fileDao().updateFileEntity(cachedEntity)
                    uploadCaseDocumentUseCase(
                        caseId = productId,
                        contentFile = attachment,
                        filePath = casePath,
                        type = type.value,
                        contentType = null,
                        name = tempFile.name,
                        progressListener = caseResultCallback(cachedEntity)
                    )
                }

                "CHATS" -> {
                    cachedEntity = shareDatabase.fileDao().getFileByUUID(cachedEntity.uuid!!)!!
                    if (messageId < 0) {
                        Either.Error(IllegalArgumentException("Not enough information provided"))
                    } else {
                        cachedEntity.chatMessageId = arrayOf(productId, messageId)
                        shareDatabase.fileDao().updateFileEntity(cachedEntity)

                        // upload
                        uploadChatDocumentUseCase(
                            groupId = productId,
                            messageId = messageId,
                            url = null,
                            file = attachment,
                            fileName = tempFile.name,
                            progressListener = chatResultCallback(cachedEntity)

                        )
                    }

                }

                "PRODUCTS" -> {
                    cachedEntity = shareDatabase.fileDao().getFileByUUID(cachedEntity.uuid!!)!!
                    cachedEntity.productId = productId
                    cachedEntity.contentType = type
                    shareDatabase.fileDao().updateFileEntity(cachedEntity)
                    uploadProductDocumentUseCase(
                        productId = productId,
                        contentFile = attachment,
                        type = type.value,
                        contentType = null,
                        name = tempFile.name,
                        progressListener = productResultCallback(cachedEntity)
                    )
                }

                else -> Either.Error(IllegalArgumentException("You can't upload a file in $place"))


            }

            // Success, and an error caused by EOFException, are handled the same way: the row
            // becomes UPLOADED, completion is shown, the copy is renamed to the uuid name and the
            // head leaves the queue.
            if (result is Either.Success) {
                Log.i("upload", "Upload succeded")
                shareDatabase.fileDao().updateStatus(cachedEntity.id!!, FileEntity.Status.UPLOADED)
                updateNotificationProgress(100, true, 1)
                tempFile.renameTo(File(ShareApp.context.getExternalFilesDir(null), cachedEntity.uuid ?: "default"))
                openUploads.removeAt(0)
            } else if (result is Either.Error) {
                if (result.exception is EOFException) {
                    Log.i("upload", "Upload succeded")
                    shareDatabase.fileDao()
                        .updateStatus(cachedEntity.id!!, FileEntity.Status.UPLOADED)
                    updateNotificationProgress(100, true, 1)
                    tempFile.renameTo(
                        File(
                            ShareApp.context.getExternalFilesDir(null),
                            cachedEntity.uuid ?: "default"
                        )
                    )
                    openUploads.removeAt(0)
                } else {
                    // if there are problems
                    cancelUpload(currentUpload)

                    // For other errors, cancelUpload has already removed the bundle and stopped
                    // the body. The row then gets the error and UPLOAD_FAILED, and the local copy
                    // is deleted.
                    val error = FileServiceException(
                        null,
                        result.exception.userReadableMessage(ShareApp.context) ?: "",
                        result.exception.stackTraceToString()
                    )
                    shareDatabase.fileDao().updateFileException(cachedEntity.id!!, error)
                    shareDatabase.fileDao()
                        .updateStatus(cachedEntity.id!!, FileEntity.Status.UPLOAD_FAILED)
                    updateNotificationProgress(100, true, 1, true)
                    result.exception.printStackTrace()
                    tempFile.delete()
                    stopSelf(uploadServiceId!!)
                }
            }
            // Cleared at the end of every iteration so the while guard can take the next bundle.
            uploading = false
        }


    }
}
