/*
 * Displays a list of license entries and opens a dialog with a license's detail text when an entry
 * is tapped. The licenses and list view models are resolved through Koin against the main
 * navigation host's primary navigation fragment, while the menu view model is tied to the
 * activity. The lifecycle fixes the order: onCreateView inflates the binding and sets the action
 * bar title, onViewCreated wires the list to the adapter, and onResume makes the menu visible.
 */
package de.gartania.share.mobile.fragments.content

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import de.gartania.share.base.data.room.entity.LicenseEntity
import de.gartania.share.base.viewmodel.LicensesViewModel
import de.gartania.share.base.viewmodel.ListViewModel
import de.gartania.share.base.viewmodel.MobileMenuViewModel
import de.gartania.share.mobile.MainActivity
import de.gartania.share.mobile.R
import de.gartania.share.mobile.adapter.GenericAdapter
import de.gartania.share.mobile.adapter.LicenseListConfiguration
import de.gartania.share.mobile.databinding.FragmentLicensesBinding
import org.koin.android.ext.android.getKoin
import de.gartania.share.mobile.utils.getViewModel

class LicensesFragment : Fragment() {

    private lateinit var viewDataBinding: FragmentLicensesBinding

    // Scoped to the primary navigation fragment of the main navigation host
    private val licensesViewModel by lazy {
        // Both !! throw if the host has no navigation_fragment or no primary navigation fragment;
        // being lazy, the lookup first runs when onCreateView reads this property.
        getKoin().getViewModel(
                requireActivity().supportFragmentManager.findFragmentById(R.id.navigation_fragment)!!
                        .childFragmentManager.primaryNavigationFragment!!,
                LicensesViewModel::class
        )
    }
    /**
     * Uses the same owner lookup as licensesViewModel, so it carries the same !! failure
     * conditions.
     */
    private val listViewModel by lazy {
        getKoin().getViewModel(
                requireActivity().supportFragmentManager.findFragmentById(R.id.navigation_fragment)!!
                        .childFragmentManager.primaryNavigationFragment!!,
                ListViewModel::class
        )
    }
    // Scoped to the hosting activity
    private val menuViewModel by lazy { getKoin().getViewModel(requireActivity(), MobileMenuViewModel::class) }

    /**
     * Assigned only in setupListAdapter, so reading it before onViewCreated throws
     * UninitializedPropertyAccessException.
     */
    lateinit var listAdapter : GenericAdapter<LicenseEntity>

    private fun setupListAdapter() {
        // A tap on a row opens the license dialog; long clicks are not handled.
        listAdapter = GenericAdapter<LicenseEntity>(
                listOf(licensesViewModel),
                LicenseListConfiguration(),
                onClickListener = { showLicenseInDialog(it) },
                onLongClickListener = null
        )
        // Depends on the binding inflated in onCreateView; the list receives licensesListViewModel
        // together with the adapter built just above.
        viewDataBinding.licenceList
                .setLifecycleOwner_2(viewLifecycleOwner)
                .setListViewModel_2(listViewModel)
                .setRecyclerListViewModel(licensesViewModel.licensesListViewModel, listAdapter)
    }

    private fun showLicenseInDialog(license: LicenseEntity) {
        // The dialog takes its title from belongsTo and its body from licenseDetail; it closes on
        // back or on a touch outside it.
        AlertDialog.Builder(context)
                .setTitle(license.belongsTo)
                .setCancelable(true)
                .setMessage(license.licenseDetail)
                .create()
                .apply {
                    setCanceledOnTouchOutside(true)
                    show()
                }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The layout is inflated with attachToParent false because the fragment manager attaches
        // the returned root itself.
        viewDataBinding = FragmentLicensesBinding.inflate(inflater, container, false).apply {
            licensesViewModel = this@LicensesFragment.licensesViewModel
        }
        setHasOptionsMenu(true)
        (requireActivity() as MainActivity).supportActionBar?.title = getString(R.string.licenses)
        return viewDataBinding.root
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the menu becomes visible again whenever this screen returns to
        // the foreground.
        menuViewModel.setMenuVisible(true, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bound to the view lifecycle rather than the fragment's, so binding updates stop when the
        // view is destroyed, before the list is wired.
        viewDataBinding.lifecycleOwner = viewLifecycleOwner
        setupListAdapter()
    }
}
