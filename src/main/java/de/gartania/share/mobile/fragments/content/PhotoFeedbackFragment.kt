/*
 * Links a camera photo screen to shared view models so that camera, flash and shutter state follow
 * the fragment's lifecycle. Pausing and stopping both release the camera and switch the flash
 * state off, and stopping also clears the view model's cache. setupObservers connects the data
 * flow: media from the workflow becomes a photo Uri, and a photo Uri whose file exists opens the
 * shutter, releases the camera and consumes the event.
 */
package de.gartania.share.mobile.fragments.content

import android.net.Uri
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import de.gartania.share.base.core.Event
import de.gartania.share.base.core.EventObserver
import de.gartania.share.base.core.extensions.viewModelFactory
import de.gartania.share.base.utility.getISODateTime
import de.gartania.share.base.viewmodel.MenuViewModelLeft
import de.gartania.share.base.viewmodel.MenuViewModelRight
import de.gartania.share.base.viewmodel.PhotoFeedbackViewModel
import de.gartania.share.base.viewmodel.WorkflowViewModel
import de.gartania.share.mobile.R
import androidx.core.net.toFile
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import org.koin.android.ext.android.getKoin
import de.gartania.share.mobile.utils.getViewModel
import java.io.File

/**
 * A simple [Fragment] subclass.
 */
@Suppress("ControlFlowWithEmptyBody")
class PhotoFeedbackFragment : Fragment()
{
    /**
     * Scoped to the hosting activity through requireActivity(), so first access must happen while
     * the fragment is attached.
     */
    private val menuViewModelLeft: MenuViewModelLeft by lazy {
        getKoin().getViewModel(requireActivity(), MenuViewModelLeft::class, null, null)
    }
    private val menuViewModelRight: MenuViewModelRight by lazy {
        getKoin().getViewModel(requireActivity(), MenuViewModelRight::class, null, null)
    }
    // view model shared with the primary navigation fragment of the main content
    private val photoFeedbackViewModel: PhotoFeedbackViewModel by lazy {
        // Both !! throw NullPointerException if the activity has no navigation_fragment or its
        // host has no primary navigation fragment yet; because the delegate is lazy, this surfaces
        // on first use, possibly in onPause.
        val host: Fragment =
            requireActivity().supportFragmentManager.findFragmentById(R.id.navigation_fragment)!!
        getKoin().getViewModel(
            host.childFragmentManager.primaryNavigationFragment!!,
            PhotoFeedbackViewModel::class,
            null,
            null
        )
    }

    /**
     * Unlike the other view models, this one is scoped to this fragment alone.
     */
    private val workflowViewModel: WorkflowViewModel by viewModels { viewModelFactory }

    var viewFinderScale = 1.2f
    var imageResultScale = 1.17f
    /**
     * Reading this before the first onResume throws UninitializedPropertyAccessException.
     */
    lateinit var startedAt: String

    override fun onPause()
    {
        // Runs on every pause, so the flash state is false whenever the fragment leaves the
        // foreground.
        photoFeedbackViewModel.releaseCamera()
        photoFeedbackViewModel.flashstate.value = false
        super.onPause()
    }

    override fun onResume()
    {
        super.onResume()
        startedAt = getISODateTime()
    }

    override fun onStop()
    {
        super.onStop()
        // onStop always follows onPause, so the release and flash reset run a second time here
        // before the cache is deleted.
        photoFeedbackViewModel.releaseCamera()
        photoFeedbackViewModel.flashstate.value = false
        photoFeedbackViewModel.deleteCache()
    }

    /**
     * Call only while the view exists: viewLifecycleOwner throws IllegalStateException before
     * onCreateView or after onDestroyView.
     */
    fun setupObservers()
    {
        photoFeedbackViewModel.photoUri.observe(
            viewLifecycleOwner,
            Observer { it: Event<Uri?> ->

                if (it.peekContent() != null && File(it.peekContent()?.path).exists())
                {
                    photoFeedbackViewModel.shutterEvent.value =
                        Event(PhotoFeedbackViewModel.ShutterEvent.OPEN)
                    photoFeedbackViewModel.releaseCamera()
                    // peekContent above reads without consuming, so those checks run on every
                    // delivery; this gate lets the inner block run once per event, and the earlier
                    // null check makes the !! below safe.
                    if (!it.hasBeenHandled)
                    {
                        val uri = it.getContentIfNotHandled()!!
                        uri.toFile()
                        "image/jpeg".toMediaTypeOrNull()!!
                    }

                } else
                    photoFeedbackViewModel.shutterEvent.value =
                        Event(PhotoFeedbackViewModel.ShutterEvent.OPEN)

            })

        workflowViewModel.executionMedia.observe(viewLifecycleOwner, Observer {
            if (it != null)
            {
                photoFeedbackViewModel.photoUri.value = Event(Uri.fromFile(it))
                photoFeedbackViewModel.shutterEvent.value =
                    Event(PhotoFeedbackViewModel.ShutterEvent.OPEN)
            }
        })

        photoFeedbackViewModel.shutterEvent.observe(viewLifecycleOwner,
            Observer { it: Event<PhotoFeedbackViewModel.ShutterEvent> ->
                when (it.peekContent())
                {
                    PhotoFeedbackViewModel.ShutterEvent.CLOSE ->
                    {
                    }
                    PhotoFeedbackViewModel.ShutterEvent.OPEN ->
                    {
                    }
                }
            })

        photoFeedbackViewModel.retakeEvent.observe(viewLifecycleOwner, EventObserver<Unit> {
        })

    }
}
