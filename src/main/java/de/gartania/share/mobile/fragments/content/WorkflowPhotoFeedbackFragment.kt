/*
 * Lets a workflow step be answered with a photo, either captured through a CameraX preview or
 * picked from the gallery, and hands the resulting file with its media type to
 * WorkflowViewModel.finishWorkflowExecutionStep; the delete button skips the step instead. The
 * current photo is held in PhotoFeedbackViewModel.photoUri as an Event, and the observer on it
 * switches the view between the live camera controls and the result image with its submit area.
 * onCreateView inflates the binding before it starts the camera and wires the buttons, picker and
 * observers, because all of them reach into dataBinding. Each onResume clears the photo and asks
 * the workflow model for media already stored for the step, which arrives through executionMedia
 * and is shown like a new photo. The bottom margin of the camera buttons follows the step
 * description's visibility and height.
 */
package de.gartania.share.mobile.fragments.content

import android.content.ContentResolver
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.MimeTypeMap
import android.widget.ImageView

import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.navArgs

import de.gartania.share.base.core.BaseFragment
import de.gartania.share.base.core.Event
import de.gartania.share.base.core.ShareApp
import de.gartania.share.base.utility.getFileName
import de.gartania.share.base.utility.getISODateTime
import de.gartania.share.base.viewmodel.PhotoFeedbackViewModel
import de.gartania.share.base.viewmodel.WorkflowViewModel
import de.gartania.share.mobile.databinding.FragmentWorkflowPhotoFeedbackBinding
import de.gartania.share.mobile.utils.FilePicker
import de.gartania.share.mobile.utils.mainActivityViewModelProvider

import java.io.File
import java.util.concurrent.ExecutorService

import okhttp3.MediaType


import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers

class WorkflowPhotoFeedbackFragment:
    BaseFragment() {

    lateinit var dataBinding: FragmentWorkflowPhotoFeedbackBinding

    /**
     * Supplies workflowId, workflowRevisionId and stepId, which are passed together to every
     * finish, skip and media lookup call here.
     */
    val args: WorkflowPhotoFeedbackFragmentArgs by navArgs()
    val workflowViewModel by mainActivityViewModelProvider<WorkflowViewModel>()
    val photoFeedbackViewModel by mainActivityViewModelProvider<PhotoFeedbackViewModel>()

    /**
     * Flipped before each bind in startCamera, so the first bind from onCreateView uses the back
     * camera and every press of the switch button toggles between the two.
     */
    private var cameraState = CameraState.FRONTCAMERA
    /**
     * Replaced on each bind and null until the first camera provider callback has run; takePhoto
     * returns early while it is null.
     */
    private var imageCapture: ImageCapture? = null
    /**
     * Set only when binding succeeds; toggleFlashlight does nothing while it is null.
     */
    private var camera: Camera? = null

    private lateinit var outputDirectory: File
    private lateinit var cameraExecutor: ExecutorService

    private var filePicker: FilePicker? = null

    /**
     * Content URIs take their type from the content resolver, and other URIs take it from the file
     * extension, e.g. "scan.JPG" gives ".JPG", then "jpg", then the type the map holds for it. A
     * name whose only dot is at index 0 counts as having no extension, a content URI never falls
     * back to its extension, and any unresolved case becomes application/octet-stream.
     */
    private fun getMediaType(uri: Uri, filename: String): MediaType {
        val extension: String? = if (filename.indexOf(".") > 0) {
            filename.substring(filename.lastIndexOf("."))
        } else {
            null
        }
        val mimeType = if (uri.scheme == ContentResolver.SCHEME_CONTENT) {
            ShareApp.context.contentResolver.getType(uri) ?: ""
        } else if (extension != null) {
            MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.substring(1).lowercase()) ?: ""
        } else {
            ""
        }

        // with(MediaType) brings OkHttp's companion extension toMediaType into scope.
        return with(MediaType) { mimeType.ifEmpty { "application/octet-stream" }.toMediaType() }
    }

    /**
     * Copies the picked content into the app cache dir under the last segment of the URI's file
     * name, reading the whole stream into memory first; a cache file with the same name is
     * overwritten. getFileName must return a name and the resolver must open a stream, otherwise
     * the non-null assertions throw.
     */
    private fun saveWorkflowStepImage(uri: Uri) : File {
        val filename = getFileName(uri)!!

        val inputStream = requireContext().contentResolver.openInputStream(uri)
        val buffer = inputStream!!.use { it.readBytes() }
        // Only the last path segment is used so the file stays inside the cache directory
        val imageFile = File(requireContext().cacheDir, File(filename).name)
        val outputStream = imageFile.outputStream()
        outputStream.use {
            it.write(buffer)
            it.flush()
        }

        return imageFile
    }

    private fun setFilePicker() {
        // The callback sets photoUri first so the chosen image shows at once, then copies it to
        // the cache and derives the media type from the copy's name before finishing the step with
        // the copy.
        filePicker = FilePicker(this) { uri ->
            photoFeedbackViewModel.photoUri.value = Event(uri)
            val imageFile = saveWorkflowStepImage(uri)
            val mediaType = getMediaType(uri, imageFile.name)
            workflowViewModel.finishWorkflowExecutionStep(args.workflowId, args.workflowRevisionId, args.stepId, imageFile to mediaType)
        }
    }

    private fun setupButtons() {
        dataBinding.cameraCaptureButton.setOnClickListener { takePhoto() }
        dataBinding.cameraTorchlightButton.setOnClickListener { toggleFlashlight() }
        dataBinding.cameraSwitchButton.setOnClickListener { startCamera() }
        dataBinding.bDelete.setOnClickListener {
            // Clearing photoUri brings the camera controls back through the photoUri observer,
            // then the step is skipped without media.
            photoFeedbackViewModel.photoUri.value = Event(null)
            workflowViewModel.skipWorkflowExecutionStep(args.workflowId, args.workflowRevisionId, args.stepId)
        }
        dataBinding.galleryButton.setOnClickListener { filePicker?.selectImageFile() }
    }

    private fun setupObservers() {
        // A non-null URI shows the result image and submit area and hides the camera buttons, and
        // null reverts all three; the value is read with peekContent, the same accessor the
        // stepDescriptionVisible observer uses.
        photoFeedbackViewModel.photoUri.observe(viewLifecycleOwner) { photoUri: Event<Uri?> ->
            if (photoUri.peekContent() != null) {
                dataBinding.ivResult.setImageURI(photoUri.peekContent())
                dataBinding.ivResult.scaleType = ImageView.ScaleType.CENTER_CROP
                dataBinding.ivResult.visibility = View.VISIBLE
                dataBinding.clSubmit.visibility = View.VISIBLE
                dataBinding.showButtons = false
            } else {
                dataBinding.ivResult.setImageBitmap(null)
                dataBinding.ivResult.visibility = View.INVISIBLE
                dataBinding.clSubmit.visibility = View.INVISIBLE
                dataBinding.showButtons = true
            }
        }

        // The bottom margin of the camera buttons equals descriptionHeight while the description
        // is shown, e.g. height 240 gives margin 240, and is 0 when it is hidden or the height is
        // unset.
        workflowViewModel.stepDescriptionVisible.observe(viewLifecycleOwner) { show: Boolean ->
            val newLayoutParams = dataBinding.clCameraButtons?.layoutParams as ConstraintLayout.LayoutParams

            if (show) {
                newLayoutParams.setMargins(0, 0, 0, workflowViewModel.descriptionHeight.value ?: 0)
            } else {
                newLayoutParams.setMargins(0, 0, 0, 0)
            }

            dataBinding.clCameraButtons?.layoutParams = newLayoutParams

            // With a photo present, the submit area is hidden while the description is shown and
            // restored when it hides; with no photo it stays as the photoUri observer set it.
            if (photoFeedbackViewModel.photoUri.value?.peekContent() != null) {
                if (show) {
                    dataBinding.clSubmit.visibility = View.INVISIBLE
                } else {
                    dataBinding.clSubmit.visibility = View.VISIBLE
                }
            }
        }

        // Ignores the emitted value and recomputes the same margin as the visibility observer, so
        // a height change while the description is visible moves the buttons too.
        workflowViewModel.descriptionHeight.observe(viewLifecycleOwner) { _: Int? ->
            val newLayoutParams = dataBinding.clCameraButtons?.layoutParams as ConstraintLayout.LayoutParams

            if (workflowViewModel.stepDescriptionVisible.value == true) {
                newLayoutParams.setMargins(0, 0, 0, workflowViewModel.descriptionHeight.value ?: 0)
            } else {
                newLayoutParams.setMargins(0, 0, 0, 0)
            }

            dataBinding.clCameraButtons?.layoutParams = newLayoutParams
        }

        // Media found by getExecutionMedia is shown by turning the file into a file URI for
        // photoUri; a null result leaves the cleared state from onResume.
        workflowViewModel.executionMedia.observe(viewLifecycleOwner) {
            if (it != null) {
                photoFeedbackViewModel.photoUri.value = Event(Uri.fromFile(it))
            }
        }
    }

    /**
     * Each call flips cameraState, then builds a fresh preview and ImageCapture and binds them to
     * this fragment's lifecycle once the provider future completes on the main executor.
     */
    private fun startCamera() {
        cameraState = when (cameraState) {
            CameraState.FRONTCAMERA -> CameraState.BACKCAMERA
            CameraState.BACKCAMERA -> CameraState.FRONTCAMERA
        }

        val cameraProviderFuture = ProcessCameraProvider.getInstance(requireContext())

        cameraProviderFuture.addListener({
            val cameraProvider: ProcessCameraProvider = cameraProviderFuture.get()

            val preview = Preview.Builder().build().also {
                it.setSurfaceProvider(dataBinding.viewFinder.surfaceProvider)
            }

            imageCapture = ImageCapture.Builder().build()

            val cameraSelector = when (cameraState) {
                CameraState.FRONTCAMERA -> CameraSelector.DEFAULT_FRONT_CAMERA
                CameraState.BACKCAMERA -> CameraSelector.DEFAULT_BACK_CAMERA
            }

            try {
                // unbindAll drops the previous camera's use cases, so the switch button can rebind
                // without stacking bindings.
                cameraProvider.unbindAll()
                camera = cameraProvider.bindToLifecycle(this, cameraSelector, preview, imageCapture)
            } catch(exc: Exception) {
                // Binding failures are logged
                timber.log.Timber.e(exc)
            }
        }, ContextCompat.getMainExecutor(requireContext()))
    }

    private fun takePhoto() {
        // The result view is made visible even when no ImageCapture is bound yet and the method
        // returns on the next line.
        dataBinding.ivResult.visibility = View.VISIBLE
        val imageCapture = imageCapture ?: return

        // Create timestamped output file to hold the image
        val photoFile = File(requireContext().cacheDir, getISODateTime() + ".JPEG")
        // Create output options object which contains file + metadata
        val outputOptions = ImageCapture.OutputFileOptions.Builder(photoFile).build()

        // Set up image capture listener, which is triggered after photo has
        // been taken
        imageCapture.takePicture(
            outputOptions,
            ContextCompat.getMainExecutor(requireContext()),
            object : ImageCapture.OnImageSavedCallback {
                override fun onError(exc: ImageCaptureException) {
                    timber.log.Timber.e(exc)
                }

                // Runs on the main executor, so photoUri can be set directly; the step is finished
                // on the IO dispatcher, and the step description is hidden right after that launch
                // without waiting for it.
                override fun onImageSaved(output: ImageCapture.OutputFileResults) {
                    photoFeedbackViewModel.photoUri.value = Event(Uri.fromFile(photoFile))

                    // The constant type string always parses, so the assertion holds.
                    val mediaType = with(MediaType) { "image/jpeg".toMediaTypeOrNull() }!!

                    GlobalScope.launch(Dispatchers.IO) {
                        workflowViewModel.finishWorkflowExecutionStep(args.workflowId, args.workflowRevisionId, args.stepId, photoFile to mediaType)
                    }

                    workflowViewModel.showStepDescription(false)
                }
            }
        )
    }

    private fun toggleFlashlight() {
        if (camera != null) {
            // A null flag counts as off; the flipped flag is both stored in the binding and passed
            // to enableTorch.
            dataBinding.flashlightOn = !(dataBinding.flashlightOn ?: false)
            camera!!.cameraControl.enableTorch(dataBinding.flashlightOn ?: false)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The binding must exist before startCamera, whose provider callback reads viewFinder, and
        // before the setup calls that use it.
        dataBinding = FragmentWorkflowPhotoFeedbackBinding.inflate(inflater)
        dataBinding.photofeedbackViewmodel = photoFeedbackViewModel
        // Torch state starts off for each new view.
        dataBinding.flashlightOn = false

        startCamera()
        setupButtons()
        setFilePicker()
        setupObservers()

        return dataBinding.root
    }

    override fun onResume() {
        super.onResume()

        // Clears any earlier photo and resets the views directly, then asks for media already
        // stored for this step; if any arrives through executionMedia it replaces this cleared
        // state.
        photoFeedbackViewModel.photoUri.value = Event(null)

        dataBinding.ivResult.setImageBitmap(null)
        dataBinding.ivResult.visibility = View.INVISIBLE
        dataBinding.clSubmit.visibility = View.INVISIBLE
        dataBinding.showButtons = true

        workflowViewModel.getExecutionMedia(requireContext(), args.workflowId, args.workflowRevisionId, args.stepId)
    }

    companion object {
        private const val TAG = "CameraXBasic"
        private const val REQUEST_CODE_PERMISSIONS = 10
    }
}
