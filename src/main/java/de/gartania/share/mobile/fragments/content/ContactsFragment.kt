/*
 * Builds the contacts screen: it inflates a data-bound layout that carries the contact view model,
 * fills a view pager with an internal-contacts page and an external-contacts page, and labels the
 * two tabs. onCreateView has to run before onViewCreated, because the tab setup reads the binding
 * that onCreateView assigns. The floating action button opens call creation through
 * ContactsFragmentDirections. onResume asks the activity-level menu view model to show the menu
 * each time the screen returns.
 */
package de.gartania.share.mobile.fragments.content

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.google.android.material.tabs.TabLayoutMediator

import de.gartania.share.base.core.BaseFragment
import de.gartania.share.base.viewmodel.AuthViewModel
import de.gartania.share.base.viewmodel.ContactViewModel
import de.gartania.share.base.viewmodel.MobileMenuViewModel
import de.gartania.share.mobile.MainActivity
import de.gartania.share.mobile.R
import de.gartania.share.mobile.adapter.GenericPagerAdapter
import de.gartania.share.mobile.databinding.FragmentContactsBinding
import de.gartania.share.mobile.utils.fragmentViewModelProvider
import de.gartania.share.mobile.utils.mainActivityViewModelProvider
import de.gartania.share.mobile.utils.mainNavController

import org.koin.android.ext.android.inject

class ContactsFragment : BaseFragment() {

    /**
     * Obtained through fragmentViewModelProvider and handed to the layout binding in onCreateView.
     */
    private val contactViewModel: ContactViewModel by fragmentViewModelProvider<ContactViewModel>()

    /**
     * Obtained through mainActivityViewModelProvider rather than the fragment provider, and used
     * only in onResume.
     */
    private val mobileMenuViewModel: MobileMenuViewModel by mainActivityViewModelProvider<MobileMenuViewModel>()

    val authViewModel: AuthViewModel by inject()

    private lateinit var viewDataBinding: FragmentContactsBinding
    private lateinit var genericPagerAdapter: GenericPagerAdapter

    /**
     * Alias of this for the binding's apply block, where a plain this refers to the binding.
     */
    private val contactsFragment = this


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        viewDataBinding = FragmentContactsBinding.inflate(inflater, container, false).apply {
            // Tying the binding to the view lifecycle rather than the fragment's lifecycle stops
            // layout observers from outliving the view.
            lifecycleOwner = contactsFragment.viewLifecycleOwner
            contactViewModel = this@ContactsFragment.contactViewModel
        }

        // The order in which pages are added fixes the tab labels: position 0 is internal and
        // position 1 is external, matching the when block in onViewCreated.
        genericPagerAdapter = GenericPagerAdapter(this).apply {
            addFragment(InternalContactsFragment())
            addFragment(ExternalContactsFragment())
        }

        viewDataBinding.vpContacts.adapter = genericPagerAdapter
        viewDataBinding.floatingActionButton.setOnClickListener {
            // Called with no arguments, so call and case stay null in the bundle.
            mainNavController().navigate(ContactsFragmentDirections.actionContactsFragmentToCreateCallFragment())
        }


        // Menu Item
        setHasOptionsMenu(true)
        (requireActivity() as MainActivity).supportActionBar?.setTitle(getString(R.string.contacts))
        return viewDataBinding.root
    }

    override fun onResume() {
        super.onResume()
        // Both flags are set to true on every resume.
        mobileMenuViewModel.setMenuVisible(true, true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Reads the lateinit binding from onCreateView, which would throw if that method had not
        // run first.
        val tabLayout = viewDataBinding.tabLayout
        val viewPager = viewDataBinding.vpContacts
        val tabLayoutMediator = TabLayoutMediator(
            tabLayout, viewPager
        ) { tab, position ->
            when (position) {
                // With the two pages added above, only positions 0 and 1 occur, so the else branch
                // leaves any extra tab unlabeled.
                0 -> {
                    tab.setText(getString(R.string.internal_contacts))
                }
                1 -> {
                    tab.setText(getString(R.string.external_contacts))
                }
                else -> {
                    // Noop.
                }
            }
        }
        // attach links the tabs to the pager, creates one tab per adapter page and calls the
        // lambda for each one.
        tabLayoutMediator.attach()
    }

}
