/*
 * Displays the processes of the case held by a case-graph-scoped CasesViewModel as a list whose
 * rows can be dragged and dropped. Its three view models come lazily from Koin, each from a
 * different owner, so their state is shared with other screens of the case graph, with the
 * activity and with the host's primary fragment. onCreateView inflates the binding and hands it
 * the case view model, and onViewCreated gives the binding the view lifecycle. The BaseFragment
 * hooks onInitListViews and onUpdateListViews then start observing the case and refresh the list.
 * Every case emission rebuilds the adapter, the list wiring and the drag helper.
 */
package de.gartania.share.mobile.fragments.content

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.ItemTouchHelper
import de.gartania.share.base.core.BaseFragment
import de.gartania.share.base.data.room.entity.CaseEntity
import de.gartania.share.base.viewmodel.CasesViewModel
import de.gartania.share.base.viewmodel.ListViewModel
import de.gartania.share.base.viewmodel.MobileMenuViewModel
import de.gartania.share.mobile.R
import de.gartania.share.mobile.adapter.ProcessListAdapter
import de.gartania.share.mobile.adapter.ProcessListConfiguration
import de.gartania.share.mobile.databinding.FragmentProcessBinding
import org.koin.android.ext.android.getKoin
import de.gartania.share.mobile.utils.getViewModel

class ProcessFragment : BaseFragment() {

    // Scoped to the case navigation graph of the main navigation host
    private val casesViewModel: CasesViewModel by lazy {
        val navigationFragment =
            requireActivity().supportFragmentManager.findFragmentById(R.id.navigation_fragment)!!
        val storeOwner = navigationFragment.findNavController()
            .getViewModelStoreOwner(R.id.case_navigation_graph)
        getKoin().getViewModel(storeOwner, CasesViewModel::class, null, null)
    }

    // Scoped to the hosting activity
    private val menuViewModel: MobileMenuViewModel by lazy {
        getKoin().getViewModel(requireActivity(), MobileMenuViewModel::class, null, null)
    }

    // Scoped to the primary fragment of the main navigation host
    private val listViewModel: ListViewModel by lazy {
        val koin = getKoin()
        // Both !! throw NullPointerException at first access if the navigation host is missing or
        // has no primary navigation fragment.
        val primaryFragment =
            requireActivity().supportFragmentManager.findFragmentById(R.id.navigation_fragment)!!
                .childFragmentManager.primaryNavigationFragment!!
        koin.getViewModel(primaryFragment, ListViewModel::class, null, null)
    }
    private lateinit var listAdapter: ProcessListAdapter
    private lateinit var viewDataBinding: FragmentProcessBinding
    /**
     * Kept so the helper attached for an earlier case emission can be detached before a new one
     * replaces it; null until the first emission.
     */
    private var itemTouchHelper: ItemTouchHelper? = null

    private fun setCaseProcessesList() {
        // Bound to viewLifecycleOwner, so the observer is dropped with the view, and a recreated
        // view receives the current case again and rebuilds everything below.
        casesViewModel.caseEntity.observe(viewLifecycleOwner, object : Observer<CaseEntity> {
            override fun onChanged(caze: CaseEntity) {
                // A fresh adapter for each case emission; because listAdapter is lateinit, reading
                // it before the first case arrives throws.
                listAdapter =
                    ProcessListAdapter(
                        casesViewModel,
                        ProcessListConfiguration(childFragmentManager),
                        viewLifecycleOwner,
                        null,
                        null
                    )
                // Passes the observed case's id to the view model before the list view is bound to
                // caseProcessRecyclerListViewModel.
                casesViewModel.initCaseProcesses(caze.id)
                viewDataBinding.caseProcessList.apply {
                    // Each setter returns the object the next call is made on, so this one chain
                    // sets the lifecycle, the shared list view model, the empty-list text and the
                    // data source with the new adapter.
                    setLifecycleOwner_2(viewLifecycleOwner)
                        .setListViewModel_2(this@ProcessFragment.listViewModel)
                        .setNoListText(getString(R.string.no_processes_yet))
                        .setRecyclerListViewModel(
                            casesViewModel.caseProcessRecyclerListViewModel,
                            listAdapter
                        )
                }
                ItemTouchHelper(ProcessListAdapter.DragAndDropHelper(listAdapter)).also {
                    // Detaches the previous helper first; otherwise each emission would add
                    // another helper to the same RecyclerView and their gesture handling would
                    // stack up.
                    itemTouchHelper?.attachToRecyclerView(null)
                    itemTouchHelper = it
                    // The helper goes on the RecyclerView inside the list's
                    // shareRecyclerViewBinding, not on caseProcessList itself.
                    it.attachToRecyclerView(viewDataBinding.caseProcessList.shareRecyclerViewBinding.recyclerView)
                }
            }
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewDataBinding = FragmentProcessBinding.inflate(inflater, container, false)
        // This is the first access to casesViewModel, so its lazy lookup of the navigation graph's
        // store owner runs here.
        viewDataBinding.setCasesViewModel(casesViewModel)
        return viewDataBinding.root
    }

    override fun onInitListViews() {
        super.onInitListViews()
        setCaseProcessesList()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the menu is shown again each time the screen returns to the
        // foreground.
        menuViewModel.setMenuVisible(true, true)
    }

    override fun onUpdateListViews() {
        super.onUpdateListViews()
        // Reloads the existing data source without rebuilding the adapter or re-registering the
        // observer.
        casesViewModel.caseProcessRecyclerListViewModel.refresh()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Lets binding expressions that read LiveData keep updating with the view's lifecycle
        // instead of showing only the values present at inflation.
        viewDataBinding.setLifecycleOwner(viewLifecycleOwner)
    }
}
