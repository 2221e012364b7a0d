/*
 * A non-cancelable dialog lets the user pick a contact to start a direct chat with. On creation it
 * inflates the binding, forwards ChatsViewModel's participant search query into ContactViewModel's
 * internal contact filter, and builds a contact list whose item click calls createDirectChat. A
 * dismiss event from ChatsViewModel closes the dialog. A dismiss that is not preceded by a state
 * save resets the chat-creation data. The lazy view models are resolved on first use, from
 * onCreateDialog, once an activity is available.
 */
package de.gartania.share.mobile.utils.chat

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import de.gartania.share.base.core.EventObserver
import de.gartania.share.base.data.room.entity.UserEntity
import de.gartania.share.base.viewmodel.ChatsViewModel
import de.gartania.share.base.viewmodel.ContactViewModel
import de.gartania.share.base.viewmodel.ListViewModel
import de.gartania.share.mobile.R
import de.gartania.share.mobile.adapter.GenericAdapter
import de.gartania.share.mobile.adapter.UserListConfiguration
import de.gartania.share.mobile.databinding.DialogCreateDirectChatBinding
import org.koin.android.ext.android.getKoin
import de.gartania.share.mobile.utils.getViewModel

class CreateDirectChatDialog : DialogFragment() {

    private var viewDataBinding: DialogCreateDirectChatBinding? = null
    // Shared with the primary fragment of the main navigation host
    private val chatsViewModel: ChatsViewModel by lazy {
        // Both !! calls throw if the activity has no navigation_fragment or that host has no
        // primary navigation fragment at first access.
        val navigationFragment = requireActivity().supportFragmentManager
            .findFragmentById(R.id.navigation_fragment)!!
        getKoin().getViewModel(
            navigationFragment.childFragmentManager.primaryNavigationFragment!!,
            ChatsViewModel::class
        )
    }
    // Shared with the primary fragment of the main navigation host
    private val contactViewModel: ContactViewModel by lazy {
        val navigationFragment = requireActivity().supportFragmentManager
            .findFragmentById(R.id.navigation_fragment)!!
        getKoin().getViewModel(
            navigationFragment.childFragmentManager.primaryNavigationFragment!!,
            ContactViewModel::class
        )
    }
    /**
     * Scoped to this dialog itself, unlike the two shared view models above.
     */
    private val listViewModel: ListViewModel by lazy {
        getKoin().getViewModel(this, ListViewModel::class)
    }

    // Set when state is saved and cleared on start, so a dismiss caused by recreation keeps the chat data
    private var isRotated: Boolean = false

    private fun observeLiveData() {
        contactViewModel.initInternalContactsListViewModel()
        chatsViewModel.searchQueryForCreateChatParticipants.observe(this, Observer {
            // Null queries are skipped, so the contact filter keeps its previous query.
            it?.let {
                contactViewModel.updateSearchQueryForInternal(it)
            }
        })
        chatsViewModel.dismissCreateDirectChatDialogEvent.observe(this, EventObserver {
            // Does nothing if the dialog is absent or already hidden.
            dialog?.let {
                if (it.isShowing)
                    it.dismiss()
            }
        })
    }

    private fun setContactList() {
        val configuration = UserListConfiguration()

        val adapter =
            GenericAdapter(
                listOf(contactViewModel),
                configuration,
                this,
                { user: UserEntity ->
                    chatsViewModel.createDirectChat(user)
                }
            )

        // The !! holds only because onCreateDialog assigns the binding before calling this.
        viewDataBinding!!
            .rvAddParticipants
            .setLifecycleOwner_2(this)
            .setListViewModel_2(listViewModel)
            .enableSwipeRefreshLayout(false)
            .setNoListText(getString(R.string.no_contacts))
            .setRecyclerListViewModel(contactViewModel.internalUsersRecyclerListViewModel, adapter)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dataBinding = DialogCreateDirectChatBinding.inflate(LayoutInflater.from(requireContext()))
        dataBinding.chatsViewModel = chatsViewModel
        dataBinding.lifecycleOwner = this
        viewDataBinding = dataBinding


        // This runs before setContactList so that initInternalContactsListViewModel is called
        // before internalUsersRecyclerListViewModel is read.
        observeLiveData()

        setContactList()

        // With setCancelable(false), back presses don't close the dialog; it closes through the
        // dismiss event.
        return AlertDialog.Builder(requireContext())
            .setView(viewDataBinding?.root).setCancelable(false).create()
    }

    override fun onDestroyView() {
        // Drops the binding so it isn't held after the view is gone.
        viewDataBinding = null
        super.onDestroyView()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // On rotation, onSaveInstanceState sets the flag, so the dismiss during recreation clears
        // it and skips the reset. A normal dismiss with the flag false resets the data.
        if (isRotated) {
            isRotated = false
        } else
            chatsViewModel.resetCreateChatData()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        isRotated = true
    }

    override fun onStart() {
        super.onStart()
        // Clearing here means a state save followed by a return to the foreground won't suppress
        // the reset on a later real dismiss.
        isRotated = false
    }
}
