/*
 * Shows the signed-in user's contacts in easy mode and turns contact view model events into
 * navigation and dialogs. onCreateView first sets up the contact list for the user's own id. It
 * then inflates a data binding that receives the list config and the contact, list, notification
 * and auth view models, registers the observers and wires the search field. Tapping a contact goes
 * through contactViewModel.showContactDialog. That emits showContactDialogEvent, whose observer
 * opens the contact dialog. A created call event navigates to the call screen.
 */
package de.gartania.share.mobile.fragments.content

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.Navigation
import de.gartania.share.base.core.BaseFragment
import de.gartania.share.base.core.EventObserver
import de.gartania.share.base.viewmodel.AuthViewModel
import de.gartania.share.base.viewmodel.ContactViewModel
import de.gartania.share.base.viewmodel.ListViewModel
import de.gartania.share.base.viewmodel.NotificationViewModel
import de.gartania.share.mobile.MainActivity
import de.gartania.share.mobile.MobileNavigationDirections
import de.gartania.share.mobile.R
import de.gartania.share.mobile.databinding.FragmentEasymodeContactsBinding
import de.gartania.share.mobile.listviews.ContactListView
import de.gartania.share.mobile.utils.ContactDialogFragment
import de.gartania.share.mobile.utils.TextFieldFocusChangeListener
import de.gartania.share.mobile.utils.mainActivityViewModelProvider
import de.gartania.share.mobile.utils.mainContentViewModelProvider
import org.koin.android.ext.android.inject

class EasyModeContactFragment : BaseFragment() {
	/**
	 * Alias for this fragment, so the binding's apply block, where `this` is the binding, can
	 * still reach the fragment's properties.
	 */
	private val easyModeContactsFragment = this

	private val contactViewModel by mainContentViewModelProvider<ContactViewModel>()
	private val listViewModel by mainContentViewModelProvider<ListViewModel>()
	private val notificationViewModel by mainActivityViewModelProvider<NotificationViewModel>()
	lateinit var viewDataBinding: FragmentEasymodeContactsBinding
	val authViewModel by inject<AuthViewModel>()

	/**
	 * The click handler does not open the dialog itself; the view model emits
	 * showContactDialogEvent, which addObservers handles.
	 */
	val listConfig = ContactListView.UserContactList {
		contactViewModel.showContactDialog(it)
	}

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View {
		// Throws if there is no user session; the list must be set up
		// with the own id before the binding reads it.
		contactViewModel.initContactsListViewModel(authViewModel.userSession.value!!.id)
		val localViewDataBinding = FragmentEasymodeContactsBinding.inflate(inflater, container, false).apply {
			// Assigned before addObservers and the listeners below run, because they read
			// viewDataBinding.
			viewDataBinding = this
			lifecycleOwner = viewLifecycleOwner
			contactListConfig = easyModeContactsFragment.listConfig
			listViewModel = easyModeContactsFragment.listViewModel
			this.contactViewModel = easyModeContactsFragment.contactViewModel
			this.notificationViewModel = easyModeContactsFragment.notificationViewModel
			this.authViewModel = easyModeContactsFragment.authViewModel
			filterMySelf = true
		}
		addObservers()

		viewDataBinding.ivClearText.setOnClickListener {
			viewDataBinding.etSearchContacts.setText("")
		}
		viewDataBinding.etSearchContacts.onFocusChangeListener = TextFieldFocusChangeListener()
		(requireActivity() as MainActivity).supportActionBar?.title = getString(R.string.contacts)

		return localViewDataBinding.root
	}

	private fun addObservers() {
		contactViewModel.callCreatedEvent.observe(viewLifecycleOwner) {
			// Only content not handled yet leads to navigation, so the same call event does not
			// navigate twice.
			val content = it.getContentIfNotHandled()
			content?.also {
				Navigation.findNavController(requireActivity(), R.id.navigation_fragment).navigate(
					MobileNavigationDirections.actionGlobalCallFragment(
						it.id!!
					)
				)
			}
		}

		contactViewModel.searchQueryAllUsers.observe(viewLifecycleOwner) {
			// Every new query value is passed back into the view model to update the search over
			// all users.
			contactViewModel.updateSearchQueryAllUsers(it)
			// Search icon while the field is empty, clear icon otherwise
			if (it.isEmpty()) {
				viewDataBinding.ivClearText.setImageResource(R.drawable.ic_search)
			} else {
				viewDataBinding.ivClearText.setImageResource(R.drawable.ic_cancel)
			}
		}

		contactViewModel.showContactDialogEvent.observe(
			viewLifecycleOwner,
			EventObserver { user ->
				val bundle = Bundle()
				// The dialog gets the serialized user and the view model's current description
				// text under these two keys.
				bundle.putSerializable("user", user)
				bundle.putString("description", contactViewModel.contactDialogDescription)
				ContactDialogFragment().apply {
					arguments = bundle
					// Shown through the parent fragment manager under a fixed tag.
					show(this@EasyModeContactFragment.parentFragmentManager, "ContactDialogFragment")
				}
			}
		)
	}
}
