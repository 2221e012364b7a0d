/*
 * Shows a searchable list of internal contacts and reacts to the contact view model's search,
 * dialog and call events. onCreate prepares the view model's internal-contacts state. onCreateView
 * then inflates the binding, wires the clear button and registers the LiveData observers. The
 * search query updates the view model and switches the clear icon. A row click goes to the view
 * model, a dialog event opens ContactDialogFragment, and a call-created event navigates to the
 * call screen. onInitListViews and onUpdateListViews attach the adapter to the list and refresh
 * it.
 */
package de.gartania.share.mobile.fragments.content

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager

import androidx.navigation.findNavController

import de.gartania.share.base.core.BaseFragment
import de.gartania.share.base.core.EventObserver
import de.gartania.share.base.viewmodel.ContactViewModel
import de.gartania.share.base.viewmodel.ListViewModel
import de.gartania.share.mobile.MobileNavigationDirections
import de.gartania.share.mobile.R
import de.gartania.share.mobile.adapter.GenericAdapter
import de.gartania.share.mobile.adapter.UserListConfiguration
import de.gartania.share.mobile.databinding.FragmentInternalContactsBinding
import de.gartania.share.mobile.utils.ContactDialogFragment
import de.gartania.share.mobile.utils.TextFieldFocusChangeListener
import de.gartania.share.mobile.utils.fragmentViewModelProvider

/**
 * This Fragment displays the internal contacts.
 */

class InternalContactsFragment : BaseFragment() {

    /**
     * Shared by the data binding, the observers and the adapter, so all of them see the same
     * search and list state.
     */
    private val contactViewModel: ContactViewModel by fragmentViewModelProvider()
    /**
     * Assigned only in onCreateView; the observers and onInitListViews read it, so reading it
     * before the view exists throws UninitializedPropertyAccessException.
     */
    private lateinit var viewDataBinding: FragmentInternalContactsBinding
    /**
     * Passed to GenericAdapter as its diffCallback.
     */
    val listConfig = UserListConfiguration()

    private val internalContactsListViewModel: ListViewModel by fragmentViewModelProvider()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Runs once per fragment instance, not again when only the view is recreated.
        contactViewModel.initInternalContactsListViewModel()
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        viewDataBinding = FragmentInternalContactsBinding.inflate(inflater, container, false)
        // Binding to the view lifecycle stops its LiveData updates once the view is destroyed,
        // even if the fragment lives on.
        viewDataBinding.lifecycleOwner = viewLifecycleOwner

        viewDataBinding.contactViewModel = contactViewModel
        viewDataBinding.ivClearText.setOnClickListener {
            viewDataBinding.etInternalSearchContacts.apply {
                // Empties the field and then hides the keyboard through the field's own window
                // token.
                setText("")

                val inputMethodManager = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                inputMethodManager.hideSoftInputFromWindow(windowToken, 0)
            }
        }

        // Must come after viewDataBinding is assigned, because the observer callbacks read it.
        addObservers()

        viewDataBinding.etInternalSearchContacts.onFocusChangeListener = TextFieldFocusChangeListener()
        // Keeps the keyboard closed when the screen first appears.
        requireActivity().window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)


        return viewDataBinding.root
    }

    /**
     * Add Lifecycle Observers to be notified about changes in the LiveData.
     */

    private fun addObservers() {
        // Each emitted query goes to updateSearchQueryForInternal; an empty query shows the search
        // icon, and any other text shows the cancel icon.
        contactViewModel.searchQueryInternal.observe(
            viewLifecycleOwner,
            { searchQuery ->
                contactViewModel.updateSearchQueryForInternal(searchQuery)

                // Shows different icon depending on whether the text field has input or not.
                if (searchQuery.isEmpty()) {
                    viewDataBinding.ivClearText.setImageResource(R.drawable.ic_search)
                } else {
                    viewDataBinding.ivClearText.setImageResource(R.drawable.ic_cancel)
                }
            }
        )

        contactViewModel.callCreatedEvent.observe(
            viewLifecycleOwner,
            eventCall@{ event ->
                val call = event.getContentIfNotHandled() ?: return@eventCall
                // Looks up the activity's navigation host by R.id.navigation_fragment rather than
                // this fragment's own controller.
                val navController =
                    requireActivity().findNavController(R.id.navigation_fragment)
                // The !! on call.id throws a NullPointerException if the created call has no id.
                navController.navigate(
                    MobileNavigationDirections.actionGlobalCallFragment(call.id!!)
                )
            }
        )

        contactViewModel.showContactDialogEvent.observe(viewLifecycleOwner, EventObserver {
            // The event's user goes in under "user", with the view model's current
            // contactDialogDescription under "description", as the dialog's arguments.
            val bundle = Bundle()
            bundle.putSerializable("user", it)
            bundle.putString("description", contactViewModel.contactDialogDescription)

            val dialogFragment = ContactDialogFragment()
            dialogFragment.arguments = bundle
            dialogFragment.show(parentFragmentManager, "ContactDialogFragment")
        })
    }

    override fun onInitListViews() {
        super.onInitListViews()

        // Clicking a row passes that item to contactViewModel.showContactDialog.
        val genericAdapter = GenericAdapter(
                viewModels = listOf(contactViewModel),
                diffCallback = listConfig,
                onClickListener = { contactViewModel.showContactDialog(it) }
        )

        // Gives the list view its lifecycle owner, the empty-list text and the list view model,
        // then the recycler list view model together with the adapter.
        with(viewDataBinding.lvInternalContacts) {
            setLifecycleOwner_2(viewLifecycleOwner)
            setNoListText(requireContext().getString(R.string.no_internal_contacts))
            setListViewModel_2(internalContactsListViewModel)
            setRecyclerListViewModel(contactViewModel.internalUsersRecyclerListViewModel, genericAdapter)
        }
    }

    override fun onUpdateListViews() {
        super.onUpdateListViews()

        // Asks internalUsersRecyclerListViewModel to refresh each time the base class calls for a
        // list update.
        contactViewModel.internalUsersRecyclerListViewModel.refresh()
    }
}
