/*
 * Shows the paged comments of the current case, using a view model shared across the case
 * navigation graph. onCreateView binds the layout and subscribes to comment-added events.
 * onInitListViews waits for the case entity, then builds the comment list view model, registers
 * the comment listener and wires the adapter. The adapter's load states are pushed back into the
 * view model as loading and empty flags. Until a case has arrived the adapter is null, so refresh
 * requests before then do nothing.
 */
package de.gartania.share.mobile.fragments.content

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.paging.LoadState
import androidx.recyclerview.widget.LinearLayoutManager
import de.gartania.share.base.core.BaseFragment
import de.gartania.share.base.core.EventObserver
import de.gartania.share.base.data.room.entity.CommentEntity
import de.gartania.share.base.pagination.ShareRecyclerViewBuilder
import de.gartania.share.base.viewmodel.CasesViewModel
import de.gartania.share.base.viewmodel.RecyclerListViewModel
import de.gartania.share.mobile.R
import de.gartania.share.mobile.adapter.CaseCommentListConfiguration
import de.gartania.share.mobile.adapter.GenericAdapter
import de.gartania.share.mobile.databinding.FragmentCaseCommentsBinding
import org.koin.android.ext.android.getKoin
import de.gartania.share.mobile.utils.getViewModel

class CaseCommentsFragment: BaseFragment() {
    // View model scoped to the case navigation graph, shared with the other fragments of that graph
    private val casesViewModel by lazy {
        // The !! throws if the activity holds no fragment with this id; the lazy block first runs
        // in onCreateView, so the activity must already host it.
        val navigationFragment = requireActivity().supportFragmentManager.findFragmentById(R.id.navigation_fragment)!!
        val viewModelStoreOwner = navigationFragment.findNavController().getViewModelStoreOwner(R.id.case_navigation_graph)
        getKoin().getViewModel(viewModelStoreOwner, CasesViewModel::class, null, null)
    }
    private lateinit var viewDataBinding: FragmentCaseCommentsBinding
    /**
     * Stays null until the first case entity is observed; each later case replaces it.
     */
    private var caseCommentAdapter: GenericAdapter<CommentEntity>? = null



    override fun onResume() {
        super.onResume()
        viewDataBinding.lifecycleOwner = viewLifecycleOwner
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewDataBinding = FragmentCaseCommentsBinding.inflate(inflater, container, false)
        viewDataBinding.casesViewModel = casesViewModel
        observeLiveData()
        return viewDataBinding.root
    }

    private fun observeLiveData() {
        // The ?. call makes an event that arrives before any case has loaded a no-op.
        casesViewModel.caseCommentAddedEvent.observe(viewLifecycleOwner, EventObserver {
            caseCommentAdapter?.refresh()
        })
    }

    override fun onInitListViews() {
        super.onInitListViews()

        // Every emission of the case rebuilds the list view model, registers the comment listener
        // again and creates a new adapter.
        casesViewModel.caseEntity.observe(viewLifecycleOwner) { case ->
            casesViewModel.setCaseCommentListViewModel(case.id)
            casesViewModel.addCommentListener(lifecycleScope)
            setCaseCommentList()
        }
    }

    override fun onUpdateListViews() {
        super.onUpdateListViews()
        // A no-op until a case has created the list view model.
        casesViewModel.caseCommentListViewModel?.refresh()
    }

    private fun setCaseCommentList() {
        @Suppress("UNCHECKED_CAST")
        val caseCommentViewModelList = arrayListOf(casesViewModel) as List<RecyclerListViewModel<CommentEntity>>
        caseCommentAdapter = GenericAdapter(caseCommentViewModelList, CaseCommentListConfiguration(), viewLifecycleOwner)
        viewDataBinding.recyclerViewCaseComment.adapter = caseCommentAdapter
        ShareRecyclerViewBuilder(
            viewLifecycleOwner,
            viewDataBinding.recyclerViewCaseComment,
            casesViewModel.caseCommentListViewModel!!,
            caseCommentAdapter!!,
            null,
            true
        )
        caseCommentAdapter?.addLoadStateListener { loadState ->
            casesViewModel.setIsCaseCommentLoading(loadState.refresh is LoadState.Loading)
            // Elvis binds tighter than <. Example: pagination ended with 0 items gives 0 < 1, so
            // empty; a null adapter gives 1 < 1, so not empty.
            casesViewModel.setIsCaseCommentEmpty(loadState.append.endOfPaginationReached && caseCommentAdapter?.itemCount ?: 1 < 1)
            val layoutManager = viewDataBinding.recyclerViewCaseComment.layoutManager as LinearLayoutManager
            // After a refresh completes while the first item is showing, the list is held at the
            // top.
            if (loadState.refresh is LoadState.NotLoading && layoutManager.findFirstVisibleItemPosition() == 0) {
                layoutManager.scrollToPosition(0)
            }
        }
    }

}
