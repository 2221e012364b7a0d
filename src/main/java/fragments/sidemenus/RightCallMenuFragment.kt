/*
 * Runs the right side panel of a call screen, which lists the call's peers as a compact list while
 * the side is closed and as a two-column grid while it is open, switching on
 * MenuViewModelRight.rightSideOpened. Both adapters are filled from CallViewModel.peersList, first
 * from its current value at setup and then from an observer that pushes every later list to both.
 * Taps on a peer in either view go back to CallViewModel.onPeerClicked with the peer's userId.
 * onViewCreated must create both adapters before setupObservers runs, because the peers observer
 * calls setPeers on both lateinit adapters.
 */
package fragments.sidemenus

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.Toast

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager

import de.gartania.share.mobile.R
import de.gartania.share.base.core.BaseFragment
import de.gartania.share.base.core.EventObserver
import de.gartania.share.base.utility.setPosition
import de.gartania.share.base.viewmodel.AuthViewModel
import de.gartania.share.base.viewmodel.CallViewModel
import de.gartania.share.base.viewmodel.MenuViewModelRight
import de.gartania.share.base.viewmodel.PeerViewModel
import de.gartania.share.mobile.adapter.PeerGridAdapter
import de.gartania.share.mobile.adapter.PeerListAdapter
import de.gartania.share.mobile.databinding.RightCallMenuFragmentBinding

import org.koin.android.ext.android.getKoin
import org.koin.android.ext.android.inject
import de.gartania.share.mobile.utils.getViewModel

class RightCallMenuFragment : BaseFragment() {

    private lateinit var viewDataBinding: RightCallMenuFragmentBinding

    // Shared with the primary fragment of the navigation host
    private val callViewModel: CallViewModel by lazy {
        // The `!!` calls throw if the navigation host fragment or its primary navigation fragment
        // is missing, so the first access must come while the call screen is the primary
        // destination. The lookup shares CallViewModel with that fragment, and being lazy it runs
        // on first use, in onViewCreated.
        getKoin().getViewModel(
            requireActivity().supportFragmentManager.findFragmentById(
                R.id.navigation_fragment
            )!!.childFragmentManager.primaryNavigationFragment!!,
            CallViewModel::class
        )
    }
    private val menuViewModelRight: MenuViewModelRight by lazy {
        // Looked up with the activity as owner, unlike callViewModel, which is tied to the
        // navigation host's primary fragment.
        getKoin().getViewModel(requireActivity(), MenuViewModelRight::class)
    }
    private val authViewModel: AuthViewModel by inject()

    private lateinit var peerListAdapter: PeerListAdapter
    private lateinit var peerGridAdapter: PeerGridAdapter


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        viewDataBinding = RightCallMenuFragmentBinding.inflate(inflater, container, false)
        viewDataBinding.menuViewModel = menuViewModelRight
        setHasOptionsMenu(true)
        viewDataBinding.lifecycleOwner = viewLifecycleOwner
        viewDataBinding.authViewModel = authViewModel
        menuViewModelRight.setMenuSize(100, 500)
        // postValue delivers on the main thread later, so the open and close texts are not yet set
        // when this method returns.
        menuViewModelRight.rightMenuButtonTextOpen.postValue(getString(R.string.show_users))
        menuViewModelRight.rightMenuButtonTextClose.postValue(getString(R.string.hide_users))
        return viewDataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewDataBinding.lifecycleOwner = viewLifecycleOwner
        viewDataBinding.callViewModel = callViewModel
        initSmallPeersList()
        initBigPeersGrid()
        observeRightSideOpened()
        setupObservers()
        viewDataBinding.ibAddContact.setOnClickListener {
            callViewModel.onAddContactClicked()
        }
        viewDataBinding.ibAddGuest.setOnClickListener {
            callViewModel.onAddGuestClicked()
        }
        viewDataBinding.btnRightMenuWaitingRoomSmall.setOnClickListener {
            // The small-panel button only toggles the guest list.
            callViewModel.toggleGuestListView()
        }
        viewDataBinding.btnRightMenuWaitingRoomBig.setOnClickListener {
            callViewModel.toggleGuestListView()
            // After the toggle, this clicks the activity's right_menu_button, so whatever that
            // button does runs as well.
            requireActivity().findViewById<ImageButton>(R.id.right_menu_button).performClick()
        }
    }

    private fun initBigPeersGrid() {
        peerGridAdapter = PeerGridAdapter(
            callViewModel,
            menuViewModelRight,
            viewLifecycleOwner,
            BigPeerClickHandler()
        )
        viewDataBinding.rvBigPeers.adapter = peerGridAdapter
        // Two columns; the small list keeps whatever layout manager the layout gives it.
        viewDataBinding.rvBigPeers.layoutManager = GridLayoutManager(requireContext(), 2)
        // Seeds the grid with peers already known; a null or empty list leaves it empty until the
        // peersList observer delivers.
        if (callViewModel.peersList.value != null && !callViewModel.peersList.value!!.isEmpty()) {
            peerGridAdapter.setPeers(callViewModel.peersList.value!!)
        }
    }

    private fun initSmallPeersList() {
        peerListAdapter = PeerListAdapter(
            callViewModel,
            menuViewModelRight,
            viewLifecycleOwner,
            SmallPeerClickHandler()
        )
        viewDataBinding.rvSmallPeers.adapter = peerListAdapter
        if (callViewModel.peersList.value != null && !callViewModel.peersList.value!!.isEmpty()) {
            peerListAdapter.setPeers(callViewModel.peersList.value!!)
        }
    }


    private fun observeRightSideOpened() {
        // true shows the grid and removes the list; false does the reverse. GONE means the hidden
        // container takes no layout space.
        menuViewModelRight.rightSideOpened.observe(viewLifecycleOwner, Observer {
            if (it) {
                viewDataBinding.containerSmallPeers.visibility = View.GONE
                viewDataBinding.containerBigPeers.visibility = View.VISIBLE
            } else {
                viewDataBinding.containerSmallPeers.visibility = View.VISIBLE
                viewDataBinding.containerBigPeers.visibility = View.GONE
            }
        })
    }


    /**
     * Must run after initSmallPeersList and initBigPeersGrid; an earlier peers update would hit
     * uninitialized adapters.
     */
    fun setupObservers() {
        // Each copy-link event's string is passed to InviteLinkHandler through EventObserver.
        callViewModel.copyInviteLink.observe(viewLifecycleOwner, EventObserver(InviteLinkHandler()))
        callViewModel.peersList.observe(
            viewLifecycleOwner,
            androidx.lifecycle.Observer<List<PeerViewModel>> { t ->
                peerListAdapter.setPeers(t)
                peerGridAdapter.setPeers(t)
            })
    }

    /**
     * Both click handlers do the same thing: they pass the tapped peer's userId to
     * CallViewModel.onPeerClicked.
     */
    inner class BigPeerClickHandler : ((PeerViewModel) -> Unit) {
        override fun invoke(peer: PeerViewModel) = onPeerSelected(peer)
        fun onPeerSelected(peer: PeerViewModel) = callViewModel.onPeerClicked(peer.userId)
    }

    inner class SmallPeerClickHandler : ((PeerViewModel) -> Unit) {
        override fun invoke(peer: PeerViewModel) = onPeerSelected(peer)
        fun onPeerSelected(peer: PeerViewModel) = callViewModel.onPeerClicked(peer.userId)
    }

    private inner class InviteLinkHandler() : (String) -> Unit {
        override fun invoke(input: String) {
            val clipboard =
                requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // Replaces the primary clip with the link as plain text labeled "invitationLink", then
            // shows a long toast placed by setPosition.
            val clip = ClipData.newPlainText("invitationLink", input)
            clipboard.setPrimaryClip(clip)
            val toast = Toast.makeText(
                requireContext(),
                getString(R.string.invite_link_copied),
                Toast.LENGTH_LONG
            )
            toast.setPosition(requireContext())
            toast.show()

        }
    }
}
