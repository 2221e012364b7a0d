/*
 * Shows a pad-sized popup of chat attachment actions (take photo, record video, pick an image,
 * video or any file) and hands the chosen content URI to ChatsViewModel. The view model's show and
 * hide events open and close it. On open, each button's visibility comes from its isAbleTo flag,
 * and the popup's height depends on whether the nested ChatScreenSizeManger sees the soft
 * keyboard. Every button launches its intent through the single resultLauncher, and the shared
 * selectedURI carries the target from launch to the result callback.
 */
package de.gartania.share.mobile.utils.chat

import android.app.Activity
import android.content.Intent
import android.graphics.Point
import android.net.Uri
import android.provider.MediaStore
import android.util.TypedValue
import android.view.View
import android.view.WindowManager
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.cardview.widget.CardView
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import de.gartania.share.base.core.EventObserver
import de.gartania.share.base.utility.getDateTimeStampString
import de.gartania.share.base.viewmodel.ChatsViewModel
import de.gartania.share.mobile.R
import de.gartania.share.mobile.utils.FilePickerDialogForPad
import java.io.File

class ChatFilePickerDialogForPad(private val fragment: Fragment, private val chatsViewModel: ChatsViewModel, private val parentView: View) : FilePickerDialogForPad(fragment.requireContext()) {

    companion object {
        const val REQUEST_TAKE_PHOTO = 0
        const val REQUEST_TAKE_VIDEO = 1
        const val REQUEST_CODE_SELECT_IMAGE = 2
        const val REQUEST_CODE_SELECT_VIDEO = 3
        const val REQUEST_CODE_SELECT_FILE = 4
    }

    /**
     * Infers the soft keyboard from layout size. The expected content height is the screen height
     * minus the status bar and the action bar. If parentView is shorter, the keyboard is showing
     * and the difference is its height. Example: 1920 − 48 − 112 = 1760, and a parentView of 1000
     * gives keyboardHeight 760.
     */
    class ChatScreenSizeManger(private val activity: Activity, private val parentView: View) {
        //Device screen size
        val deviceScreenSize = Point()

        //Status bar height
        var statusBarHeight = -1

        //Action bar height
        var actionBarHeight = -1

        //Is software keyboard showing
        var isKeyboardShowing = false
        /**
         * Stays -1 until the keyboard is first detected, and keeps its last value after the
         * keyboard hides.
         */
        var keyboardHeight = -1

        /**
         * The sizes are read before the listener is added, because the listener's arithmetic uses
         * them. The listener then runs on every global layout of parentView.
         */
        init {
            setDeviceScreenSize()
            setStatusBarSize()
            setToolBarHeight()
            setOnKeyboardChangedListener()
        }

        private fun printLog() {
            var log = "\n"
            log += "deviceScreenSize - W: " + deviceScreenSize.x + "\n"
            log += "deviceScreenSize - H: " + deviceScreenSize.y + "\n"
            log += "statusBarHeight - H: " + statusBarHeight + "\n"
            log += "toolBarHeight - H: " + actionBarHeight + "\n"
            log += "parentView - H: " + parentView.height + "\n"
            log += "isKeyboardShowing: " + isKeyboardShowing
        }

        private fun setDeviceScreenSize() {
            val wm = activity.windowManager
            wm.defaultDisplay.getSize(deviceScreenSize)
        }

        private fun setOnKeyboardChangedListener() {
            parentView.viewTreeObserver.addOnGlobalLayoutListener {
                isKeyboardShowing = deviceScreenSize.y - statusBarHeight - actionBarHeight > parentView.height
                if (isKeyboardShowing) {
                    keyboardHeight = deviceScreenSize.y - statusBarHeight - actionBarHeight - parentView.height
                }
                printLog()
            }
        }

        private fun setStatusBarSize() {
            // getIdentifier returns 0 when the dimension is not found, and statusBarHeight then
            // stays -1.
            val resourceId: Int = activity.resources.getIdentifier("status_bar_height", "dimen", "android")
            if (resourceId > 0) {
                statusBarHeight = activity.resources.getDimensionPixelSize(resourceId)
            }
        }

        private fun setToolBarHeight() {
            val tv = TypedValue()
            tv.changingConfigurations = 128
            // If the theme does not resolve actionBarSize, actionBarHeight stays -1.
            if (activity.theme
                    .resolveAttribute(android.R.attr.actionBarSize, tv, true)) {
                actionBarHeight = TypedValue.complexToDimensionPixelSize(tv.data, activity.resources.displayMetrics)
            }
        }
    }

    private lateinit var takePhotoButton: CardView
    private lateinit var takeVideoButton: CardView
    private lateinit var uploadImageButton: CardView
    private lateinit var uploadVideoButton: CardView
    private lateinit var uploadDocumentButton: CardView
    private lateinit var chatScreenSizeManger: ChatScreenSizeManger
    /**
     * These flags are read on each show(), so a change takes effect the next time the popup opens.
     */
    var isAbleToTakePhoto = false
    var isAbleToTakeVideo = false
    var isAbleToUploadImage = false
    var isAbleToUploadVideo = false
    var isAbleToUploadDocument = false

    /**
     * selectedURI is set or cleared before each launch and read by the result callback.
     */
    private var selectedURI: Uri? = null
    private var selectedFile: File? = null
    var resultLauncher: ActivityResultLauncher<Intent>

    /**
     * The size manager and the lateinit buttons must exist before the observers can call show().
     * resultLauncher is assigned last, and this is enough because the button lambdas read it only
     * when clicked.
     */
    init {
        setChatScreenSizeManger()
        setButtons()
        observeShowFilePickerDialog()

        // registerForActivityResult has to run during construction, before the fragment is
        // started. One callback serves all five actions, and a result other than RESULT_OK leaves
        // the view model untouched.
        resultLauncher = fragment.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // Capture intents that write to EXTRA_OUTPUT may return no data. In that case
                // selectedURI keeps the FileProvider URI that was set before launch. A result
                // that carries a URI replaces it.
                result.data?.let {
                    selectedURI = it.data ?: selectedURI
                }
                chatsViewModel.setChatMessageUri(selectedURI)
            }
        }
    }

    private fun getFile(name: String, extension: String): File {
        return File(context.cacheDir, "$name.$extension")
    }

    /**
     * The authority must match the FileProvider declared for this package, and its paths must
     * cover cacheDir, or getUriForFile throws.
     */
    private fun getUriForFile(file: File): Uri {
        return FileProvider.getUriForFile(context, context.packageName + ".provider", file)
    }

    private fun observeShowFilePickerDialog() {
        // The observers are bound to the fragment's view lifecycle, so they stop when the view is
        // destroyed.
        chatsViewModel.showFilePickerDialog.observe(fragment.viewLifecycleOwner, EventObserver {
            show()
        })

        chatsViewModel.hideFilePickerDialog.observe(fragment.viewLifecycleOwner, EventObserver {
            dismiss()
        })

    }

    /**
     * A timestamped mp4 in the cache directory becomes the capture target. If no camera app
     * resolves the intent, nothing launches, but selectedURI still points at the new file.
     */
    private fun recordVideo() {
        selectedFile = getFile("video_" + getDateTimeStampString(), "mp4")
        selectedURI = getUriForFile(selectedFile!!)
        val myIntentTakeVideo = Intent(MediaStore.ACTION_VIDEO_CAPTURE)
        myIntentTakeVideo.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        myIntentTakeVideo.putExtra(MediaStore.EXTRA_OUTPUT, selectedURI)
        // In MediaStore, quality 1 requests high quality.
        myIntentTakeVideo.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1)
        if (myIntentTakeVideo.resolveActivity(context.packageManager) != null) {
            resultLauncher.launch(myIntentTakeVideo)
        }
    }

    private fun selectContent(mimeType: String, requestCode: Int) {
        // Clearing selectedURI means a picker result without a URI sends null, not a URI left over
        // from an earlier capture.
        selectedURI = null
        val intent = Intent()
        intent.type = mimeType
        intent.action = Intent.ACTION_GET_CONTENT

        if (intent.resolveActivity(context.packageManager) != null) {
            val intenti = Intent.createChooser(intent, fragment.requireContext().getText(R.string.select_file))
            resultLauncher.launch(intenti)
        }
    }

    private fun setButtonVisibility(view: CardView, visible: Boolean) {
        // GONE also removes the button's space from the popup's layout.
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }

    private fun setButtons() {
        takePhotoButton = setTakePhotoButton { takePhoto() }
        takeVideoButton = setTakeVideoButton { recordVideo() }
        uploadImageButton = setUploadImageButton { selectContent("image/*",REQUEST_CODE_SELECT_IMAGE) }
        uploadVideoButton = setUploadVideoButton { selectContent("video/*",REQUEST_CODE_SELECT_VIDEO) }
        uploadDocumentButton = setUploadDocumentButton { selectContent("*/*",REQUEST_CODE_SELECT_FILE) }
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

    /**
     * With the keyboard up, the popup takes keyboardHeight plus twice the action bar height, for
     * example 760 + 2 × 112 = 984 pixels. Otherwise it wraps its content at full screen width.
     */
    private fun show() {
        setButtonsVisibility()
        if (chatScreenSizeManger.isKeyboardShowing) {
            showDialogUnderSendLayout()
        }
        else{
            showDialogOnSendLayout()
        }
    }

    private fun showDialogOnSendLayout() {
        setBackGroundColor(R.color.transparent_color)
        enableOutlineClickListener()
        show(parentView, 0F, 0F, chatScreenSizeManger.deviceScreenSize.x, WindowManager.LayoutParams.WRAP_CONTENT)
    }

    private fun showDialogUnderSendLayout() {
        setBackGroundColor(R.color.transparent_color)
        enableOutlineClickListener()
        show(parentView, 0F, 0F, chatScreenSizeManger.deviceScreenSize.x, chatScreenSizeManger.keyboardHeight + chatScreenSizeManger.actionBarHeight * 2)
    }

    /**
     * This is the same flow as recordVideo, with a timestamped jpg in the cache directory as the
     * capture target.
     */
    private fun takePhoto() {
        selectedFile = getFile("image_" + getDateTimeStampString(), "jpg")
        selectedURI = getUriForFile(selectedFile!!)
        val takePhotoIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        takePhotoIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        takePhotoIntent.putExtra(MediaStore.EXTRA_OUTPUT, selectedURI)
        if (takePhotoIntent.resolveActivity(context.packageManager) != null) {
            resultLauncher.launch(takePhotoIntent)
        }
    }

}
