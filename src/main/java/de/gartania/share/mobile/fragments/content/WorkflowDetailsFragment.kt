/*
 * Shows one workflow's details as swipeable pages in a ViewPager2, with a TabLayout whose labels
 * and icons come from tabItems by position. onCreateView builds the pages, launches the revision
 * lookup for args.workflowID and starts observing workflowRevId. Once a non-null revision id
 * arrives, the observer asks WorkflowViewModel to load that workflow at that revision.
 * onViewCreated then links the tabs to the pager.
 */
package de.gartania.share.mobile.fragments.content

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.navArgs
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.tabs.TabLayoutMediator

import de.gartania.share.base.core.BaseFragment
import de.gartania.share.base.data.room.entity.UserEntity
import de.gartania.share.base.viewmodel.AuthViewModel
import de.gartania.share.base.viewmodel.WorkflowViewModel
import de.gartania.share.mobile.R
import de.gartania.share.mobile.adapter.WorkflowDetailsPagerAdapter
import de.gartania.share.mobile.databinding.FragmentWorkflowDetailsBinding
import de.gartania.share.mobile.utils.mainActivityViewModelProvider

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import timber.log.Timber

class WorkflowDetailsFragment : BaseFragment() {

    private lateinit var viewDataBinding: FragmentWorkflowDetailsBinding
    private lateinit var workflowDetailsPagerAdapter: WorkflowDetailsPagerAdapter
    val args: WorkflowDetailsFragmentArgs by navArgs()
    private val workflowViewModel by mainActivityViewModelProvider<WorkflowViewModel>()
    private val authViewModel by mainActivityViewModelProvider<AuthViewModel>()

    /**
     * The order must match the order in which pages are added to the pager adapter, because tab N
     * is labelled from tabItems[N]. The enum's declaration order, with PRODUCTS before REPORT,
     * plays no part in this.
     */
    private val tabItems= (arrayListOf(
        WorkflowDetailInfoType.OVERVIEW,
        WorkflowDetailInfoType.STEPLIST,
        WorkflowDetailInfoType.REPORT,
        WorkflowDetailInfoType.PRODUCTS
    ))

    /**
     * Pairs each tab's label string resource with its icon drawable resource.
     */
    enum class WorkflowDetailInfoType(@StringRes val textRes: Int,@DrawableRes val iconRes: Int){
        OVERVIEW(R.string.overview, R.drawable.ic_workflow_overview_white),
        STEPLIST(R.string.step_list, R.drawable.ic_icon_workflow_steps_white),
        PRODUCTS(R.string.linked_products, R.drawable.ic_linked_product),
        REPORT(R.string.reports, R.drawable.ic_checklist)
    }


    private fun setupObservers() {
        // Null ids are skipped, so the workflow is only fetched once a revision id is present.
        // Because the observer is bound to viewLifecycleOwner, it stops when the view is
        // destroyed.
        workflowViewModel.workflowRevId.observe(viewLifecycleOwner){
            if(it!=null){
                workflowViewModel.getWorkflow(args.workflowID,it)
            }

        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {


        // Setting viewmodel and lifecycleOwner on the binding lets layout expressions read
        // workflowViewModel's LiveData and update as it changes.
        viewDataBinding =
            FragmentWorkflowDetailsBinding.inflate(inflater, container, false).apply {
                viewmodel = workflowViewModel
                lifecycleOwner = viewLifecycleOwner
            }
        addObservers()

        // Requires userSession to hold a SelfEntity, otherwise the !! throws.
        workflowDetailsPagerAdapter = WorkflowDetailsPagerAdapter(this@WorkflowDetailsFragment).apply {
            // The index order is overview 0, steps 1, report 2 and products 3 when present. With
            // only three pages, the mediator makes three tabs and the PRODUCTS entry is never
            // read.
            addFragment(WorkflowsOverviewFragment())
            addFragment(WorkflowStepsFragment())
            addFragment(WorkflowReportFragment())
            // Products tab only for internal users or external users with functionality 2
            if(authViewModel.userSession.value!!.userType==UserEntity.UserType.INTERNAL || authViewModel.userSession.value!!.externalFunctionalities?.contains(2) == true){
                addFragment(WorkflowProductsFragment())
            }
        }
        viewDataBinding.vpWorkflowDetails.adapter = workflowDetailsPagerAdapter


        // Only logs the selected page index.
        viewDataBinding.vpWorkflowDetails.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                Timber.d(position.toString())
            }

        })



        // GlobalScope is not tied to the fragment, so this lookup is not cancelled when the view
        // goes away.
        GlobalScope.launch(Dispatchers.Main) {

            workflowViewModel.getWorkflowRevision(args.workflowID)

        }

        // Index 2 is the report page in the order added above, so navigate_to_reports=true opens
        // the third tab.
        if(args.navigateToReports){
            viewDataBinding.vpWorkflowDetails.setCurrentItem(2)
        }
        // LiveData hands the current value to the observer once the view lifecycle is started, so
        // a revision id set by the launch above is not missed.
        setupObservers()






        return viewDataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter has already been set, as the mediator requires. The mediator creates one tab
        // per adapter item and runs the lambda for each one to set its text and icon.
        TabLayoutMediator(
            viewDataBinding.tlWorkflowDetails, viewDataBinding.vpWorkflowDetails
        ) { tab, position ->
            tab.text = getString(tabItems[position].textRes)
            tab.icon = ContextCompat.getDrawable(requireActivity(), tabItems[position].iconRes)
        }.attach()
    }


    private fun addObservers() {
    }

}
