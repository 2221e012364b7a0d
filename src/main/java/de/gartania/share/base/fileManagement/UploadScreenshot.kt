package de.gartania.share.base.fileManagement

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import de.gartania.share.base.core.Either
import de.gartania.share.base.fileManagement.usecases.UploadCaseDocumentUseCase
import de.gartania.share.base.usecases.GetCallFromAPIUseCase
import de.gartania.share.base.utility.createFileEntity
import java.io.File
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import okhttp3.MediaType.Companion.toMediaType
import org.koin.core.component.get
import timber.log.Timber

/** The folder of a case's documents that holds the pictures taken in its calls. */
const val SCREENSHOT_FOLDER = "Videos and Screenshots"

/**
 * Uploads a screenshot taken in a call into the documents of the call's case (folder
 * SCREENSHOT_FOLDER) and hands the uploaded document to [callback] as a stored file entry (with
 * its id, so the media screen can show it). With [saveToGallery] a copy also goes to the device's
 * pictures. Blocks the calling (background) thread; nothing is uploaded without a bitmap or when
 * the call has no case.
 */
suspend fun FileViewModel.uploadScreenshot(
    context: Context,
    bitmap: Bitmap?,
    callId: Int,
    saveToGallery: Boolean,
    callback: (FileEntity) -> Unit
) {
    bitmap ?: return
    val fileName = "screenshot_" +
        SimpleDateFormat("yyyy-MM-dd_HH-mm-ss", Locale.US).format(Date()) + ".jpeg"
    val file = File(context.cacheDir, fileName)
    try {
    FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) }
    if (saveToGallery) copyToGallery(context, file)

    val getCallFromAPIUseCase = get<GetCallFromAPIUseCase>()
    getCallFromAPIUseCase.setParam(callId)
    val caseId = when (val call = getCallFromAPIUseCase()) {
        is Either.Success -> call.data.caseId
        is Either.Error -> {
            Timber.e(call.exception)
            null
        }
    } ?: return

    val uploadCaseDocumentUseCase = get<UploadCaseDocumentUseCase>()
    when (val result = uploadCaseDocumentUseCase(
        caseId = caseId,
        contentFile = Pair(file, "image/jpeg".toMediaType()),
        filePath = SCREENSHOT_FOLDER,
        type = "image",
        contentType = null,
        name = fileName,
        progressListener = { _, _ -> }
    )) {
        is Either.Success -> {
            val fileEntity = result.data.createFileEntity()
            shareDatabase.fileDao().insert(fileEntity)
            callback(shareDatabase.fileDao().getFileByUUID(fileEntity.uuid!!) ?: fileEntity)
        }
        is Either.Error -> Timber.e(result.exception)
    }
    } finally {
        file.delete()
    }
}

/** A copy of the picture in the device's Pictures collection. */
private fun copyToGallery(context: Context, file: File) {
    val values = ContentValues().apply {
        put(MediaStore.MediaColumns.DISPLAY_NAME, file.name)
        put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg")
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
        }
    }
    val resolver = context.contentResolver
    val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values) ?: return
    resolver.openOutputStream(uri)?.use { out -> file.inputStream().use { it.copyTo(out) } }
}
