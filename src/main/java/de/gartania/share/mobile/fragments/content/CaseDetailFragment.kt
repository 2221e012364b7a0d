/*
 * Shows one case's details as eight swipeable tabs. onCreateView inflates the binding, binds the
 * shared case view model, requests the case named by the caseId navigation argument, and fills a
 * pager adapter with eight child fragments. onViewCreated then links the tab layout to the pager,
 * labelling each tab from tabItems, and starts observing the case so its name becomes the action
 * bar title. The binding is set in onCreateView, so onViewCreated and setupObservers depend on it
 * having run first.
 */
package de.gartania.share.mobile.fragments.content

import android.content.res.Resources
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.DrawableRes
import androidx.annotation.RequiresApi
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

import de.gartania.share.base.data.room.entity.CaseEntity
import de.gartania.share.base.viewmodel.CasesViewModel
import de.gartania.share.base.viewmodel.MobileMenuViewModel
import de.gartania.share.base.viewmodel.PermissionsViewModel
import de.gartania.share.mobile.MainActivity
import de.gartania.share.mobile.R
import de.gartania.share.mobile.adapter.CaseDetailsPagerAdapter
import de.gartania.share.mobile.databinding.FragmentCaseDetailsBinding

import org.koin.android.ext.android.getKoin
import de.gartania.share.mobile.utils.getViewModel

import timber.log.Timber

class CaseDetailFragment : Fragment() {
    /**
     * Each constant pairs a tab label string with its icon; tabItems lists them in declaration
     * order.
     */
    enum class CaseDetailInfoType(@StringRes val textRes: Int, @DrawableRes val iconRes: Int) {
        OVERVIEW(R.string.case_navigation_overview, R.drawable.ic_case_details_white),
        COMMENTS(R.string.case_navigation_comments, R.drawable.ic_comment_white),
        DOCUMENTS(R.string.case_navigation_documents, R.drawable.ic_document_default_white),
        PARTICIPANTS(R.string.case_navigation_participants, R.drawable.ic_group_white),
        PRODUCTS(R.string.case_navigation_products, R.drawable.ic_product_white),
        VIDEO_CALLS(R.string.case_navigation_videocalls, R.drawable.ic_call_start_white),
        PROCESSES(R.string.case_navigation_processes, R.drawable.ic_checklist_white),
        HISTORY(R.string.case_navigation_history, R.drawable.ic_history_white),
    }

    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var viewDataBinding: FragmentCaseDetailsBinding

    // Shared with the other fragments of the case navigation graph
    private val caseViewModel: CasesViewModel by lazy {
        // The host fragment must exist under navigation_fragment, or the non-null assertion
        // throws; the owner is the case_navigation_graph back stack entry, so the instance lives
        // as long as that graph does.
        val navHostFragment = requireActivity().supportFragmentManager.findFragmentById(
            R.id.navigation_fragment
        )!!
        val owner = navHostFragment.findNavController()
            .getViewModelStoreOwner(R.id.case_navigation_graph)
        getKoin().getViewModel(owner, CasesViewModel::class, null, null)
    }
    private val permissionsViewModel: PermissionsViewModel by lazy {
        getKoin().getViewModel(requireActivity(), PermissionsViewModel::class, null, null)
    }
    private val menuViewModel: MobileMenuViewModel by lazy {
        getKoin().getViewModel(requireActivity(), MobileMenuViewModel::class, null, null)
    }

    private lateinit var caseDetailsPagerAdapter: CaseDetailsPagerAdapter
    private val args by navArgs<CaseDetailFragmentArgs>()

    /**
     * Indexed by pager position, so the order must match the addFragment calls in onCreateView,
     * e.g. position 4 is PRODUCTS, labelling LinkedProductsFragment.
     */
    private val tabItems = arrayListOf(
        CaseDetailInfoType.OVERVIEW,
        CaseDetailInfoType.COMMENTS,
        CaseDetailInfoType.DOCUMENTS,
        CaseDetailInfoType.PARTICIPANTS,
        CaseDetailInfoType.PRODUCTS,
        CaseDetailInfoType.VIDEO_CALLS,
        CaseDetailInfoType.PROCESSES,
        CaseDetailInfoType.HISTORY,
    )

    /**
     * Converts dp to pixels with the system density and truncates, e.g. 3.px at density 1.5 gives
     * 4.5, stored as 4.
     */
    private val Int.px: Int
        get() = (this * Resources.getSystem().displayMetrics.density).toInt()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        viewDataBinding = FragmentCaseDetailsBinding.inflate(inflater, container, false)
        viewDataBinding.caseViewModel = caseViewModel
        // caseId comes from the navigation arguments, which fromBundle rejects when the key is
        // absent.
        caseViewModel.getCaseDetails(args.caseId)

        // Pages are added in the same order as tabItems; adding, removing or reordering one here
        // needs the same change there, or tabs get the wrong label and icon.
        caseDetailsPagerAdapter = CaseDetailsPagerAdapter(this)
        caseDetailsPagerAdapter.addFragment(CaseOverviewFragment())
        caseDetailsPagerAdapter.addFragment(CaseCommentsFragment())
        caseDetailsPagerAdapter.addFragment(CaseDocumentsFragment())
        caseDetailsPagerAdapter.addFragment(CaseParticipantsFragment())
        caseDetailsPagerAdapter.addFragment(LinkedProductsFragment())
        caseDetailsPagerAdapter.addFragment(CaseCallsFragment())
        caseDetailsPagerAdapter.addFragment(ProcessFragment())
        caseDetailsPagerAdapter.addFragment(CaseHistoryFragment())

        viewDataBinding.vpCasedetails.adapter = caseDetailsPagerAdapter

        viewDataBinding.vpCasedetails.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Only logs the selected index; page changes trigger nothing else.
                Timber.w(position.toString())
            }
        })

        return viewDataBinding.root
    }

    override fun onResume() {
        super.onResume()
    }

    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The mediator builds one tab per adapter page and calls the lambda with each position, so
        // tabItems needs at least as many entries as the adapter has pages or indexing throws;
        // attach() makes the link.
        TabLayoutMediator(
            viewDataBinding.caseDetailsTabLayout,
            viewDataBinding.vpCasedetails
        ) { tab: TabLayout.Tab, position: Int ->
            tab.text = getString(tabItems[position].textRes)
            tab.icon = ContextCompat.getDrawable(
                this.requireActivity(),
                tabItems[position].iconRes
            )
        }.attach()
        // Called after the mediator is attached, once the view and its lifecycle owner exist.
        setupObservers()
    }

    fun setupObservers() {
        // The listener runs in the view's lifecycle scope, so it is cancelled when the view is
        // destroyed and restarted on each new view.
        caseViewModel.listenForCaseUpdated(viewLifecycleOwner.lifecycleScope)
        // viewLifecycleOwner is valid here because onViewCreated always runs after onCreateView has
        // returned a view.
        caseViewModel.getCaseEntity().observe(viewLifecycleOwner, object : Observer<CaseEntity?> {
            // Runs on every new entity value while the view is at least started; the cast requires
            // the host activity to be MainActivity.
            override fun onChanged(mtlxCaseEntity: CaseEntity?) {
                (requireActivity() as MainActivity).supportActionBar?.title =
                    mtlxCaseEntity!!.name
            }

        })
    }
}
