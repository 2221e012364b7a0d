/*
 * Shows the easy-mode contacts screen by inflating a data-bound contact list and handing it the
 * view models it reads from. View models are resolved lazily through Koin: some are shared across
 * the activity, while others are shared with the primary fragment of the main navigation host.
 * onCreateView resolves most of the view models and wires up the binding. onViewCreated then
 * starts loading contacts for the signed-in user, and every onResume re-registers the side menus.
 */
package de.gartania.share.mobile.fragments.content

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import de.gartania.share.base.core.BaseFragment
import de.gartania.share.base.utility.setPosition
import de.gartania.share.base.viewmodel.AuthViewModel
import de.gartania.share.base.viewmodel.CallViewModel
import de.gartania.share.base.viewmodel.ContactViewModel
import de.gartania.share.base.viewmodel.ListViewModel
import de.gartania.share.base.viewmodel.MenuTypeLeft
import de.gartania.share.base.viewmodel.MenuTypeRight
import de.gartania.share.base.viewmodel.MenuViewModelLeft
import de.gartania.share.base.viewmodel.MenuViewModelRight
import de.gartania.share.base.viewmodel.NotificationViewModel
import de.gartania.share.base.viewmodel.TopStatusBarViewModel
import de.gartania.share.base.viewmodel.UpdateViewModel
import de.gartania.share.mobile.R
import de.gartania.share.mobile.databinding.FragmentContactsBinding
import de.gartania.share.mobile.listviews.ContactListView
import org.koin.android.ext.android.getKoin
import org.koin.android.ext.android.inject
import de.gartania.share.mobile.utils.getViewModel

class EasyModeContactsFragment : BaseFragment() {
    private lateinit var viewDataBinding: FragmentContactsBinding

    /**
     * Inside the binding's apply block, a bare `this` is the binding, and the binding has
     * properties with the same names as the view models here; this alias lets those assignments
     * read the fragment's values instead of assigning the binding's own values back to themselves.
     */
    private val easyModeContactsFragment = this

    // Scoped to the primary fragment of the main navigation host
    private val contactViewModel: ContactViewModel by lazy {
        // Throws if the navigation host fragment or its primary navigation fragment is absent when
        // this is first read, which happens in onCreateView.
        getKoin().getViewModel(
            requireActivity().supportFragmentManager.findFragmentById(
                R.id.navigation_fragment
            )!!.childFragmentManager.primaryNavigationFragment!!,
            ContactViewModel::class
        )
    }

    /**
     * Resolved against the activity, so the left and right menu models are the same instances that
     * other fragments of this activity register their menus with.
     */
    private val menuViewModelLeft: MenuViewModelLeft by lazy {
        getKoin().getViewModel(requireActivity(), MenuViewModelLeft::class)
    }

    private val menuViewModelRight: MenuViewModelRight by lazy {
        getKoin().getViewModel(requireActivity(), MenuViewModelRight::class)
    }

    private val notificationViewModel: NotificationViewModel by lazy {
        getKoin().getViewModel(
            requireActivity().supportFragmentManager.findFragmentById(
                R.id.navigation_fragment
            )!!.childFragmentManager.primaryNavigationFragment!!,
            NotificationViewModel::class
        )
    }

    private val topStatusBarViewModel: TopStatusBarViewModel by lazy {
        getKoin().getViewModel(
            requireActivity(),
            TopStatusBarViewModel::class
        )
    }

    private val updateViewModel: UpdateViewModel by lazy {
        getKoin().getViewModel(requireActivity(), UpdateViewModel::class)
    }

    /**
     * Injected directly through Koin rather than being looked up in a fragment's or activity's
     * view model store.
     */
    val authViewModel: AuthViewModel by inject()

    private val callViewModel: CallViewModel by lazy {
        getKoin().getViewModel(
            requireActivity().supportFragmentManager.findFragmentById(
                R.id.navigation_fragment
            )!!.childFragmentManager.primaryNavigationFragment!!,
            CallViewModel::class
        )
    }

    private val listViewModel: ListViewModel by lazy {
        getKoin().getViewModel(
            requireActivity().supportFragmentManager.findFragmentById(
                R.id.navigation_fragment
            )!!.childFragmentManager.primaryNavigationFragment!!,
            ListViewModel::class
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        viewDataBinding = FragmentContactsBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = easyModeContactsFragment.viewLifecycleOwner
            // Tapping a contact only shows a short toast with that contact's username; setPosition
            // is applied before show().
            contactListConfig = ContactListView.UserContactList{
                Toast.makeText(this@EasyModeContactsFragment.requireContext(),it.username, Toast.LENGTH_SHORT).apply { setPosition(requireContext()) }.show()
            }
            listViewModel = easyModeContactsFragment.listViewModel
            contactViewModel = easyModeContactsFragment.contactViewModel
            notificationViewModel = easyModeContactsFragment.notificationViewModel
            authViewModel = easyModeContactsFragment.authViewModel
            // Passed to the binding so the list can leave out the signed-in user's own entry.
            filterMySelf = true
        }

        // Opts this fragment into the activity's options menu callbacks.
        setHasOptionsMenu(true)

        return viewDataBinding.root
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not once, so coming back from another screen restores this
        // screen's menu setup.
        menuViewModelLeft.registerMenu(MenuTypeLeft.Easymode)
        menuViewModelRight.registerMenu(MenuTypeRight.List)
        // Marks the item at index 2 of the easy-mode left menu as selected.
        menuViewModelLeft.setSelectedItemIndex(2)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewDataBinding.lifecycleOwner = viewLifecycleOwner
        topStatusBarViewModel.setVisible(true)
        // The contact list is loaded for the current session's user id; this throws if userSession
        // has no value yet.
        contactViewModel.initContactsListViewModel(authViewModel.userSession.value!!.id)
    }
}
