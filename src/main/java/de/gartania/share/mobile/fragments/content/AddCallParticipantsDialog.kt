/*
 * Shows a dialog listing the people who can be added to a call, filtered by a search field, and
 * hands the tapped user to a DialogViewModel taken from a Koin scope. onCreateDialog inflates the
 * binding and builds the AlertDialog, and onCreateView then runs setupList and setupObservers
 * against that same binding. The call id and scope id come from the fragment arguments, while the
 * contact view model is shared through mainActivityViewModelProvider.
 */
package de.gartania.share.mobile.fragments.content

import android.app.Dialog
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import de.gartania.share.base.data.room.entity.UserEntity
import de.gartania.share.base.viewmodel.ContactViewModel
import de.gartania.share.base.viewmodel.DialogViewModel
import de.gartania.share.base.viewmodel.ListViewModel
import de.gartania.share.mobile.R
import de.gartania.share.mobile.adapter.GenericAdapter
import de.gartania.share.mobile.adapter.UserListConfiguration
import de.gartania.share.mobile.databinding.AddCallParticipantsDialogBinding
import de.gartania.share.mobile.utils.mainActivityViewModelProvider
import org.koin.android.ext.android.getKoin

/**
 * Dialog used to add participants to a current call. The selected participant is handed to the
 * [DialogViewModel] of the scope given in the arguments.
 */
class AddCallParticipantsDialog : DialogFragment() {
    /**
     * Assigned in onCreateDialog and read by setupList, the observer and onCreateView, so it
     * relies on DialogFragment calling onCreateDialog before onCreateView.
     */
    lateinit var viewBinding: AddCallParticipantsDialogBinding
    private val contactsViewModel: ContactViewModel by mainActivityViewModelProvider()
    var participantListViewModel = ListViewModel()
    lateinit var contactsAdapter: GenericAdapter<UserEntity>

    private fun setupList() {
        // Throws if the arguments are absent or hold no "scope_id"; the DialogViewModel is
        // resolved from that Koin scope, so the picked user reaches whatever shares the scope.
        val model = getKoin().getScope(arguments?.getString("scope_id")!!).get<DialogViewModel>()
        // getInt returns 0 when "call_id" is missing, so the !! only fails when the arguments
        // themselves are null.
        val callId = arguments?.getInt("call_id")!!
        // Runs before the list is bound, so possibleCallUsersRecyclerListViewModel is prepared for
        // this call id.
        contactsViewModel.initPossibleCallParticipants(callId)
        // A click first cancels the dialog, then passes the tapped UserEntity to model; long
        // clicks return true, so they are consumed and do nothing else.
        contactsAdapter = GenericAdapter(
            listOf(contactsViewModel),
            UserListConfiguration(),
            onClickListener = {
                dialog?.cancel()
                model.setParticipantEntity(it)
            },
            onLongClickListener = { true }
        )
        viewBinding.rvParticipantSelection
            .setLifecycleOwner_2(viewLifecycleOwner).setNoListText(getString(R.string.no_cases))
            .setRecyclerListViewModel(
                contactsViewModel.possibleCallUsersRecyclerListViewModel,
                contactsAdapter
            )
        viewBinding.rvParticipantSelection.requestLayout()
    }

    private fun setupObservers() {
        // Each emitted query is passed back to the view model as the filter, and the icon shows
        // search for empty text and cancel otherwise.
        contactsViewModel.searchQueryPossibleCallParticipants.observe(viewLifecycleOwner, Observer { searchString ->
            contactsViewModel.updateSearchQueryPossibleCallParticipants(searchString)
            if (searchString.isEmpty()) {
                viewBinding.ivClearText.setImageResource(R.drawable.ic_search)
            } else {
                viewBinding.ivClearText.setImageResource(R.drawable.ic_cancel)
            }
        })
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return activity?.let { activity ->
            val builder: AlertDialog.Builder = AlertDialog.Builder(activity)

            // Get the layout inflater
            val inflater = requireActivity().layoutInflater
            viewBinding = AddCallParticipantsDialogBinding.inflate(inflater)
            viewBinding.contactsViewModel = contactsViewModel
            viewBinding.tvTitle.text = getString(R.string.add_participants)
            viewBinding.tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24f)
            // Tapping the icon empties the search field.
            viewBinding.ivClearText.setOnClickListener {
                viewBinding.etSearchContacts.setText("")
            }

            builder.setView(viewBinding.root)
            builder.setNegativeButton(getString(R.string.cancel)) { _, _ ->
                dialog?.cancel()
            }

            builder.create()
        } ?: throw IllegalStateException("Activity cannot be null")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Uses the binding inflated in onCreateDialog, so the returned root is the same view
        // already set on the AlertDialog.
        setupList()
        setupObservers()
        return viewBinding.root
    }
}
