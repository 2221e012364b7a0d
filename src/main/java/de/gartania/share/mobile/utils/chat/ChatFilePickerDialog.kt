/*
 * Shows a popup of up to five icon buttons for taking a photo, recording a video, or picking an
 * image, a video or any file, and posts the chosen content URI to the ChatsViewModel. Show and
 * hide events from the view model drive the popup. Each time it opens, it applies the isAbleTo
 * flags and then sizes itself from ChatScreenSizeManger's keyboard state. Every action sets
 * selectedURI before launching through the one shared resultLauncher, whose callback may replace
 * that URI with a returned one and posts it on RESULT_OK.
 */
package de.gartania.share.mobile.utils.chat

import android.app.Activity
import android.content.Intent
import android.graphics.Point
import android.net.Uri
import android.provider.MediaStore
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import de.gartania.share.base.core.EventObserver
import de.gartania.share.base.utility.getDateTimeStampString
import de.gartania.share.base.viewmodel.ChatsViewModel
import de.gartania.share.mobile.R
import de.gartania.share.mobile.utils.FilePickerDialog
import de.gartania.share.mobile.utils.IconButton
import java.io.File

/**
 * Construct this while the fragment's view exists, because init reads viewLifecycleOwner, and
 * before the fragment reaches STARTED, because registerForActivityResult throws after that; the
 * context must also be an Activity for the size-manager cast.
 */
class ChatFilePickerDialog(
    private val fragment: Fragment,
    private val chatsViewModel: ChatsViewModel,
    private val parentView: View
) : FilePickerDialog(fragment.requireContext()) {

    private lateinit var chatScreenSizeManger: ChatScreenSizeManger

    /**
     * These flags default to false, so every button stays hidden until the owner enables it; they
     * are read on each show, so a change takes effect the next time the popup opens.
     */
    var isAbleToTakePhoto = false
    var isAbleToTakeVideo = false
    var isAbleToUploadImage = false
    var isAbleToUploadVideo = false
    var isAbleToUploadDocument = false

    private lateinit var takePhotoButton: IconButton
    private lateinit var takeVideoButton: IconButton
    private lateinit var uploadImageButton: IconButton
    private lateinit var uploadVideoButton: IconButton
    private lateinit var uploadDocumentButton: IconButton

    /**
     * The launching action and the result callback share this value: camera actions set it to the
     * output file's URI, pickers clear it, and the callback reads it once the activity returns.
     */
    private var selectedURI: Uri? = null
    private var selectedFile: File? = null

    /**
     * One launcher serves all five actions, so the callback cannot tell which action ran and
     * relies on that action having prepared selectedURI.
     */
    var resultLauncher: ActivityResultLauncher<Intent>

    init {
        setChatScreenSizeManger()
        setTakePhotoButton()
        setTakeVideoButton()
        setUploadImageButton()
        setUploadVideoButton()
        setUploadDocumentButton()
        observeShowFilePickerDialog()

        resultLauncher = fragment.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                // Camera captures that write to EXTRA_OUTPUT may return no intent; selectedURI
                // then keeps the FileProvider URI set before launch. A returned intent replaces
                // it only when it carries a data URI. Cancelled results post nothing.
                if(result.data?.data != null) {
                    selectedURI = result.data!!.data
                }
                chatsViewModel.setChatMessageUri(selectedURI)
            }
        }
    }

    companion object {
        const val REQUEST_TAKE_PHOTO = 0
        const val REQUEST_TAKE_VIDEO = 1
        const val REQUEST_CODE_SELECT_IMAGE = 2
        const val REQUEST_CODE_SELECT_VIDEO = 3
        const val REQUEST_CODE_SELECT_FILE = 4
    }

    /**
     * Only builds a path in the cache directory and does not create the file; for example,
     * image_<stamp> with jpg gives cacheDir/image_<stamp>.jpg.
     */
    private fun getFile(name: String, extension: String) : File {
        return File(context.cacheDir, "$name.$extension")
    }

    private fun getUriForFile(file: File): Uri {
        // The authority, the package name plus .provider, must match the FileProvider declared in
        // the manifest, and cacheDir must be among its configured paths, or getUriForFile throws
        // IllegalArgumentException.
        return FileProvider.getUriForFile(context, context.packageName + ".provider", file)
    }

    /**
     * The observers are tied to the fragment's view lifecycle, so events show or dismiss the popup
     * only while that view is alive.
     */
    private fun observeShowFilePickerDialog() {
        chatsViewModel.showFilePickerDialog.observe(
            fragment.viewLifecycleOwner,
            EventObserver {
                show()
            }
        )

        chatsViewModel.hideFilePickerDialog.observe(
            fragment.viewLifecycleOwner,
            EventObserver {
                dismiss()
            }
        )
    }

    private fun recordVideo() {
        selectedFile = getFile("video_${getDateTimeStampString()}", "mp4")
        if(selectedFile != null) selectedURI = getUriForFile(selectedFile!!)
        // Launches only if some activity resolves the capture intent; otherwise nothing happens
        // and selectedURI keeps the URI of a file nobody wrote.
        Intent(MediaStore.ACTION_VIDEO_CAPTURE).apply {
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            putExtra(MediaStore.EXTRA_OUTPUT, selectedURI)
            putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1)
        }.also { takeVideoIntent ->
            if(takeVideoIntent.resolveActivity(context.packageManager) != null) resultLauncher.launch(takeVideoIntent)
        }
    }

    private fun selectContent(type: String, requestCode: Int) {
        // This is cleared first so that a picker returning RESULT_OK without data posts null
        // rather than a URI left over from an earlier camera capture.
        selectedURI = null
        val intent = Intent()
        intent.type = type
        intent.action = Intent.ACTION_GET_CONTENT
        // The chooser is titled with R.string.select_file and lists the apps that can supply
        // content of the given MIME type; if none resolves, nothing is launched.
        if(intent.resolveActivity(context.packageManager) != null) resultLauncher.launch(Intent.createChooser(
            intent, fragment.requireContext().getText(R.string.select_file)))
    }

    private fun setButtonVisibility(button: IconButton, isVisible: Boolean) {
        button.visibility = if(isVisible) View.VISIBLE else View.GONE
    }

    private fun setButtonsVisibility() {
        setButtonVisibility(takePhotoButton, isAbleToTakePhoto)
        setButtonVisibility(takeVideoButton, isAbleToTakeVideo)
        setButtonVisibility(uploadImageButton, isAbleToUploadImage)
        setButtonVisibility(uploadVideoButton, isAbleToUploadVideo)
        setButtonVisibility(uploadDocumentButton, isAbleToUploadDocument)
    }

    private fun setChatScreenSizeManger() {
        chatScreenSizeManger = ChatScreenSizeManger(context as Activity, parentView)
    }

    private fun setTakePhotoButton() {
        // Every button is built through the inherited setIconButton with the same colours; only
        // the icon, the label and the action differ.
        takePhotoButton = setIconButton(
            backgroundColor = R.color.share_white,
            iconColor = R.color.share_black,
            icon = R.drawable.ic_shutter,
            message = R.string.take_photo,
            function = ::takePhoto
        )
    }
    private fun setTakeVideoButton() {
        takeVideoButton = setIconButton(
            backgroundColor = R.color.share_white,
            iconColor = R.color.share_black,
            icon = R.drawable.ic_camcorder,
            message = R.string.record_video,
            function = ::recordVideo
        )
    }

    private fun setUploadDocumentButton() {
        uploadDocumentButton = setIconButton(
            backgroundColor = R.color.share_white,
            iconColor = R.color.share_black,
            icon = R.drawable.ic_document_default,
            message = R.string.file,
            function = { selectContent("*/*", REQUEST_CODE_SELECT_FILE) }
        )
    }

    private fun setUploadImageButton() {
        uploadImageButton = setIconButton(
            backgroundColor = R.color.share_white,
            iconColor = R.color.share_black,
            icon = R.drawable.ic_image,
            message = R.string.photo,
            function = { selectContent("image/*", REQUEST_CODE_SELECT_IMAGE) }
        )
    }

    private fun setUploadVideoButton() {
        uploadVideoButton = setIconButton(
            backgroundColor = R.color.share_white,
            iconColor = R.color.share_black,
            icon = R.drawable.ic_video,
            message = R.string.video,
            function = { selectContent("video/*", REQUEST_CODE_SELECT_VIDEO) }
        )
    }

    private fun show() {
        setButtonsVisibility()
        // With the keyboard up, the popup takes the keyboard's measured height; otherwise it
        // passes WRAP_CONTENT. Both branches use the full screen width.
        if(chatScreenSizeManger.isKeyboardShowing) showDialogUnderSendLayout()
        else showDialogOnSendLayout()
    }

    private fun showDialogOnSendLayout() {
        setCardViewElevation(2f)
        setBackGroundColor(R.color.transparent_color)
        enableOutlineClickListener()
        show(parentView, 0f, 0f,
            chatScreenSizeManger.deviceScreenSize.x, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    private fun showDialogUnderSendLayout() {
        setCardViewElevation(0f)
        setBackGroundColor(R.color.share_white)
        disableOutlineClickListener()
        show(parentView, 0f, 0f, chatScreenSizeManger.deviceScreenSize.x,
            chatScreenSizeManger.keyboardHeight)
    }

    private fun takePhoto() {
        selectedFile = getFile("image_${getDateTimeStampString()}", "jpg")
        if(selectedFile != null) selectedURI = getUriForFile(selectedFile!!)
        Intent(MediaStore.ACTION_IMAGE_CAPTURE).apply {
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            putExtra(MediaStore.EXTRA_OUTPUT, selectedURI)
        }.also { takePictureIntent ->
            if(takePictureIntent.resolveActivity(context.packageManager) != null) resultLauncher.launch(takePictureIntent)
        }
    }

    /**
     * Measures the screen, status bar and action bar once, then recomputes the keyboard state on
     * every global layout pass of parentView.
     */
    class ChatScreenSizeManger (private val activity: Activity, private val parentView: View) {

        val deviceScreenSize = Point()
        /**
         * A value of -1 remains when its lookup fails and is then subtracted as-is in the keyboard
         * calculation.
         */
        var statusBarHeight = -1
        var actionBarHeight = -1
        var keyboardHeight = -1

        var isKeyboardShowing = false

        init {
            // Sizes are measured before the listener is added, because the listener subtracts them
            // on every layout.
            setDeviceScreenSize()
            setStatusBarSize()
            setToolBarHeight()
            setOnKeyboardChangedListener()
        }

        private fun printLog() {
            val printThis =
                "\ndeviceScreenSize - W: " + deviceScreenSize.x +
                        "\ndeviceScreenSize - H: " + deviceScreenSize.y +
                        "\nstatusBarHeight - H: $statusBarHeight" +
                        "\ntoolBarHeight - H: $actionBarHeight" +
                        "\nparentView - H: ${parentView.height}" +
                        "\nisKeyboardShowing: $isKeyboardShowing"
        }

        private fun setDeviceScreenSize() {
            activity.windowManager.defaultDisplay.getSize(deviceScreenSize)
        }

        private fun setOnKeyboardChangedListener() {
            parentView.viewTreeObserver.addOnGlobalLayoutListener {
                // For example, a screen height of 2000 minus a status bar of 60 and an action bar
                // of 140 leaves 1800. A parentView of 1100 is shorter, so the keyboard counts as
                // showing and keyboardHeight becomes 700. When the keyboard hides, keyboardHeight
                // keeps its last value.
                isKeyboardShowing =
                    (deviceScreenSize.y - statusBarHeight - actionBarHeight) > parentView.height
                if(isKeyboardShowing) {
                    val height = deviceScreenSize.y - statusBarHeight - actionBarHeight
                    keyboardHeight = height - parentView.height
                }
                printLog()
            }
        }

        private fun setStatusBarSize() {
            val resourceId = activity.resources.getIdentifier(
                "status_bar_height", "dimen", "android")
            // getIdentifier returns 0 when the platform has no such dimension, which leaves
            // statusBarHeight at -1.
            if (resourceId > 0) {
                statusBarHeight = activity.resources.getDimensionPixelSize(resourceId)
            }
        }

        private fun setToolBarHeight() {
            val typedValue = TypedValue()
            typedValue.changingConfigurations = 128
            // If the theme lacks actionBarSize, actionBarHeight stays -1; otherwise the dimension
            // is converted to pixels using the display metrics.
            if (activity.theme.resolveAttribute( android.R.attr.actionBarSize, typedValue, true)) {
                actionBarHeight = TypedValue.complexToDimensionPixelSize(
                    typedValue.data, activity.resources.displayMetrics)
            }
        }
    }
}
