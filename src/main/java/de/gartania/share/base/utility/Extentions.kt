/*
 * Extension helpers that build FileEntity records from a Uri or File, turn camera frame bytes into
 * a JPEG stream, find a peer by user id, resolve string resources with a fallback, and copy a
 * stream into a file. The Uri variant resolves a file in the app's external files directory and
 * hands it to the File variant, so both produce the same record shape.
 */
package de.gartania.share.base.utility

import android.content.Context
import android.graphics.ImageFormat
import android.graphics.Rect
import android.graphics.YuvImage
import android.net.Uri
import android.widget.Toast

import de.gartania.share.base.core.ShareApp
import de.gartania.share.base.data.room.entity.ContentType
import de.gartania.share.base.fileManagement.FileEntity
import de.gartania.share.base.viewmodel.PeerViewModel
import de.gartania.share.base.webrtc.WebRTCUtil

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import java.io.InputStream

fun Uri.createFileEntity(): FileEntity {
    // The !! throws if getFileName returns null. The file is placed directly in the app-specific
    // external files directory, not at the Uri's own location.
    val filePath = File(ShareApp.context.getExternalFilesDir(null), getFileName(this)!!)
    return filePath.createFileEntity()
}

fun ByteArray.getByteArrayOutputJpegStream(
    context: Context, width: Int, height: Int
): ByteArrayOutputStream {
    val outByteArray = ByteArrayOutputStream()
    // With Camera2 the bytes are copied unchanged. Otherwise they are read as NV21 and compressed
    // at quality 100 over the full width by height frame.
    if (WebRTCUtil.isCamera2Supported(context)) {
        try {
            outByteArray.write(this)
        } catch (e: IOException) {
            e.printStackTrace()
        }
    } else {
        val yuvImage = YuvImage(this, ImageFormat.NV21, width, height, null)
        val rectImage = Rect(0, 0, width, height)
        yuvImage.compressToJpeg(rectImage, 100, outByteArray)
    }
    return outByteArray
}

fun List<PeerViewModel>.getPeerById(id: Int?): PeerViewModel? {
    // The first match wins, and null is returned when no peer matches.
    return find { it.userId == id }
}

/**
 * If lookup or formatting fails, this shows a long toast and returns an empty string instead of
 * throwing.
 */
fun Context.getStringSafe(resId: Int, vararg formatArgs: Any): String = try {
    getString(resId, *formatArgs)
} catch (e: Exception) {
    Toast.makeText(this, "There was an Error with the Translation Please contact your Support", Toast.LENGTH_LONG).show()
    ""
}

/**
 * Both streams are closed even on failure, and an existing file at that path is overwritten.
 */
fun InputStream.saveToFile(file: String) = use { input ->
    File(file).outputStream().use { output ->
        input.copyTo(output)
    }
}

/**
 * The new record has no id, case, product or url, is marked IN_DATABASE and takes the file's name
 * and path.
 */
fun File.createFileEntity(
    contentType: ContentType = ContentType.UNKNOWN
) = FileEntity(
    id = null,
    name = this.name,
    _status = FileEntity.Status.IN_DATABASE,
    _caseId = null,
    _productId = null,
    url = null,
    filePath = this.path,
    contentType = contentType
)
