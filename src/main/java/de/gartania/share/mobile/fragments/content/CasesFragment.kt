/*
 * Shows a searchable list of cases and lets the user open a case or create one through a dialog.
 * onCreateView binds the search field to CasesViewModel and sets the clear/search icon from the
 * query LiveData. It also starts listening for a newly created case on a DialogViewModel from a
 * Koin scope that CreateCaseDialog reaches through the shared id "scope_id". The list itself is
 * built in onInitListViews, which attaches the adapter and subscribes to websocket case messages;
 * onUpdateListViews only refreshes it.
 */
package de.gartania.share.mobile.fragments.content

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.findNavController

import de.gartania.share.base.core.BaseFragment
import de.gartania.share.base.core.EventObserver
import de.gartania.share.base.data.room.entity.CaseEntity
import de.gartania.share.base.viewmodel.CasesViewModel
import de.gartania.share.base.viewmodel.DialogViewModel
import de.gartania.share.base.viewmodel.ListViewModel
import de.gartania.share.base.viewmodel.MobileMenuViewModel
import de.gartania.share.base.viewmodel.WebSocketViewModel
import de.gartania.share.mobile.MainActivity
import de.gartania.share.mobile.MobileNavigationDirections
import de.gartania.share.mobile.R
import de.gartania.share.mobile.adapter.CaseListConfiguration
import de.gartania.share.mobile.adapter.GenericAdapter
import de.gartania.share.mobile.databinding.FragmentCasesBinding
import de.gartania.share.mobile.utils.TextFieldFocusChangeListener
import de.gartania.share.mobile.utils.mainActivityViewModelProvider
import de.gartania.share.mobile.utils.mainContentViewModelProvider

import org.koin.android.ext.android.getKoin
import org.koin.core.qualifier.named

class CasesFragment : BaseFragment() {

    private val casesViewModel: CasesViewModel by mainContentViewModelProvider()
    private val menuViewModel: MobileMenuViewModel by mainActivityViewModelProvider()
    private val listViewModel: ListViewModel by mainContentViewModelProvider()
    private lateinit var viewDataBinding: FragmentCasesBinding

    private val webSocketViewModel: WebSocketViewModel by mainActivityViewModelProvider()

    private lateinit var listAdapter: GenericAdapter<CaseEntity>

    /**
     * Opens or reuses the dialog scope under the fixed id "scope_id", so this fragment and
     * CreateCaseDialog resolve the same DialogViewModel. When a created case arrives, the app
     * navigates to that case's detail.
     */
    private fun getScopeAndObserve() {
        getKoin().getOrCreateScope("scope_id", named("dialog")).let { scope ->
            scope.get<DialogViewModel>().caseToCreate.observe(viewLifecycleOwner, EventObserver { caseEntity ->
                // go back to parent navigation controller and select the case
                requireActivity().findNavController(R.id.navigation_fragment).navigate(MobileNavigationDirections.actionGlobalCaseDetail(caseEntity.id))
                // Closing the scope drops the DialogViewModel whose event was just handled.
                // Calling getScopeAndObserve again opens a fresh scope and observer, so cases
                // created from later dialogs are still caught.
                scope.close()
                getScopeAndObserve()
            })
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        viewDataBinding = FragmentCasesBinding.inflate(inflater, container, false)
        viewDataBinding.casesViewModel = casesViewModel
        viewDataBinding.floatingActionButton.setOnClickListener {
            // create case dialog
            val dialog = CreateCaseDialog()
            // This value must equal the scope id used in getScopeAndObserve, or the dialog would
            // post its case to a view model nobody observes.
            dialog.arguments = bundleOf("scope_id" to "scope_id")
            dialog.show(parentFragmentManager, "createCase")
        }

        viewDataBinding.etSearchCases.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(sequence: Editable?) {
            }

            override fun beforeTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Each change passes the full current text to the view model as the new search query.
            // The searchCaseQuery observer then switches the icon.
            override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {
                casesViewModel.updateSearchQueryForCases(sequence.toString())
            }
        })

        // Setting empty text fires onTextChanged, so the query resets through the same path as
        // typing.
        viewDataBinding.ivClearText.setOnClickListener {
            viewDataBinding.etSearchCases.setText("")
        }

        viewDataBinding.etSearchCases.onFocusChangeListener = TextFieldFocusChangeListener()

        setupObservers()

        (requireActivity() as MainActivity).supportActionBar?.setTitle(getString(R.string.cases))

        // The observer is tied to viewLifecycleOwner, so created-case events are handled only
        // while this view exists.
        getScopeAndObserve()

        return viewDataBinding.root
    }

    private fun setCaseList() {
        // A row click opens the case through navigateToCase and also records it as the current
        // case in the view model.
        listAdapter = GenericAdapter(listOf(casesViewModel), CaseListConfiguration(), onClickListener = { entity ->
            navigateToCase(entity)
            casesViewModel.setCaseValue(entity)
        })
        viewDataBinding.caseList.setLifecycleOwner_2(viewLifecycleOwner).setListViewModel_2(listViewModel).setNoListText(requireContext().getString(R.string.no_cases)).setRecyclerListViewModel(casesViewModel.casesListViewModel, listAdapter)
        // Added or updated cases are reloaded by id. The id arrives in the message as a double and
        // is truncated to Int. Both subscriptions run in the view's lifecycle scope, so they stop
        // when the view is destroyed.
        webSocketViewModel.handleMessageFiltered(viewLifecycleOwner.lifecycleScope, arrayOf("caseAdded", "caseUpdated")) { message ->
            casesViewModel.updateCaseEntity(lifecycleScope, message.getDoubleValue(key = "objectId").toInt())
        }
        // Deleted or removed cases are dropped from the local database by id and from the list.
        webSocketViewModel.handleMessageFiltered(viewLifecycleOwner.lifecycleScope, arrayOf("caseDeleted", "caseRemoved")) { message ->
            casesViewModel.shareDatabase.caseDao().deleteById(message.getDoubleValue(key = "objectId").toInt())
            // The refresh makes the list drop the row just deleted from the database.
            casesViewModel.casesListViewModel.refresh()
        }
    }

    /**
     * The case is stored before the permission check. Without VIEW_DETAILS a long toast is shown
     * instead of navigating. If myPermissions is null, nothing beyond storing happens.
     */
    private fun navigateToCase(entity: CaseEntity) {
        casesViewModel.setCaseValue(entity)
        entity.myPermissions?.let { myPermissions ->
            if (myPermissions.contains(CaseEntity.CasePermission.VIEW_DETAILS)) {
                requireActivity().findNavController(R.id.navigation_fragment).navigate(CasesFragmentDirections.actionCasesFragmentToCaseNavigationGraph(entity.id))
            } else {
                Toast.makeText(context, getString(R.string.no_permission_to_case), Toast.LENGTH_LONG).show()
            }
        }
    }

    /**
     * A null or empty query shows the search icon, and any other text shows the cancel icon.
     */
    private fun setupObservers() {
        casesViewModel.searchCaseQuery.observe(viewLifecycleOwner, Observer<String> {
            if (it.isNullOrEmpty()) {
                viewDataBinding.ivClearText.setImageResource(R.drawable.ic_search)
            } else {
                viewDataBinding.ivClearText.setImageResource(R.drawable.ic_cancel)
            }
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without a lifecycle owner, LiveData bound in the layout would not update the views.
        viewDataBinding.lifecycleOwner = viewLifecycleOwner
    }

    override fun onResume() {
        super.onResume()
        // The menu is made visible again on every resume, not only on first display.
        menuViewModel.setMenuVisible(true, true)
    }

    override fun onInitListViews() {
        super.onInitListViews()
        setCaseList()
    }

    override fun onUpdateListViews() {
        super.onUpdateListViews()
        casesViewModel.casesListViewModel.refresh()
    }
}
