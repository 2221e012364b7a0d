/*
 * Collects top-level helpers used across the app: dp-to-pixel conversion, resource strings, URL
 * completion, file name and MIME checks, conversions between FileEntity and the database entities,
 * date, time, name and size formatting, bitmap helpers, and an X509 trust manager built from PEM
 * certificates. Several helpers read resources, strings or the content resolver through
 * ShareApp.context, so that context has to be available before they run. The functions keep no
 * state of their own; each builds its formatters, spans or entities per call. On the certificate
 * path, trustManagerForCertificates parses the stream, fills a fresh key store from
 * newEmptyKeyStore and derives a single X509TrustManager from it; SHARE_WILDCARD_CERT holds PEM
 * text in the form that function reads.
 */
package de.gartania.share.base.utility

import android.annotation.SuppressLint
import android.content.ContentResolver
import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.Typeface
import android.media.ThumbnailUtils
import android.net.Uri
import android.os.Build
import android.os.CancellationSignal
import android.provider.MediaStore
import android.provider.OpenableColumns
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.util.Patterns
import android.util.Size
import android.util.TypedValue
import android.view.Gravity
import android.webkit.MimeTypeMap
import android.widget.Toast

import androidx.annotation.BoolRes
import androidx.annotation.StringRes

import de.gartania.share.base.R
import de.gartania.share.base.core.ShareApp
import de.gartania.share.base.data.room.entity.CaseDocumentEntity
import de.gartania.share.base.data.room.entity.ContentType
import de.gartania.share.base.data.room.entity.DocumentEntity
import de.gartania.share.base.data.room.entity.ExtensionEntity
import de.gartania.share.base.data.room.entity.MessageEntity
import de.gartania.share.base.fileManagement.FileEntity
import de.gartania.share.base.fileManagement.FileManager

import java.io.File
import java.io.IOException
import java.io.InputStream
import java.security.GeneralSecurityException
import java.security.KeyStore
import java.security.cert.CertificateFactory
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.UUID
import java.util.concurrent.TimeUnit

import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter

/**
 * Converts a dp value to pixels with the given context's display metrics; toInt truncates, so 5.3
 * dp at density 2.0 gives 10.6 and then 10.
 */
fun toDP(f: Float, context: Context) =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, f, context.resources.displayMetrics).toInt()

/**
 * Same conversion but with the system-wide display metrics from Resources.getSystem, so no context
 * is needed.
 */
fun toPx(f: Float) =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, f, Resources.getSystem().displayMetrics).toInt()

/**
 * These lookups resolve through ShareApp.context, so they depend on that context being available
 * when called.
 */
fun getBoolean(@BoolRes id: Int) = ShareApp.context.resources.getBoolean(id)

fun getString(@StringRes id: Int): String = ShareApp.context.getString(id)

/**
 * parameter fills the resource's format placeholder, as Context.getString does with format
 * arguments.
 */
fun getString(@StringRes id: Int, parameter: String): String = ShareApp.context.getString(id, parameter)

fun getString(@StringRes id: Int, firstParameter: String, secondParameter: String): String =
    ShareApp.context.getString(id, firstParameter, secondParameter)

/**
 * The whole string must match the platform email pattern, so leading or trailing spaces make it
 * fail.
 */
fun isEmailAddress(email: String): Boolean = Patterns.EMAIL_ADDRESS.matcher(email).matches()

/**
 * Builds an ExtensionEntity from the file's extension and MIME type and lets
 * FileManager.checkMimeType decide. getFileName must return a name, otherwise the !! throws
 * NullPointerException.
 */
fun verifyFileMimeType(uri: Uri): Boolean {
    val fileName = getFileName(uri)!!
    val extension =
        if (fileName.indexOf(".") > 0) {
            fileName.lastIndexOf(".").let { fileName.substring(it) }
        } else {
            null
        }

    // Content URIs ask the content resolver for the type; other schemes look it up from the
    // extension with the dot dropped and lowercased, so ".PDF" is looked up as "pdf". An unknown
    // type becomes the empty string, not null.
    val mimeType = if (uri.scheme == ContentResolver.SCHEME_CONTENT) {
        ShareApp.context.contentResolver.getType(uri) ?: ""
    } else {
        extension?.let {
            MimeTypeMap.getSingleton()
                .getMimeTypeFromExtension(extension.substring(1).lowercase())
        } ?: ""
    }
    // The entity carries the extension with its dot, or an empty string when there is none, plus
    // exactly one MIME type.
    val entity = ExtensionEntity(extension ?: "", arrayOf(mimeType))

    return FileManager.checkMimeType(entity)

}

/**
 * Appends "key: " in bold, then value without styling. Starting the span at the current length
 * leaves earlier text unstyled, and SPAN_INCLUSIVE_EXCLUSIVE keeps text appended at the span's end
 * outside it, so value stays plain. A null key is printed as "null".
 */
fun SpannableStringBuilder.appendKeyValue(key: String?, value: String?): SpannableStringBuilder {
    val span = StyleSpan(Typeface.BOLD)
    val spanStart = length
    append("$key: ")
    setSpan(span, spanStart, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
    return append(value)
}

/**
 * Same as appendKeyValue, but the bold part is "key " with a trailing space and no colon.
 */
fun SpannableStringBuilder.appendKeyValueFormat(key: String?, value: String?): SpannableStringBuilder {
    val span = StyleSpan(Typeface.BOLD)
    val spanStart = length
    append("$key ")
    setSpan(span, spanStart, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
    return append(value)
}


fun getAPIURL(platform: String): String {
    return "$platform/share/api/"
}

fun completeURL(platform: String, baseUrl: String): String {
    var url = platform
    if (!Patterns.WEB_URL.matcher(platform).matches())
        // Values the web-URL pattern rejects are trimmed and placed into baseUrl's %s placeholder,
        // e.g. "%s.example.com" with " demo " gives "demo.example.com".
        url = String.format(baseUrl, platform.trim())
    if (!url.startsWith("https://")) url = "https://${url.removePrefix("http://")}"
    return url
}

/**
 * Creates a caseDocumentEntity from a FileEntity to save it to the case document database.
 * @receiver content type and case id are taken over into the case document entity
 * @param caseDocumentLocalId local id of the case document entity
 * @param documentLocalId local id of the document entity created from the file entity
 * @param documentFolderId passed on to the case document entity
 */
fun FileEntity.createCaseDocumentEntity(
    caseDocumentLocalId: Int = -100000,
    documentLocalId: Int,
    documentFolderId: Int?
): CaseDocumentEntity =
    CaseDocumentEntity(
        caseDocumentLocalId,
        createDocumentEntity(documentLocalId),
        contentType,
        caseId,
        documentFolderId,
        true
    )

/**
 * Creates a document Entity from a file Entity.
 */
fun FileEntity.createDocumentEntity(localId: Int = -100000, remoteId: Int? = null) =
    DocumentEntity(
        localId,
        name!!,
        null,
        url,
        contentType,
        null,
        remoteId,
        false,
        emptyArray(),
        id
    )

/**
 * Creates a fileEntity from a documentEntity.
 */
fun DocumentEntity.createFileEntity(localId: Int? = null) =
    FileEntity(
        id = null,
        name = name,
        _status = FileEntity.Status.NOT_DOWNLOADED,
        _caseId = null,
        _productId = localId,
        url = attachment,
        extension = getExtension(name),
        uuid = UUID.randomUUID().toString(),
        contentType = type?.let { ContentType.get(it.value) } ?: ContentType.UNKNOWN
    )

/**
 * Builds a not-yet-downloaded FileEntity for a chat attachment; the message link is stored as the
 * pair chatGroupId, id, and fileName must not be null because getExtension needs it. Each call
 * draws a new random UUID, so converting the same message twice gives two entities with different
 * uuids.
 */
fun MessageEntity.createFileEntity() =
    FileEntity(
        id = null,
        name = fileName,
        _status = FileEntity.Status.NOT_DOWNLOADED,
        _caseId = null,
        _productId = null,
        _chatMessageId = arrayOf(chatGroupId, id),
        url = file,
        extension = getExtension(fileName!!),
        uuid = UUID.randomUUID().toString(),
        contentType = contentType ?: ContentType.UNKNOWN
    )

/**
 * Same conversion for a case document: the case id is kept, product and chat links stay empty, and
 * a missing content type maps to ContentType.UNKNOWN.
 */
fun CaseDocumentEntity.createFileEntity() =
    FileEntity(
        id = null,
        name = content.name,
        _status = FileEntity.Status.NOT_DOWNLOADED,
        _caseId = caseId,
        _productId = null,
        url = content.attachment,
        extension = getExtension(content.name),
        uuid = UUID.randomUUID().toString(),
        contentType = content.type?.let { ContentType.get(it.value) } ?: ContentType.UNKNOWN
    )

/**
 * Returns the text after the last dot without the dot, or an empty string without a dot:
 * "a.tar.gz" gives "gz", "README" gives "". Unlike verifyFileMimeType, a leading dot counts, so
 * ".env" gives "env".
 */
fun getExtension(fileName: String): String {
    return fileName.substringAfterLast('.', "")
}

/**
 * A null uri gives null. When the resolver query returns no cursor, the last path segment is used;
 * otherwise the DISPLAY_NAME column of the first row, or null when that column or row is missing.
 */
fun getFileName(uri: Uri?): String? {
    if (uri == null) return null

    val cursor = ShareApp.context.contentResolver.query(uri, null, null, null, null)
        ?: return uri.lastPathSegment
    // use closes the cursor even if reading it throws.
    val name = cursor.use {
        val nameIndex = it.getColumnIndex(OpenableColumns.DISPLAY_NAME)
        if (nameIndex >= 0 && it.moveToFirst()) it.getString(nameIndex) else null
    }
    return name

}

/**
 * Sets bottom gravity with an offset: in portrait only when isTopFullScreen is set (75 dp), in
 * landscape always (25 dp); all other cases keep the toast's existing gravity, and a null receiver
 * is ignored.
 */
fun Toast?.setPosition(context: Context, isTopFullScreen: Boolean = false) { val toast = this
    val orientation = context.resources.configuration.orientation
    if (orientation == Configuration.ORIENTATION_PORTRAIT && isTopFullScreen) {
        toast?.setGravity(Gravity.BOTTOM, 0, toDP(75f, context))
    } else if (orientation == Configuration.ORIENTATION_LANDSCAPE &&
        toast != null
    ) {
        toast.setGravity(Gravity.BOTTOM, 0, toDP(25f, context))
    }
}

/**
 * Current local time to the second in ISO-8601 form without fraction or zone suffix, so the zone
 * cannot be recovered from the string.
 */
fun getISODateTime(): String {
    val currentTimezone = TimeZone.getDefault()
    val df = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
    df.timeZone = currentTimezone
    return df.format(Calendar.getInstance().time)
}

/**
 * Returns "HH:mm - HH:mm" in the device zone, e.g. "09:00 - 10:30", or an empty string if either
 * end is null.
 */
fun getFormattedTimeSpan(
    first: ZonedDateTime?,
    second: ZonedDateTime?
): String {
    return if (first == null || second == null) ""
    else {
        val firstFormatted = getFormattedTimeAtLocalTimeZone(first)
        val secondFormatted = getFormattedTimeAtLocalTimeZone(second)
        "$firstFormatted - $secondFormatted"
    }
}

/**
 * withZone converts the instant into the system default zone before formatting, so 12:00 UTC
 * prints as 14:00 on a device two hours ahead.
 */
fun getFormattedTimeAtLocalTimeZone(zonedDateTime: ZonedDateTime): String =
    zonedDateTime.format(
        DateTimeFormatter.ofPattern(
            "HH:mm",
            Locale.getDefault()
        ).withZone(ZoneId.systemDefault())
    )

/**
 * Moves forward to the next half-hour mark: minute 10 adds 20 to reach :30, minute 45 adds 15 to
 * reach the next full hour, and an exact :00 or :30 adds a full 30 minutes. Seconds are kept, so
 * 10:10:45 becomes 10:30:45.
 */
fun ZonedDateTime.nextHalfHour(): ZonedDateTime {
    return plusMinutes((30 - minute % 30).toLong())
}

/**
 * Gives "first last" when both have text, else whichever one has text, else fullName. Both first
 * and last must be non-null: whichever branch is taken, each !! is reached and throws
 * NullPointerException on null.
 */
fun getFormattedName(first: String?, last: String?, fullName: String?): String? =
    when {
        first!!.isNotEmpty() && last!!.isNotEmpty() -> "$first $last"
        first.isNotEmpty() -> first
        last!!.isNotEmpty() -> last
        else -> fullName
    }

/**
 * Returns fullName in parentheses when first or last has text, else an empty string. first must be
 * non-null; last is only checked, and so only needs to be non-null, when first is empty.
 */
fun getFormattedNameForParenthesisPart(first: String?, last: String?, fullName: String?): String =
    when {
        first!!.isNotEmpty() || last!!.isNotEmpty() -> "($fullName)"
        else -> ""
    }

/**
 * List variant that adds fullName in parentheses: ("A", "B", "ab") gives "A B (ab)", ("", "B",
 * "ab") gives "B (ab)", and two empty names give fullName alone. The same non-null rules as
 * getFormattedName hold.
 */
fun getFormattedNameForList(first: String?, last: String?, fullName: String?): String? =
    when {
        first!!.isNotEmpty() && last!!.isNotEmpty() -> "$first $last ($fullName)"
        first.isNotEmpty() -> "$first ($fullName)"
        last!!.isNotEmpty() -> "$last ($fullName)"
        else -> fullName
    }

fun getFormattedNameForVoiceCmd(firstName: String?, lastName: String?, name: String?) =
    getFormattedName(firstName, lastName, name)

/**
 * Reads a timestamp with a six-digit fraction and literal Z and prints date and time on two lines;
 * getFormattedDateTime below prints them on one line separated by a comma.
 */
fun getFormattedDate(dateStr: String?): String {
    return getFormattedDate(dateStr, "yyyy-MM-dd'T'HH:mm:ss.SSSSSS'Z'", "dd/MM/yy\nHH:mm")
}

fun getFormattedDateTime(dateStr: String?): String {
    return getFormattedDate(dateStr, "yyyy-MM-dd'T'HH:mm:ss.SSSSSS'Z'", "dd/MM/yy, HH:mm")
}

/**
 * Cuts the fraction to three digits before Z, so ".123456Z" becomes ".123Z"; strings without a
 * fraction are unchanged. SimpleDateFormat reads the S digits as a plain millisecond count, so six
 * digits would be taken as 123456 ms and move the time about two minutes later.
 */
private fun trimFractionToMillis(dateStr: String): String =
    dateStr.replace(Regex("(\\.\\d{3})\\d*Z$"), "\$1Z")

@SuppressLint("SimpleDateFormat")
fun getFormattedDate(
    dateStr: String?,
    formatterPattern: String,
    formatterResultPattern: String
): String {
    // Both formatters use the default zone and locale; the quoted 'Z' is matched as text only, so
    // the input is first read as if it were local time.
    val formatter = SimpleDateFormat(formatterPattern)
    val formatterResult = SimpleDateFormat(formatterResultPattern)
    var result = ""
    // shift the parsed time by the local offset, plus the daylight saving amount for summer dates
    var timeAdjust = 0
    // The daylight saving amount is added only for dates inside summer time.
    timeAdjust += TimeZone.getDefault().rawOffset
    // Null or empty input returns the empty string without parsing. Input that does not fit
    // formatterPattern makes parse throw ParseException, which is not caught here.
    if (dateStr != null && dateStr.isNotEmpty()) {
        val parsed = formatter.parse(trimFractionToMillis(dateStr))
        // With a raw offset of +1 h and a 1 h saving, an input of 10:00 prints as 12:00 when the
        // parsed moment falls in summer time and as 11:00 otherwise.
        if (TimeZone.getDefault().inDaylightTime(parsed)) timeAdjust += TimeZone.getDefault().dstSavings
        result = formatterResult.format(Date(parsed!!.time + timeAdjust))
    }
    return result
}

/**
 * Hours are not folded into days, so 90,000,000 ms gives "25:00:00", and partial seconds are
 * truncated, so 1,999 ms gives "0:01".
 */
fun getMilliSecondsToTimerStr(milliseconds: Long): String {
    val hrs = TimeUnit.MILLISECONDS.toHours(milliseconds)
    val min =
        (TimeUnit.MILLISECONDS.toMinutes(milliseconds) % TimeUnit.HOURS.toMinutes(1))
    val sec =
        (TimeUnit.MILLISECONDS.toSeconds(milliseconds) % TimeUnit.MINUTES.toSeconds(1))
    // Minutes are padded only when hours are shown. 3,725,000 ms gives "1:02:05", and 65,000 ms
    // gives "1:05".
    return if (hrs > 0) (String.format("%1d:%02d:%02d", hrs, min, sec))
    else (String.format("%1d:%02d", min, sec))

}

/**
 * Formats the loading progress of a file like upload / download as "loaded / total".
 *
 ***/
fun fileLoadingStateToString(total: Long, load: Long): String {
    // Each side picks its own unit, so 524,288 bytes loaded of 3,145,728 total gives "512KB /
    // 3MB"; note the total comes first in the parameters but second in the text.
    val loadedState = fileSizeToString(load)
    val totalState = fileSizeToString(total)

    return "$loadedState / $totalState"
}

/**
 * Picks the largest unit whose truncated value is at least one, dividing by 1024 each step:
 * 1,572,864 bytes is 1536 KB and 1.5 MB, printed as "1MB"; 1023 prints as "1023bytes". Zero or
 * negative input falls through to the bytes branch.
 */
fun fileSizeToString(bytes: Long): String {
    val kilobytes = bytes / 1024
    val megabytes = kilobytes / 1024
    val bytesInGB = megabytes / 1024

    return when {
        bytesInGB > 0 -> "${bytesInGB}GB"
        megabytes > 0 -> "${megabytes}MB"
        kilobytes > 0 -> "${kilobytes}KB"
        else -> "${bytes}bytes"
    }

}

// From Android 10 on the size based API is used, below the deprecated path based one
@Throws(IOException::class)
fun File.createVideoThumbnail(): Bitmap? {
    val thumbNail: Bitmap?
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {

        // The File-based call asks for a 100 dp square converted with the system metrics and
        // throws IOException when no thumbnail can be made, which propagates to the caller. The
        // CancellationSignal is not kept, so this call cannot be cancelled.
        thumbNail = ThumbnailUtils.createVideoThumbnail(
            this,
            Size(toPx(100f), toPx(100f)),
            CancellationSignal()
        )

    } else {
        // The path-based call returns null on failure instead of throwing, and MINI_KIND sets its
        // own size instead of the 100 dp used above.
        @Suppress("DEPRECATION")
        thumbNail = ThumbnailUtils.createVideoThumbnail(
            absolutePath,
            MediaStore.Images.Thumbnails.MINI_KIND
        )
    }
    return thumbNail

}

/**
 * Returns a new bitmap rotated by angle degrees; createBitmap fits the bounds to the rotated
 * image, so 90 or 270 degrees swaps width and height, and filter=true smooths rotations that are
 * not right angles. The input bitmap is not recycled.
 */
fun rotateBitmap(bitmap: Bitmap, angle: Float): Bitmap {
    val matrix = Matrix()
    matrix.postRotate(angle)
    return Bitmap.createBitmap(
        bitmap,
        0,
        0,
        bitmap.width,
        bitmap.height,
        matrix,
        true
    )
}

/**
 * The default time is taken at each call, not once. format receives the Long as an Object, and
 * DateFormat treats a Number as epoch milliseconds.
 */
fun getDateTimeStampString(time: Long = Calendar.getInstance().timeInMillis, pattern: String = "dd-MM-yyyy_HH:mm:ss"): String {
    @SuppressLint("SimpleDateFormat")
    val stampFormat = SimpleDateFormat(pattern)
    stampFormat.timeZone = TimeZone.getDefault()

    return stampFormat.format(time)
}

/**
 * Prints day-month-year and time with two spaces between them, in the system zone.
 */
fun getFormattedDateTime(dateTime: ZonedDateTime): String =
    dateTime.format(
        DateTimeFormatter.ofPattern(
            "dd-MM-yyyy  HH:mm"
        ).withZone(ZoneId.systemDefault())
    )

/**
 * Maps a file status to its label; a null entity and IN_DATABASE both give the R.string.empty
 * text, and the two in-progress states pass progress into the string's format. The when is an
 * exhaustive expression, so a new Status constant fails to compile until it gets a branch here.
 */
fun getFileStatusMessage(entity: FileEntity?): String {
    return if (entity == null) getString(R.string.empty)
    else {
        when (entity.status) {
            FileEntity.Status.NOT_DOWNLOADED -> getString(R.string.download_file)
            FileEntity.Status.WAITING_FOR_DOWNLOAD -> getString(R.string.waiting_for_download)
            FileEntity.Status.DOWNLOADING -> ShareApp.context.getString(R.string.downloading_file_percentage, entity.progress)
            FileEntity.Status.DOWNLOADED -> getString(R.string.downloaded)
            FileEntity.Status.NOT_UPLOADED -> getString(R.string.upload_file)
            FileEntity.Status.WAITING_FOR_UPLOAD -> getString(R.string.waiting_for_upload)
            FileEntity.Status.UPLOADING -> ShareApp.context.getString(R.string.uploading_file_percentage, entity.progress)
            FileEntity.Status.UPLOADED -> getString(R.string.uploaded)
            FileEntity.Status.IN_DATABASE -> getString(R.string.empty)
            FileEntity.Status.DOWNLOAD_FAILED -> getString(R.string.download_failed)
            FileEntity.Status.UPLOAD_FAILED -> getString(R.string.upload_failed)
        }
    }
}
/**
 * Adds the given font size to paragraph, list item and underline tags and escapes apostrophes.
 * @param value html input
 * @param size font size in pixel
  */
fun getHTMLValidText(value: String, size: Int): String {
    // Only exact bare tags match: "<p>" gets the style, while a tag with attributes such as a
    // class does not. Apostrophes are escaped last; the inserted attributes use double quotes, so
    // that step leaves them alone. Size 14 turns "<li>" into "<li style="font-size:14px">".
    return value
        .replace(
            "<p>",
            "<p style=\"font-size:${size}px\">"
        )                                                       // paragraph
        .replace(
            "<li>",
            "<li style=\"font-size:${size}px\">"
        )                                                       // list
        .replace(
            "<u>",
            "<u style=\"font-size:${size}px\">"
        )                                                       // underline
        .replace(
            "'",
            "&#39;"
        )                                                       // HTML apostrophe fix
}

/**
 * RAW, PDF, IMAGE and VIDEO have their own drawable; every other ContentType, including TEXT and
 * UNKNOWN, gets the unknown icon.
 */
fun getContentResIcon(contentType: ContentType): Int =
    when(contentType) {
        ContentType.RAW -> R.drawable.ic_document_default_white
        ContentType.PDF -> R.drawable.ic_document_pdf_white
        ContentType.IMAGE -> R.drawable.ic_document_image_white
        ContentType.VIDEO -> R.drawable.ic_document_video_white
        else -> R.drawable.ic_document_unknown_white
    }

/**
 * True only when the whole text after the last dot is one of the listed extensions, compared
 * case-sensitively: "a.docx" is true, while "a.DOCX", a name without a dot and a null name are
 * false.
 */
fun FileEntity.isOfficeFile(): Boolean {
    val fileName = name ?: return false
    val ext = fileName.substringAfterLast(".", "")
    val pattern = "doc|dot|ooxml|docx|xls|xlsx|ppt|pptx".toRegex()
    return pattern.matches(ext)
}

/**
 * A null uri gives TEXT regardless of default; default is used only for a non-null uri whose MIME
 * type matches none of the checks below.
 */
fun getContentType(uri: Uri?, default: ContentType): ContentType =
    when {
        uri != null -> {
            // An unknown type for the URI gives default. The image and video prefixes
            // are checked before the "pdf" substring.
            val mimeType = ShareApp.context.contentResolver.getType(uri) ?: ""

            with(mimeType) {
                when {
                    startsWith("image") -> ContentType.IMAGE
                    startsWith("video") -> ContentType.VIDEO
                    contains("pdf") -> ContentType.PDF
                    else -> default
                }
            }
        }
        else -> ContentType.TEXT
    }

/**
 * Builds an X509 trust manager that trusts exactly the certificates read from the given stream.
 */
@Throws(GeneralSecurityException::class)
fun trustManagerForCertificates(inputStream: InputStream): X509TrustManager {
    // generateCertificates reads every certificate in the stream, so a PEM bundle with several
    // BEGIN/END blocks yields all of them; a stream with none fails the require with
    // IllegalArgumentException.
    val certificateFactory = CertificateFactory.getInstance("X.509")
    val certificates = certificateFactory.generateCertificates(inputStream)
    require(!certificates.isEmpty()) { "expected non-empty set of trusted certificates" }

    // Put the certificates a key store.
    val password = "vs5rse8luzfarwjhhgd".toCharArray() // Any password will work.
    val keyStore = newEmptyKeyStore(password)
    // Each certificate is stored under its index as alias, "0", "1" and so on, so aliases never
    // clash within one call.
    for ((index, certificate) in certificates.withIndex()) {
        val certificateAlias = index.toString()
        keyStore.setCertificateEntry(certificateAlias, certificate)
    }

    // Use it to build an X509 trust manager.
    val keyManagerFactory = KeyManagerFactory.getInstance(
        KeyManagerFactory.getDefaultAlgorithm())
    keyManagerFactory.init(keyStore, password)
    val trustManagerFactory = TrustManagerFactory.getInstance(
        TrustManagerFactory.getDefaultAlgorithm())
    // The trust manager factory is built from this key store alone, so server chains are checked
    // against the stored certificates instead of the system's default roots.
    trustManagerFactory.init(keyStore)
    val trustManagers = trustManagerFactory.trustManagers
    // The default provider has to return exactly one X509TrustManager; anything else raises
    // IllegalStateException through check.
    check(!(trustManagers.size != 1 || trustManagers[0] !is X509TrustManager)) {
        "Unexpected default trust managers:" + trustManagers.contentToString()
    }
    return trustManagers[0] as X509TrustManager
}

/**
 * Loading with a null stream initialises an empty key store of the platform default type; an
 * IOException is rethrown as AssertionError, while GeneralSecurityException subtypes propagate as
 * declared.
 */
@Throws(GeneralSecurityException::class)
fun newEmptyKeyStore(password: CharArray): KeyStore {
    return try {
        val keyStore = KeyStore.getInstance(KeyStore.getDefaultType())
        val inputStream: InputStream? = null // By convention, 'null' creates an empty key store.
        keyStore.load(inputStream, password)
        keyStore
    } catch (e: IOException) {
        throw AssertionError(e)
    }
}

/**
 * PEM-encoded certificate chain.
 **/
const val SHARE_WILDCARD_CERT = "-----BEGIN CERTIFICATE-----\nMIIGwTCCBamgAwIBAgIQAZdHMmexpH6mdakSB1F4mzANBgkqhkiG9w0BAQsFADBe\nMQswCQYDVQQGEwJVUzEVMBMGA1UEChMMRGlnaUNlcnQgSW5jMRkwFwYDVQQLExB3\nd3cuZGlnaWNlcnQuY29tMR0wGwYDVQQDExRHZW9UcnVzdCBSU0EgQ0EgMjAxODAe\nFw0xOTA0MjQwMDAwMDBaFw0yMTA0MjMxMjAwMDBaMHExCzAJBgNVBAYTAkRFMRww\nGgYDVQQIExNOb3JkcmhlaW4gV2VzdGZhbGVuMQ8wDQYDVQQHEwZBYWNoZW4xFjAU\nBgNVBAoTDW9jdWxhdmlzIEdtYkgxGzAZBgNVBAMTEnNoYXJlLXBsYXRmb3JtLmNv\nbTCCASIwDQYJKoZIhvcNAQEBBQADggEPADCCAQoCggEBALt3Y/nUwXlywkg3H6um\nNY2E/oALPYXVmMT1eEkFN4XdDYgINmsdyTh8s/74xWq8ETf1UUxUTK53YAx6NRxG\n/jlWQuWIEsOnqo4PidtdZn/7G7BKeOj4bpjLrj9jR5DB5g0XFOwRph34P2l7vfMo\n8BZkRV61Y5c01n6eH5g0AHA1OF8Msb1mC8KsZSP++MJ0vId99cu6eRrI/gWvmwj2\n/hxaW/CGfMlSIUD/P4H18x6BZzkPnac9VlKvaF2r6cskWSQV/50n8x9YqAEjDOIR\n0oRGjNtTJLmzuV/XwPBVO72TVZj+HKlKYBm3t58c3dk9/Vvo75JvNfubI9AXoYEC\nm20CAwEAAaOCA2YwggNiMB8GA1UdIwQYMBaAFJBY/7CcdahRVHex7fKjQxY4nmzF\nMB0GA1UdDgQWBBTyWetYyXNE3QuqU4PXJ8LbSKWMBjBgBgNVHREEWTBXghJzaGFy\nZS1wbGF0Zm9ybS5jb22CFnd3dy5zaGFyZS1wbGF0Zm9ybS5jb22CEyouc2hhcmUt\ncGxhdGZvcm0uZGWCFCouc2hhcmUtcGxhdGZvcm0uY29tMA4GA1UdDwEB/wQEAwIF\noDAdBgNVHSUEFjAUBggrBgEFBQcDAQYIKwYBBQUHAwIwPgYDVR0fBDcwNTAzoDGg\nL4YtaHR0cDovL2NkcC5nZW90cnVzdC5jb20vR2VvVHJ1c3RSU0FDQTIwMTguY3Js\nMEwGA1UdIARFMEMwNwYJYIZIAYb9bAEBMCowKAYIKwYBBQUHAgEWHGh0dHBzOi8v\nd3d3LmRpZ2ljZXJ0LmNvbS9DUFMwCAYGZ4EMAQICMHUGCCsGAQUFBwEBBGkwZzAm\nBggrBgEFBQcwAYYaaHR0cDovL3N0YXR1cy5nZW90cnVzdC5jb20wPQYIKwYBBQUH\nMAKGMWh0dHA6Ly9jYWNlcnRzLmdlb3RydXN0LmNvbS9HZW9UcnVzdFJTQUNBMjAx\nOC5jcnQwCQYDVR0TBAIwADCCAX0GCisGAQQB1nkCBAIEggFtBIIBaQFnAHYA7ku9\nt3XOYLrhQmkfq+GeZqMPfl+wctiDAMR7iXqo/csAAAFqT8+YigAABAMARzBFAiA1\njOPi//jl/xucETqXqk8o1V7XfMHZU3mGmdFYAq9E+wIhANkZiuhrHTjFMzlp7i2L\nEo8VHT3EDyvRzdZzTm1pzOWkAHUAh3W/51l8+IxDmV+9827/Vo1HVjb/SrVgwbTq\n/16ggw8AAAFqT8+U+AAABAMARjBEAiBeFCpTHOC+2fLoHrsGkfv+kfICYTXDK53A\n2ZjEjtW3YQIgdLyOsm+0zOXSGrzDdvPYnrCiCVMux1zKzGX8VG1GoXoAdgBElGUu\nsO7Or8RAB9io/ijA2uaCvtjLMbU/0zOWtbaBqAAAAWpPz5NzAAAEAwBHMEUCIEBh\nAHD/DqJtqnoAoqf+jA+0vjC4MylGlxCRv3Y1Z20PAiEAmLlEZ1bEqLteoCEchSQI\nwZRl/qbVxCRcdP8eSo9EaYMwDQYJKoZIhvcNAQELBQADggEBAEUBmgFA0DPbzl6f\nI2CzC1jkNytGNydXQFrFtARXFjOat/DRBZdZnI4dYGuGwx0acO3/1lFNzvCtTzDh\nCvKTS/JxcQeDpPsrqHotiSHWl4M5Lmy4luQqOFg6NqdpYtSBnncq2OBtXD9YBs3w\n/q9MDwJo3qExXb3PHPSBPRyr7CXt5Z6Qz7ut4suIVFsH7WarZyECiSjhRg6v226a\nNwkJXxvuRqcMRCSaxxoxBP1b+NDOydF30m6+KxMShoz16GWhRVEGF5/nlw9de2c7\nXJ3i/J9OalkoLL8hpUunTOksepVB+hr3mh2jgeVwTW9cGC1vzQYMk8d+6hhs98VH\n1Qq5MoQ=\n-----END CERTIFICATE-----\n-----BEGIN CERTIFICATE-----\nMIIEizCCA3OgAwIBAgIQBUb+GCP34ZQdo5/OFMRhczANBgkqhkiG9w0BAQsFADBh\nMQswCQYDVQQGEwJVUzEVMBMGA1UEChMMRGlnaUNlcnQgSW5jMRkwFwYDVQQLExB3\nd3cuZGlnaWNlcnQuY29tMSAwHgYDVQQDExdEaWdpQ2VydCBHbG9iYWwgUm9vdCBD\nQTAeFw0xNzExMDYxMjIzNDVaFw0yNzExMDYxMjIzNDVaMF4xCzAJBgNVBAYTAlVT\nMRUwEwYDVQQKEwxEaWdpQ2VydCBJbmMxGTAXBgNVBAsTEHd3dy5kaWdpY2VydC5j\nb20xHTAbBgNVBAMTFEdlb1RydXN0IFJTQSBDQSAyMDE4MIIBIjANBgkqhkiG9w0B\nAQEFAAOCAQ8AMIIBCgKCAQEAv4rRY03hGOqHXegWPI9/tr6HFzekDPgxP59FVEAh\n150Hm8oDI0q9m+2FAmM/n4W57Cjv8oYi2/hNVEHFtEJ/zzMXAQ6CkFLTxzSkwaEB\n2jKgQK0fWeQz/KDDlqxobNPomXOMJhB3y7c/OTLo0lko7geG4gk7hfiqafapa59Y\nrXLIW4dmrgjgdPstU0Nigz2PhUwRl9we/FAwuIMIMl5cXMThdSBK66XWdS3cLX18\n4ND+fHWhTkAChJrZDVouoKzzNYoq6tZaWmyOLKv23v14RyZ5eqoi6qnmcRID0/i6\nU9J5nL1krPYbY7tNjzgC+PBXXcWqJVoMXcUw/iBTGWzpwwIDAQABo4IBQDCCATww\nHQYDVR0OBBYEFJBY/7CcdahRVHex7fKjQxY4nmzFMB8GA1UdIwQYMBaAFAPeUDVW\n0Uy7ZvCj4hsbw5eyPdFVMA4GA1UdDwEB/wQEAwIBhjAdBgNVHSUEFjAUBggrBgEF\nBQcDAQYIKwYBBQUHAwIwEgYDVR0TAQH/BAgwBgEB/wIBADA0BggrBgEFBQcBAQQo\nMCYwJAYIKwYBBQUHMAGGGGh0dHA6Ly9vY3NwLmRpZ2ljZXJ0LmNvbTBCBgNVHR8E\nOzA5MDegNaAzhjFodHRwOi8vY3JsMy5kaWdpY2VydC5jb20vRGlnaUNlcnRHbG9i\nYWxSb290Q0EuY3JsMD0GA1UdIAQ2MDQwMgYEVR0gADAqMCgGCCsGAQUFBwIBFhxo\ndHRwczovL3d3dy5kaWdpY2VydC5jb20vQ1BTMA0GCSqGSIb3DQEBCwUAA4IBAQAw\n8YdVPYQI/C5earp80s3VLOO+AtpdiXft9OlWwJLwKlUtRfccKj8QW/Pp4b7h6QAl\nufejwQMb455OjpIbCZVS+awY/R8pAYsXCnM09GcSVe4ivMswyoCZP/vPEn/LPRhH\nhdgUPk8MlD979RGoUWz7qGAwqJChi28uRds3thx+vRZZIbEyZ62No0tJPzsSGSz8\nnQ//jP8BIwrzBAUH5WcBAbmvgWfrKcuv+PyGPqRcc4T55TlzrBnzAzZ3oClo9fTv\nO9PuiHMKrC6V6mgi0s2sa/gbXlPCD9Z24XUMxJElwIVTDuKB0Q4YMMlnpN/QChJ4\nB0AFsQ+DU0NCO+f78Xf7\n-----END CERTIFICATE-----\n-----BEGIN CERTIFICATE-----\nMIIDrzCCApegAwIBAgIQCDvgVpBCRrGhdWrJWZHHSjANBgkqhkiG9w0BAQUFADBh\nMQswCQYDVQQGEwJVUzEVMBMGA1UEChMMRGlnaUNlcnQgSW5jMRkwFwYDVQQLExB3\nd3cuZGlnaWNlcnQuY29tMSAwHgYDVQQDExdEaWdpQ2VydCBHbG9iYWwgUm9vdCBD\nQTAeFw0wNjExMTAwMDAwMDBaFw0zMTExMTAwMDAwMDBaMGExCzAJBgNVBAYTAlVT\nMRUwEwYDVQQKEwxEaWdpQ2VydCBJbmMxGTAXBgNVBAsTEHd3dy5kaWdpY2VydC5j\nb20xIDAeBgNVBAMTF0RpZ2lDZXJ0IEdsb2JhbCBSb290IENBMIIBIjANBgkqhkiG\n9w0BAQEFAAOCAQ8AMIIBCgKCAQEA4jvhEXLeqKTTo1eqUKKPC3eQyaKl7hLOllsB\nCSDMAZOnTjC3U/dDxGkAV53ijSLdhwZAAIEJzs4bg7/fzTtxRuLWZscFs3YnFo97\nnh6Vfe63SKMI2tavegw5BmV/Sl0fvBf4q77uKNd0f3p4mVmFaG5cIzJLv07A6Fpt\n43C/dxC//AH2hdmoRBBYMql1GNXRor5H4idq9Joz+EkIYIvUX7Q6hL+hqkpMfT7P\nT19sdl6gSzeRntwi5m3OFBqOasv+zbMUZBfHWymeMr/y7vrTC0LUq7dBMtoM1O/4\ngdW7jVg/tRvoSSiicNoxBN33shbyTApOB6jtSj1etX+jkMOvJwIDAQABo2MwYTAO\nBgNVHQ8BAf8EBAMCAYYwDwYDVR0TAQH/BAUwAwEB/zAdBgNVHQ4EFgQUA95QNVbR\nTLtm8KPiGxvDl7I90VUwHwYDVR0jBBgwFoAUA95QNVbRTLtm8KPiGxvDl7I90VUw\nDQYJKoZIhvcNAQEFBQADggEBAMucN6pIExIK+t1EnE9SsPTfrgT1eXkIoyQY/Esr\nhMAtudXH/vTBH1jLuG2cenTnmCmrEbXjcKChzUyImZOMkXDiqw8cvpOp/2PV5Adg\n06O/nVsJ8dWO41P0jmP6P6fbtGbfYmbW0W5BjfIttep3Sp+dWOIrWcBAI+0tKIJF\nPnlUkiaY4IBIqDfv8NZ5YBberOgOzW6sRBc4L0na4UU+Krk2U886UAb3LujEV0ls\nYSEY1QSteDwsOoBrp+uvFRTp2InBuThs4pFsiv9kuXclVzDAGySj4dzp30d8tbQk\nCAUw7C29C79Fv1C5qfPrmAESrciIxpg0X40KPMbp1ZWVbd4=\n-----END CERTIFICATE-----\n"
