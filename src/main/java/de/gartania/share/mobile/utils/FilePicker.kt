/*
 * Lets a fragment take a photo, record a video or pick content through one activity-result
 * launcher, and hands the resulting Uri to onSelectedFileListener. Capture methods create a cache
 * file, expose it through a FileProvider Uri and pass that as the output target. Content selection
 * clears the stored Uri and relies on the returned intent's data. selectedURI is the state shared
 * by the launch methods and the result callback, so one request at a time is assumed. Because the
 * launcher is registered in the constructor, the object must be built early enough in the
 * fragment's lifecycle for registerForActivityResult.
 */
package de.gartania.share.mobile.utils

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import de.gartania.share.base.utility.getDateTimeStampString
import de.gartania.share.mobile.R
import java.io.File

open class FilePicker(
    val fragment: Fragment,
    val onSelectedFileListener: (Uri) -> Unit
) {

    /**
     * Assigned once in init; every launch method reuses it, so one callback serves all request
     * kinds.
     */
    var resultLauncher: ActivityResultLauncher<Intent>
    private var selectedFile: File? = null
    private var selectedURI: Uri? = null

    init {
        resultLauncher = fragment.registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // Capture apps may return no data intent. In that case selectedURI keeps the
                // FileProvider URI set before launch. A returned intent without data also
                // keeps selectedURI.
                if (result.data != null) {
                    result.data?.also { intent ->
                        // Handle intent data.
                        selectedURI = intent.data ?: selectedURI
                    }
                }
                // Only a RESULT_OK result with a non-null Uri reaches the listener; cancelled or
                // failed requests are dropped without notice.
                selectedURI?.let {
                    onSelectedFileListener(it)
                }
            }
        }
    }

    /**
     * Example: takePhoto with its defaults gives cacheDir/image_<stamp>.jpg; a file with the same
     * name is reused.
     */
    private fun getFile(fileName: String, extension: String): File {
        return File(fragment.requireContext().cacheDir, "$fileName.$extension")
    }

    /**
     * The authority is packageName plus ".provider" and must match a provider declared in the
     * manifest, otherwise FileProvider throws.
     */
    private fun getUriForFile(file: File): Uri {
        return FileProvider.getUriForFile(
            fragment.requireContext(),
            "${fragment.requireContext().packageName}.provider",
            file
        )
    }

    fun recordVideo(
        fileName: String = "video_${getDateTimeStampString()}",
        extension: String = "mp4"
    ) {
        selectedFile = getFile(fileName, extension)
        selectedFile?.let {
            selectedURI = getUriForFile(it)
        }
        val takeVideoIntent = Intent(MediaStore.ACTION_VIDEO_CAPTURE).apply {
            // Grants read access on the output Uri to the app that handles the capture.
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            putExtra(MediaStore.EXTRA_OUTPUT, selectedURI)
            // In MediaStore, quality 1 asks for high-quality video.
            putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1)
        }
        // If no app can handle the intent, nothing is launched and the listener is never called.
        takeVideoIntent.resolveActivity(fragment.requireContext().packageManager)?.also {
            resultLauncher.launch(takeVideoIntent)
        }
    }

    private fun selectContent(mimeType: String, requestCode: Int) {
        // Cleared so that a picker result without data cannot report an earlier capture Uri.
        selectedURI = null
        val intent = Intent().apply {
            type = mimeType
            action = Intent.ACTION_GET_CONTENT
        }
        intent.resolveActivity(fragment.requireContext().packageManager)?.also {
            resultLauncher.launch(Intent.createChooser(intent, fragment.requireContext().getText(R.string.select_file)))
        }
    }

    fun selectFile() {
        selectContent("*/*", REQUEST_CODE_SELECT_FILE)
    }

    fun selectImageFile() {
        selectContent("image/*", REQUEST_CODE_SELECT_IMAGE)
    }

    fun selectVideoFile() {
        selectContent("video/*", REQUEST_CODE_SELECT_VIDEO)
    }

    fun takePhoto(
        fileName: String = "image_${getDateTimeStampString()}",
        extension: String = "jpg"
    ) {
        selectedFile = getFile(fileName, extension)
        selectedFile?.let {
            selectedURI = getUriForFile(it)
        }
        val takePhotoIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE).apply {
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            putExtra(MediaStore.EXTRA_OUTPUT, selectedURI)
        }
        takePhotoIntent.resolveActivity(fragment.requireContext().packageManager)?.also {
            resultLauncher.launch(takePhotoIntent)
        }
    }

    companion object {
        const val REQUEST_TAKE_PHOTO = 0
        const val REQUEST_TAKE_VIDEO = 1
        const val REQUEST_CODE_SELECT_IMAGE = 2
        const val REQUEST_CODE_SELECT_VIDEO = 3
        const val REQUEST_CODE_SELECT_FILE = 4
    }
}
