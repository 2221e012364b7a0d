/*
 * A dialog that lets the user pick a case for a call. onCreateDialog builds an AlertDialog around
 * an inflated binding with a search field and a case list. onCreateView then wires the list and
 * the search observer to that binding, so it relies on onCreateDialog having run first. The list
 * shows the cases that casesViewModel reports as assignable for the "call_id" argument. Tapping a
 * case closes the dialog and hands the case and call id to a DialogViewModel from the Koin scope
 * named by "scope_id".
 */
package de.gartania.share.mobile.fragments.content

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import de.gartania.share.base.data.room.entity.CaseEntity
import de.gartania.share.base.viewmodel.CasesViewModel
import de.gartania.share.base.viewmodel.DialogViewModel
import de.gartania.share.mobile.R
import de.gartania.share.mobile.adapter.GenericAdapter
import de.gartania.share.mobile.adapter.SmallCaseListConfiguration
import de.gartania.share.mobile.databinding.AssignCallToExistingCaseDialogBinding
import de.gartania.share.mobile.utils.TextFieldFocusChangeListener
import org.koin.android.ext.android.getKoin
import de.gartania.share.mobile.utils.getViewModel

class AssignCallToExistingCaseDialog: DialogFragment() {

    lateinit var viewBinding: AssignCallToExistingCaseDialogBinding
    /**
     * The view model is resolved through Koin with the primary navigation fragment of the
     * activity's navigation_fragment as its owner. If that host or its primary fragment is
     * missing, the !! throws when the property is first used.
     */
    private val casesViewModel: CasesViewModel by lazy {
        getKoin().getViewModel(
            requireActivity().supportFragmentManager.findFragmentById(R.id.navigation_fragment)!!.childFragmentManager.primaryNavigationFragment!!)
    }
    /**
     * Defaults to a no-op. It is invoked only from the negative button, not when the dialog is
     * dismissed in other ways.
     */
    private var onCancelListener: (Unit) -> Unit = {}

    var selectedCase: CaseEntity? = null

    private fun setupList() {
        // The "scope_id" argument is required: if it is absent, the !! throws before any list
        // setup happens.
        val viewModel: DialogViewModel = getKoin().getScope(
            arguments?.getString("scope_id")!!).get()

        // "call_id" must be stored as an Int, because an absent or differently typed value makes
        // this cast throw.
        val callId = arguments?.get("call_id") as Int
        // The assignable list is initialized for this call before the adapter below is bound to
        // its list view model.
        casesViewModel.initAssignableCasesList(callId)

        // The click handler cancels the dialog and then passes the chosen case together with the
        // call id to the scoped view model. The long-click handler returns true to consume the
        // event without doing anything else.
        casesAdapter = GenericAdapter(
            listOf(casesViewModel),
            SmallCaseListConfiguration(),
            onClickListener = { caseEntity ->
                dialog?.cancel()

                viewModel.setCaseToAssign(caseEntity, callId)
            },
            onLongClickListener = {
                true
            })
        viewBinding.rvCaseSelection
            .setLifecycleOwner_2(viewLifecycleOwner)
            .setNoListText(getString(R.string.no_cases))
            .setRecyclerListViewModel(casesViewModel.assignablecasesListViewModel, casesAdapter)

        viewBinding.rvCaseSelection.requestLayout()
    }

    private fun setupObservers() {
        // Each new query is pushed into the view model. The trailing icon then reflects it: ""
        // shows the search icon, while "ab" shows the cancel icon.
        casesViewModel.searchQueryAssignableCaseToCall.observe(viewLifecycleOwner, object : Observer<String> {
            override fun onChanged(it: String) {
                casesViewModel.updateSearchQuery(it)
                if (it.isEmpty()) {
                    viewBinding.ivClearText.setImageResource(R.drawable.ic_search)
                } else {
                    viewBinding.ivClearText.setImageResource(R.drawable.ic_cancel)
                }
            }
        })
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return activity?.let {
            val builder = AlertDialog.Builder(it)
            // Get the layout inflater
            val inflater = requireActivity().layoutInflater

            viewBinding = AssignCallToExistingCaseDialogBinding.inflate(inflater)
            viewBinding.caseViewModel = casesViewModel

            // Clicking the icon empties the search field.
            viewBinding.ivClearText.setOnClickListener {
                viewBinding.etSearchCases.setText("")
            }

            viewBinding.etSearchCases.onFocusChangeListener = TextFieldFocusChangeListener()

            // Set the layout for the dialog
            builder.setView(viewBinding.root)
                .setNegativeButton(getString(R.string.cancel)) { _, _ ->
                    dialog?.cancel()
                    onCancelListener(Unit)
            }
            builder.create()
        } ?: throw IllegalStateException("Activity cannot be null")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        setupList()
        setupObservers()

        return viewBinding.root
    }

    // Keep a reference to the adapter
    lateinit var casesAdapter: GenericAdapter<CaseEntity>

    fun setOnCancelListener(listener: (Unit) -> Unit) {
        onCancelListener = listener
    }
}
