/*
 * Shows the participants of the chat whose id arrives as the navigation argument chatId.
 * onCreateView inflates the binding, hands it chatsViewModel, sets the toolbar title and registers
 * the contact-dialog observer. When the base class calls onInitListViews, the participants are
 * loaded, online-state listening starts and the adapter is attached. Clicking a participant calls
 * contactViewModel.showContactDialog, and the observer opens ContactDialogFragment for each user
 * delivered by showContactDialogEvent. onUpdateListViews only refreshes the participant list model
 * and does not rebuild the adapter.
 */
package de.gartania.share.mobile.fragments.content

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import de.gartania.share.base.core.BaseFragment
import de.gartania.share.base.core.EventObserver
import de.gartania.share.base.data.room.entity.ParticipantEntity
import de.gartania.share.base.data.room.entity.UserEntity
import de.gartania.share.base.viewmodel.ChatsViewModel
import de.gartania.share.base.viewmodel.ContactViewModel
import de.gartania.share.base.viewmodel.ListViewModel
import de.gartania.share.base.viewmodel.MobileMenuViewModel
import de.gartania.share.mobile.MainActivity
import de.gartania.share.mobile.R
import de.gartania.share.mobile.adapter.ChatParticipantListConfiguration
import de.gartania.share.mobile.adapter.GenericAdapter
import de.gartania.share.mobile.databinding.FragmentChatParticipantsBinding
import de.gartania.share.mobile.utils.ContactDialogFragment
import de.gartania.share.mobile.utils.mainActivityViewModelProvider
import de.gartania.share.mobile.utils.mainContentViewModelProvider

class ChatParticipantsFragment : BaseFragment() {
    private val args: ChatParticipantsFragmentArgs by navArgs()
    private lateinit var viewDataBinding: FragmentChatParticipantsBinding
    private val mobileMenuViewModel: MobileMenuViewModel by mainActivityViewModelProvider()
    private val contactViewModel: ContactViewModel by mainContentViewModelProvider()
    private val listViewModel: ListViewModel by mainContentViewModelProvider()
    private val chatsViewModel: ChatsViewModel by mainContentViewModelProvider()
    private lateinit var chatParticipantsAdapter: GenericAdapter<ParticipantEntity>
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        viewDataBinding = FragmentChatParticipantsBinding.inflate(
            inflater, container, false
        ).apply {
            // Gives the layout's binding expressions access to the same ChatsViewModel instance
            // the fragment uses.
            chatsViewModel = this@ChatParticipantsFragment.chatsViewModel
        }
        setToolBarInformation()
        setupObservers()
        return viewDataBinding.root
    }

    override fun onInitListViews() {
        super.onInitListViews()
        setChatParticipantList()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not just the first creation, so the menu state is restored each
        // time this screen comes back to the foreground.
        mobileMenuViewModel.setMenuVisible(true, true)
        // Sets the title again because onCreateView does not run when the fragment is only
        // resumed.
        setToolBarInformation()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without a lifecycle owner, LiveData used in binding expressions would not update the
        // views.
        viewDataBinding.lifecycleOwner = viewLifecycleOwner
    }

    /**
     *********************************************************************
     *  Set or Reset List - Methods
     *********************************************************************
     */
    private fun setChatParticipantList() {
        chatsViewModel.loadChatGroupParticipants(args.chatId)
        // Takes the fragment's lifecycleScope rather than the view's, so this listening is bound
        // to the fragment instance and survives view recreation.
        chatsViewModel.listenForUserOnlineStateForChatParticipants(lifecycleScope)
        // clicking another non-guest participant opens the contact dialog
        chatParticipantsAdapter =
            GenericAdapter(listOf(chatsViewModel, contactViewModel), ChatParticipantListConfiguration(), viewLifecycleOwner, {
                // Compares user ids with the session's own user, so the current user's row never
                // opens a dialog.
                if (it.userId != chatsViewModel.sessionManager.getSelf()!!.id && it.user.userType != UserEntity.UserType.GUEST) {
                    contactViewModel.showContactDialog(it.user)
                }
            })
        // Wires the list view to its lifecycle owner, the shared list model, and the participant
        // list model that backs the adapter.
        viewDataBinding.listChatParticipants.setLifecycleOwner_2(viewLifecycleOwner)
            .setListViewModel_2(listViewModel)
            .setRecyclerListViewModel(
                chatsViewModel.chatGroupParticipantListViewModel,
                chatParticipantsAdapter
            )
    }

    override fun onUpdateListViews() {
        super.onUpdateListViews()
        // Safe call: the participant list model is nullable, so nothing is refreshed while it is
        // unset.
        chatsViewModel.chatGroupParticipantListViewModel?.refresh()
    }

    /**
     *********************************************************************
     *  Set or Reset ToolBar - Methods
     *********************************************************************
     */
    private fun setToolBarInformation(title: String = getString(R.string.chat_participants)) {
        (requireActivity() as MainActivity).supportActionBar?.title = title
    }

    /**
     *********************************************************************
     *  Live Data bound Methods
     *********************************************************************
     */
    private fun setupObservers() {
        contactViewModel.showContactDialogEvent.observe(viewLifecycleOwner, EventObserver { user: UserEntity ->
            val args = Bundle()
            // The user entity is put in as a Serializable under the key "user".
            args.putSerializable("user", user)
            args.putString("description", contactViewModel.contactDialogDescription)
            val contactDialogFragment = ContactDialogFragment()
            contactDialogFragment.arguments = args
            // Uses the parent fragment manager with a fixed tag, so every dialog opened from this
            // screen shares that tag.
            contactDialogFragment.show(parentFragmentManager, "ContactDialogFragment")
        })
    }
}
