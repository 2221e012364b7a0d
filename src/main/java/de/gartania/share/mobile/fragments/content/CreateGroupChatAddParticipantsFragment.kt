/*
 * Lets the user pick group chat participants from the internal contact list and shows each picked
 * user as a removable chip. Row clicks and chip exits both call
 * toggleSelectionForCreateGroupChatParticipant on the chats view model, and the chip row is
 * rebuilt whenever createGroupChatParticipants changes. The search query held by the chats view
 * model is passed to the contact view model to filter the list. onCreateView inflates the binding
 * and registers the observers, and the BaseFragment hooks onInitListViews and onUpdateListViews
 * set up and refresh the list.
 */
package de.gartania.share.mobile.fragments.content

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import de.gartania.share.base.core.BaseFragment
import de.gartania.share.base.data.room.entity.UserEntity
import de.gartania.share.base.viewmodel.ChatsViewModel
import de.gartania.share.base.viewmodel.ContactViewModel
import de.gartania.share.base.viewmodel.ListViewModel
import de.gartania.share.mobile.R
import de.gartania.share.mobile.adapter.GenericAdapter
import de.gartania.share.mobile.adapter.chat.CreateGroupChatParticipantsListConfiguration
import de.gartania.share.mobile.databinding.FragmentCreateGroupChatAddParticipantsBinding
import de.gartania.share.mobile.utils.ExitTextview
import de.gartania.share.mobile.utils.mainContentViewModelProvider
import de.gartania.share.mobile.utils.viewModelProvider

/**
 * This fragment is used for adding participants which will be
 * available in [de.gartania.share.base.viewmodel.ChatsViewModel.createGroupChatParticipants] when creating a group chat
 */
class CreateGroupChatAddParticipantsFragment : BaseFragment() {
    /**
     * Public, unlike the other view models, and passed both to the layout binding and as the
     * adapter's only view model.
     */
    val chatsViewModel by mainContentViewModelProvider<ChatsViewModel>()
    private val contactViewModel by mainContentViewModelProvider<ContactViewModel>()
    private val listViewModel by viewModelProvider<ListViewModel>()
    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var viewDataBinding: FragmentCreateGroupChatAddParticipantsBinding

    /**
     * Creates an [ExitTextview] with the username of the added participant; exiting it toggles the participant's selection
     * @param entity added participant
     * @return the new [ExitTextview]
     */
    private fun getChipItemView(entity: UserEntity) =
        ExitTextview(requireContext(), entity.username!!) {
            // Row clicks in setInternalUserContactList call the same toggle, so a chip and its row
            // change together through createGroupChatParticipants.
            chatsViewModel.toggleSelectionForCreateGroupChatParticipant(entity)
        }

    /**
     * Observes changes within the created group chat participant list of the
     * [de.gartania.share.base.viewmodel.ChatsViewModel]
     */
    private fun observeLiveData() {

        // Runs on every view creation, before the search observer below can pass queries to the
        // contact view model.
        contactViewModel.initInternalContactsListViewModel()

        chatsViewModel.searchQueryForCreateChatParticipants.observe(viewLifecycleOwner, {
            // A null query is ignored, so the contact list keeps its last filter.
            if(it != null) {
                contactViewModel.updateSearchQueryForInternal(it)
            }
        })

        // Initializes all previous added participants as chips
        chatsViewModel.createGroupChatParticipants.observe(viewLifecycleOwner, { list ->
            viewDataBinding.llAddParticipants.removeAllViews()
            // The row is cleared first, so each emission yields exactly one chip per participant,
            // and an empty list leaves it empty.
            list.forEach {
                viewDataBinding.llAddParticipants.addView(getChipItemView(it))
            }
        })
    }

    /**
     * Inits the internal user contact list
     */
    private fun setInternalUserContactList() {
        // Passing chatsViewModel lets each row see the current participant selection, and a row
        // click toggles that user.
        GenericAdapter(listOf(chatsViewModel), CreateGroupChatParticipantsListConfiguration(), viewLifecycleOwner, {
            chatsViewModel.toggleSelectionForCreateGroupChatParticipant(it)
        }).also {
            // Swipe refresh is off here because onUpdateListViews does the refreshing; the
            // no_contacts text is set for an empty list.
            viewDataBinding.rvAddParticipants
                .setLifecycleOwner_2(viewLifecycleOwner)
                .setListViewModel_2(listViewModel)
                .enableSwipeRefreshLayout(false)
                .setNoListText(getString(R.string.no_contacts))
                .setRecyclerListViewModel(contactViewModel.internalUsersRecyclerListViewModel, it)
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Passing false for attachToParent leaves adding the view to the container to the fragment
        // manager.
        viewDataBinding = FragmentCreateGroupChatAddParticipantsBinding.inflate(inflater, container, false)
            .also {
                it.chatsViewModel = chatsViewModel
            }
        // The observers are bound to viewLifecycleOwner, so they are removed with the view and
        // registered again on the next onCreateView.
        observeLiveData()
        return viewDataBinding.root
    }

    override fun onInitListViews() {
        super.onInitListViews()
        setInternalUserContactList()
    }

    override fun onUpdateListViews() {
        super.onUpdateListViews()
        contactViewModel.internalUsersRecyclerListViewModel.refresh()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Lets LiveData expressions in the layout react to changes while the view is alive.
        viewDataBinding.lifecycleOwner = viewLifecycleOwner
    }
}
