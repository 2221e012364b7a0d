/*
 * Shows the left side menu during a call and turns its button taps into actions on the call view
 * model. The view models are resolved lazily, and the first access happens in onCreateView. That
 * step also inflates the binding, which onResume and onViewCreated depend on, so it must run
 * first. Some buttons check the main peer's video state or the frozen-image state before acting,
 * and show a hint toast instead of acting when the feature is unavailable. On each resume the
 * fragment recounts the visible menu buttons for the menu model.
 */
package fragments.sidemenus

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.Toast

import androidx.core.view.children

import de.gartania.share.mobile.R
import de.gartania.share.base.core.BaseFragment
import de.gartania.share.base.data.room.entity.SelfEntity
import de.gartania.share.base.viewmodel.CallViewModel
import de.gartania.share.base.viewmodel.CasesViewModel
import de.gartania.share.base.viewmodel.MenuViewModelLeft
import de.gartania.share.base.viewmodel.PeerViewModel
import de.gartania.share.mobile.databinding.LeftCallMenuFragmentBinding
import de.gartania.share.mobile.utils.ShareMenuOptionButton

class LeftCallMenuFragment : BaseFragment() {

    /**
     * Both menu fields pass the hosting activity to the same lookup; lazy defers the lookup until
     * first use, when the fragment is attached.
     */
    private val menuViewModelLeft: MenuViewModelLeft by lazy(FragmentMenuViewModelLeftFactory(this))
    private val menuLeftViewModel: MenuViewModelLeft by lazy(ActivityMenuViewModelLeftFactory(this))
    /**
     * The first access in onCreateView requires the navigation host and its primary destination to
     * exist at that point, otherwise the factory's !! throws.
     */
    private val callViewModel: CallViewModel by lazy(ChildCallViewModelFactory(this))
    private val casesViewModel: CasesViewModel by lazy(ChildCasesViewModelFactory(this))

    /**
     * This is assigned in onCreateView; reading it in onResume or in the click listeners before
     * that would throw UninitializedPropertyAccessException.
     */
    private lateinit var viewDataBinding: LeftCallMenuFragmentBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewDataBinding = LeftCallMenuFragmentBinding.inflate(inflater, container, false)
        viewDataBinding.menuViewModel = menuViewModelLeft
        viewDataBinding.caseViewModel = casesViewModel
        viewDataBinding.callViewModel = callViewModel
        // Using the view lifecycle lets LiveData bindings stop observing when the view is
        // destroyed, even though the fragment itself may live on.
        viewDataBinding.lifecycleOwner = this.viewLifecycleOwner

        setHasOptionsMenu(true)

        menuViewModelLeft.setMenuSize(75, 350)
        // The open and closed labels for the menu toggle button go into the model that is looked
        // up from the activity.
        menuLeftViewModel.leftMenuButtonTextOpen.value = getString(R.string.show_menu)
        menuLeftViewModel.leftMenuButtonTextClose.value = getString(R.string.hide_menu)

        return viewDataBinding.root
    }

    override fun onResume() {
        super.onResume()
        // The count resets first, so repeated resumes don't add up: five visible buttons give 5
        // after every resume, not 5 and then 10. Only direct children of the root are inspected.
        menuViewModelLeft.childrenNumber.value = 0
        //loop over all children to count visible buttons

        for (view in viewDataBinding.root.children) {
            if(view is ShareMenuOptionButton){
                if(view.visibility == View.VISIBLE){
                    menuViewModelLeft.childrenNumber.value = menuViewModelLeft.childrenNumber.value?.plus(1)
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewDataBinding.callMenuEndVideocallButton.setOnClickListener {
            callViewModel.requestToLeaveCall()
        }
        viewDataBinding.callMenuScreenshot.setOnClickListener { }
        viewDataBinding.callMenuMute.setOnClickListener { callViewModel.toggleMicrophoneClicked() }
        viewDataBinding.callMenuFlashlight.setOnClickListener { callViewModel.toggleFlashlightClicked() }
        viewDataBinding.callMenuDeactivateVideo.setOnClickListener { callViewModel.toggleVideoClicked() }
        viewDataBinding.callMenuSharedPointer.setOnClickListener {
            // With no main peer the video state is null, which is not none, so the tap falls
            // through to the toggle.
            val mainPeer = callViewModel.mainPeer.value as PeerViewModel?
            val mainPeerVideoState = mainPeer?.videoState?.value
            if (mainPeerVideoState == PeerViewModel.VideoState.none) {
                // If no peer with activated video is in the call view the shared pointer cannot be used.
                // Give some feedback to the user.
                context?.let { appContext ->
                    Toast.makeText(appContext, R.string.sharedpointer_usage_hint, Toast.LENGTH_LONG).show()
                }
            } else {
                callViewModel.toggleSharedPointerClicked()
            }
        }
        viewDataBinding.callMenuNavigationMode.setOnClickListener {
            // The checks run in order. No video or a desktop share gives the hint first; otherwise
            // any frozen state other than DISABLED blocks the toggle, including a null frozen
            // state.
            val mainPeer = callViewModel.mainPeer.value as PeerViewModel?
            val mainPeerVideoState = mainPeer?.videoState?.value
            val frozenState = callViewModel.frozenState.value
            var toastMessage: Int? = null

            // display information message, if navigation mode is unavailable and do not allow to
            // toggle its state
            if (mainPeerVideoState == PeerViewModel.VideoState.none) {
                toastMessage = R.string.navigationmode_usage_hint
            } else if (mainPeerVideoState == PeerViewModel.VideoState.desktop) {
                // Navigation mode is currently not available during desktop share either.
                toastMessage = R.string.navigationmode_usage_hint
            } else if (frozenState != CallViewModel.FrozenState.DISABLED) {
                // Navigation mode and frozen image are currently not available at the same time.
                toastMessage = R.string.navigationmode_usage_hint
            } else {
                callViewModel.toggleNavigationModeClicked()
            }
            // context is null once the fragment is detached, and the toast appears only when a
            // check above set a message.
            context?.let { appContext ->
                toastMessage?.let {
                    Toast.makeText(appContext, it, Toast.LENGTH_LONG).show()
                }
            }
        }
        viewDataBinding.callMenuLivezoom.setOnClickListener {
            // A frozen picture takes precedence and always gives the zoom info hint. Otherwise the
            // no-main-peer hint stays unless the main peer is the user themself.
            var toastMessage: String?
            if (callViewModel.frozenPicture.value != null) {
                toastMessage = getString(R.string.call_zoom_info)
            } else {
                val mainPeer = callViewModel.mainPeer.value as PeerViewModel?
                val self = callViewModel.self.value as SelfEntity?
                // hint used unless the main peer is self
                toastMessage = getString(R.string.call_zoom_no_main_peer)
                // The main peer counts as self when its userId equals the id from the self entity;
                // if either value is null, the default hint is kept.
                if (mainPeer != null && self != null && mainPeer.userId == self.userEntity().id) {
                    // the main peer is self
                    toastMessage = if (mainPeer.videoState.value == PeerViewModel.VideoState.none) {
                        getString(R.string.call_zoom_camera_off)
                    } else {
                        // Starting the zoom leaves toastMessage null, so no toast follows. This
                        // relies on the activity having a left_menu_button view to click.
                        callViewModel.onZoomButtonClicked()
                        // the menu closes, so that the slider shows over the video, not under the menu
                        requireActivity().findViewById<ImageButton>(R.id.left_menu_button).performClick()
                        null
                    }
                }
            }
            context?.let { appContext ->
                toastMessage?.let {
                    Toast.makeText(appContext, it, Toast.LENGTH_LONG).show()
                }
            }
        }
        SideMenuBindings.bindChildrenCounter(viewDataBinding.root, menuViewModelLeft)
    }
}
