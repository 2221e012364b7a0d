/*
 * Shows the history list for the case held by the shared CasesViewModel. onCreateView inflates the
 * binding and hands it that view model, and onViewCreated gives the binding the view's lifecycle.
 * onInitListViews calls setCaseList, which waits for the case to arrive before it builds the list.
 * onUpdateListViews only refreshes the history list that is already wired up.
 */
package de.gartania.share.mobile.fragments.content

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import de.gartania.share.base.core.BaseFragment
import de.gartania.share.base.data.room.entity.CaseHistoryEntity
import de.gartania.share.base.viewmodel.CasesViewModel
import de.gartania.share.base.viewmodel.ListViewModel
import de.gartania.share.base.viewmodel.MobileMenuViewModel
import de.gartania.share.base.viewmodel.WebSocketViewModel
import de.gartania.share.mobile.R
import de.gartania.share.mobile.adapter.CaseHistoryListConfiguration
import de.gartania.share.mobile.adapter.GenericAdapter
import de.gartania.share.mobile.databinding.FragmentCaseHistoryBinding
import de.gartania.share.mobile.utils.mainActivityViewModelProvider
import de.gartania.share.mobile.utils.viewModelProvider
import de.gartania.share.mobile.utils.navGraphViewModelProvider

class CaseHistoryFragment : BaseFragment() {

    // ViewModels
    private val caseViewModel: CasesViewModel by navGraphViewModelProvider(R.id.case_navigation_graph)
    private val menuViewModel: MobileMenuViewModel by mainActivityViewModelProvider()
    private val listViewModel: ListViewModel by viewModelProvider()
    private val webSocketViewModel: WebSocketViewModel by mainActivityViewModelProvider()

    // Views
    private lateinit var listAdapter: GenericAdapter<CaseHistoryEntity>
    private lateinit var viewDataBinding: FragmentCaseHistoryBinding

    /**************************
     * private function block *
     *************************/

    private fun setCaseList() {
        // Bound to viewLifecycleOwner, so the observer stops when the view is destroyed. Each new
        // case value builds a fresh adapter and rewires the list for that case's id.
        caseViewModel.caseEntity.observe(viewLifecycleOwner, { caseEntity ->
            listAdapter = GenericAdapter(
                    listOf(caseViewModel),
                    CaseHistoryListConfiguration()
            )

            // Called before the chain below, which reads caseHistoryRecyclerListViewModel.
            caseViewModel.initCaseHistoryListViewModel(caseEntity.id)

            // Sets the lifecycle owner, the list view model and the empty-list text from
            // R.string.no_history, then the history data with the new adapter.
            viewDataBinding.caseList
                    .setLifecycleOwner_2(viewLifecycleOwner)
                    .setListViewModel_2(listViewModel)
                    .setNoListText(requireContext().getString(R.string.no_history))
                    .setRecyclerListViewModel(caseViewModel.caseHistoryRecyclerListViewModel, listAdapter)
        })
    }

    /***************************
     * Overridden function block *
     ***************************/

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Passing false leaves attaching the root to the fragment framework. viewDataBinding is
        // lateinit, so it must be set here before setCaseList or onViewCreated read it.
        viewDataBinding = FragmentCaseHistoryBinding.inflate(inflater, container, false)
        viewDataBinding.setCasesViewModel(caseViewModel)

        return viewDataBinding.root
    }

    override fun onInitListViews() {
        super.onInitListViews()

        setCaseList()
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, so the menu is shown again each time this screen comes back.
        menuViewModel.setMenuVisible(true, true)
    }

    override fun onUpdateListViews() {
        super.onUpdateListViews()

        // Reloads the existing history list in place without building a new adapter.
        caseViewModel.caseHistoryRecyclerListViewModel.refresh()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewDataBinding.lifecycleOwner = viewLifecycleOwner
    }
}
