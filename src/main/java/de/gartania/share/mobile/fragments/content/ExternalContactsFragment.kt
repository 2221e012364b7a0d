/*
 * Shows a searchable list of external users, opens a contact dialog when a user is tapped, and
 * moves to the call screen once the view model reports that a call was created. onCreateView
 * inflates the binding and wires the clear button, onInitListViews builds the adapter and attaches
 * it with the list view models to the list view, and onViewCreated registers the LiveData
 * observers. The shared ContactViewModel holds the search query, the list data and the one-off
 * events, so the fragment only reacts to it and forwards clicks and text back. onResume and
 * onUpdateListViews each trigger a reload, one through the adapter and one through the recycler
 * view model.
 */
package de.gartania.share.mobile.fragments.content

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager

import androidx.lifecycle.Observer
import androidx.navigation.findNavController

import de.gartania.share.base.core.BaseFragment
import de.gartania.share.base.core.EventObserver
import de.gartania.share.base.data.room.entity.UserEntity
import de.gartania.share.base.viewmodel.ContactViewModel
import de.gartania.share.base.viewmodel.ListViewModel
import de.gartania.share.mobile.MobileNavigationDirections
import de.gartania.share.mobile.R
import de.gartania.share.mobile.adapter.GenericAdapter
import de.gartania.share.mobile.adapter.UserListConfiguration
import de.gartania.share.mobile.databinding.FragmentExternalContactsBinding
import de.gartania.share.mobile.utils.ContactDialogFragment
import de.gartania.share.mobile.utils.TextFieldFocusChangeListener
import de.gartania.share.mobile.utils.fragmentViewModelProvider

class ExternalContactsFragment : BaseFragment() {

    /**
     * Holds the external search query, the external users list and the events this fragment
     * observes.
     */
    private val contactViewModel: ContactViewModel by fragmentViewModelProvider()

    //util viewModels and listConfigurations
    private val externalContactsListViewModel: ListViewModel by fragmentViewModelProvider()
    /**
     * Also passed to the adapter as its diff callback, so it decides how list item changes are
     * compared.
     */
    val listConfig = UserListConfiguration()

    //screen values
    private lateinit var viewDataBinding: FragmentExternalContactsBinding
    /**
     * Stays null until onInitListViews runs, which is why onResume refreshes it through a safe
     * call.
     */
    var externalContactsAdapter: GenericAdapter<UserEntity>? = null


    private fun addObservers() {
        // Each query change is pushed back into the view model and swaps the trailing icon: an
        // empty query shows the search icon, any other text shows the cancel icon.
        contactViewModel.searchQueryExternal.observe(viewLifecycleOwner, Observer {
            contactViewModel.updateSearchQueryForExternal(it)
            if (it.isEmpty()) {
                viewDataBinding.ivClearText.setImageResource(R.drawable.ic_search)
            } else {
                viewDataBinding.ivClearText.setImageResource(R.drawable.ic_cancel)
            }
        })

        // Navigation happens only when getContentIfNotHandled returns a call; the call's id must
        // be non-null here or the !! throws.
        contactViewModel.callCreatedEvent.observe(viewLifecycleOwner, Observer {
            it.getContentIfNotHandled()?.let { call ->
                requireActivity().findNavController(R.id.navigation_fragment).navigate(
                        MobileNavigationDirections.actionGlobalCallFragment(call.id!!)
                )
            }
        })

        // The dialog reads its data from the bundle, so the keys "user" and "description" must
        // match what ContactDialogFragment looks up.
        contactViewModel.showContactDialogEvent.observe(viewLifecycleOwner, EventObserver<UserEntity> { user ->
            val bundle = Bundle().apply {
                putSerializable("user", user)
                putString("description", contactViewModel.contactDialogDescription)
            }
            ContactDialogFragment().apply { arguments = bundle }
                    .show(parentFragmentManager, "ContactDialogFragment")
        })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewDataBinding = FragmentExternalContactsBinding.inflate(inflater, container, false).apply {
            // Binding the layout to the view lifecycle stops LiveData in the layout from updating
            // views after they are destroyed.
            this.lifecycleOwner = this@ExternalContactsFragment.viewLifecycleOwner
            setContactViewModel(this@ExternalContactsFragment.contactViewModel)
            // Clearing the text goes through the same query observer, which resets the icon to
            // search; the keyboard is then hidden.
            ivClearText.setOnClickListener {
                etExternalSearchContacts.setText("")
                val inputMethodManager = etExternalSearchContacts.context
                        ?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                inputMethodManager.hideSoftInputFromWindow(etExternalSearchContacts.windowToken, 0)
            }
        }
        // This sets the mode on the whole activity window, not only this fragment, so the keyboard
        // stays hidden when the screen opens.
        requireActivity().window.setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
        return viewDataBinding.root
    }

    override fun onInitListViews() {
        super.onInitListViews()
        // The view model's external list must be prepared before the adapter and list view are
        // wired to it below.
        contactViewModel.initExternalContactsListViewModel()
        externalContactsAdapter = GenericAdapter<UserEntity>(
                viewModels = listOf(contactViewModel), diffCallback = listConfig,
                onClickListener = { contactViewModel.showContactDialog(it) })

        // Each setter returns the list view, so the chain attaches lifecycle owner, empty text,
        // list view model and adapter in one go.
        viewDataBinding.lvExternalContacts
                .setLifecycleOwner_2(this.viewLifecycleOwner)
                .setNoListText(requireContext().getString(R.string.no_external_contacts))
                .setListViewModel_2(externalContactsListViewModel)
                .setRecyclerListViewModel(
                        contactViewModel.externalUsersRecyclerListViewModel, externalContactsAdapter)
    }

    override fun onResume() {
        super.onResume()
        // Reloads the list each time the screen returns to the foreground.
        externalContactsAdapter?.refresh()
    }

    override fun onUpdateListViews() {
        super.onUpdateListViews()
        contactViewModel.externalUsersRecyclerListViewModel.refresh()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are added here because they use viewLifecycleOwner, which needs the view
        // created in onCreateView.
        addObservers()
        viewDataBinding.etExternalSearchContacts.onFocusChangeListener = TextFieldFocusChangeListener()
    }
}
