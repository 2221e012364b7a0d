/*
 * Shows and edits the details of one case, read from a CasesViewModel shared across the case
 * navigation graph, and writes changes back through updateCase or updateCaseStatus. onCreateView
 * inflates the binding, then starts observing the case, sets up the status click listener and
 * subscribes to the DialogViewModel in the Koin scope "scope_id". The status and assignee dialogs
 * are given that same scope id, and this fragment reacts to that view model's
 * selectedCaseParticipant and listEntry. Each case emission turns on edit controls and listeners
 * only when the case has CHANGE_DETAILS and is not CLOSED; otherwise it clears them.
 */
package de.gartania.share.mobile.fragments.content

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

import de.gartania.share.base.data.room.entity.CaseEntity
import de.gartania.share.base.utility.observe
import de.gartania.share.base.viewmodel.CasesViewModel
import de.gartania.share.base.viewmodel.DialogViewModel
import de.gartania.share.mobile.R
import de.gartania.share.mobile.databinding.FragmentCaseOverviewBinding

import org.koin.android.ext.android.getKoin
import de.gartania.share.mobile.utils.getViewModel
import org.koin.core.qualifier.named

class CaseOverviewFragment : Fragment() {

    private lateinit var viewDataBinding: FragmentCaseOverviewBinding

    /**
     * Resolved lazily from the view-model store of the case navigation graph, found through the
     * activity's navigation_fragment, so fragments in that graph share one instance. The !! throws
     * if that fragment is absent, and the first access happens in onCreateView.
     */
    private val caseViewModel: CasesViewModel by lazy {
        val navGraphId = R.id.case_navigation_graph
        val navigationFragment =
            requireActivity().supportFragmentManager.findFragmentById(R.id.navigation_fragment)!!
        val storeOwner = navigationFragment.findNavController().getViewModelStoreOwner(navGraphId)
        getKoin().getViewModel(storeOwner, CasesViewModel::class, null, null)
    }

    /**
     * Gets or creates the Koin scope "scope_id" and observes two DialogViewModel values for the
     * view's lifecycle. After either result the scope is closed and this method calls itself
     * again, which creates a new scope and view model.
     */
    private fun getScopeAndObserve() {
        val scope = getKoin().getOrCreateScope("scope_id", named("dialog"))
        val dialogVm: DialogViewModel = scope.get()
        dialogVm.selectedCaseParticipant.observe(viewLifecycleOwner) {
            viewDataBinding.tvAssignee.text =
                it?.firstOrNull()?.getUsernameForList() ?: getString(R.string.add_assignee)

            // Only the first selected participant is kept. An empty or null selection clears
            // assignee and assigneeId but still sets the type to USER. Nothing is saved until a
            // case has loaded.
            caseViewModel.caseEntity.value?.let { case ->
                case.assignee = it?.firstOrNull()
                case.assigneeId = it?.firstOrNull()?.id
                case.assigneeType = CaseEntity.AssigneeType.USER
                caseViewModel.updateCase(case)
            }
            // The dialog scope is closed after each result, so a fresh one is observed
            scope.close()
            getScopeAndObserve()
        }

        dialogVm.listEntry.observe(viewLifecycleOwner) {
            // Maps the chosen string back to a status by comparing it with getName(). Any string
            // that matches neither the CLOSED nor the INPROGRESS name becomes OPEN.
            val statusEnum = when (it) {
                CaseEntity.CaseStatus.CLOSED.getName() -> CaseEntity.CaseStatus.CLOSED
                CaseEntity.CaseStatus.INPROGRESS.getName() -> CaseEntity.CaseStatus.INPROGRESS
                else -> CaseEntity.CaseStatus.OPEN
            }
            caseViewModel.caseEntity.value?.let { caseEntity ->
                caseViewModel.updateCaseStatus(caseEntity.id, statusEnum)
            }
            scope.close()
            getScopeAndObserve()
        }
    }

    /**
     * Opens a ListDialog with three localized status labels. The current status text is passed as
     * "preselected", along with the same scope id this fragment observes.
     */
    private fun setupCaseStatusClickListener() {
        viewDataBinding.tvCaseStatus.setOnClickListener {
            val text1 = getString(R.string.open_adjective)
            val text2 = getString(R.string.in_progress)
            val text3 = getString(R.string.closed)
            val statusList = arrayListOf<String>(text1, text2, text3)
            val bundle = Bundle()
            bundle.putString("preselected", viewDataBinding.tvCaseStatus.text.toString())
            bundle.putStringArrayList("content", statusList)
            bundle.putString("title", getString(R.string.choose_case_status))
            bundle.putString("scope_id", "scope_id")
            val dialogFragment =
                ListDialog()
            dialogFragment.arguments = bundle
            dialogFragment.show(childFragmentManager, "CaseStatus")
        }
    }

    /**
     * Called from the case observer on every emission that allows editing, so these listeners are
     * set again each time the case changes.
     */
    private fun setupClickListeners() {
        viewDataBinding.tvAssignee.setOnClickListener {
            caseViewModel.caseEntity.value?.let {
                val bundle = Bundle()
                // Passes the case and its current assignee as Serializable arguments. A click does
                // nothing until the case has loaded.
                bundle.putSerializable("caseEntity", it)
                bundle.putSerializable("currentAssignee", caseViewModel.caseEntity.value?.assignee)
                bundle.putString("scope_id", "scope_id")

                val dialogFragment = SelectFromCaseParticipantsDialog()
                dialogFragment.arguments = bundle
                dialogFragment.show(childFragmentManager, "dialog")

            }
        }

        viewDataBinding.vEditDescription.setOnClickListener {
            viewDataBinding.stvCaseDescription.toggelMode()
        }

        // Title and description edits change the loaded case object in place before it goes to
        // updateCase.
        viewDataBinding.stvOverviewTitle.setCallback { text ->
            caseViewModel.caseEntity.value?.let {
                it.name = text
                caseViewModel.updateCase(it)
            }
        }

        viewDataBinding.stvCaseDescription.setCallback { text ->
            caseViewModel.caseEntity.value?.let {
                it.description = text
                caseViewModel.updateCase(it)
            }
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Passing false for attachToParent keeps the root unattached, because the fragment returns
        // it itself. Setting lifecycleOwner lets data binding follow LiveData.
        viewDataBinding = FragmentCaseOverviewBinding.inflate(inflater, container, false)
        viewDataBinding.lifecycleOwner = viewLifecycleOwner
        viewDataBinding.casesViewmodel = this.caseViewModel
        // Caps the title's edit text at three lines.
        viewDataBinding.stvOverviewTitle.viewBinding.etText.maxLines = 3

        setupObservers()
        setupCaseStatusClickListener()
        getScopeAndObserve()

        return viewDataBinding.root
    }

    fun setupObservers() {

        // Refills every field on each emission, and null name and description become empty
        // strings. The assignee text comes from the assignee, and it is replaced by add_assignee
        // only in editable mode.
        caseViewModel.caseEntity.observe(viewLifecycleOwner) { currentCase ->
            viewDataBinding.tvAssignee.text = currentCase.assignee?.getUsernameForList()
            viewDataBinding.stvOverviewTitle.setText(currentCase.name ?: "")
            viewDataBinding.tvCreatedOn.text = currentCase.getCreatedOnForList()
            viewDataBinding.tvLastModified.text = currentCase.getLastModifiedForList()
            viewDataBinding.tvReferenceNumber.text = currentCase.referenceNumber
            viewDataBinding.tvCaseType.text = currentCase.caseTypeName
            viewDataBinding.tvCaseStatus.text = currentCase.status?.getName()
            viewDataBinding.stvCaseDescription.setText(currentCase.description ?: "")


            // A null permission set counts as not allowed. A case with CHANGE_DETAILS but status
            // CLOSED still takes the read-only branch.
            if (currentCase.myPermissions?.contains(CaseEntity.CasePermission.CHANGE_DETAILS) == true
                && currentCase.status != CaseEntity.CaseStatus.CLOSED
            ) {
                if (currentCase.assignee == null)
                    viewDataBinding.tvAssignee.text = getString(R.string.add_assignee)
                viewDataBinding.stvOverviewTitle.isEditable = true
                viewDataBinding.stvCaseDescription.isEditable = true
                viewDataBinding.vEditDescription.visibility = View.VISIBLE
                setupClickListeners()
            } else {
                // Blanks the hints and hides the edit icon with INVISIBLE, so it keeps its layout
                // space. It removes the click listeners and sets empty callbacks, so callbacks
                // from an earlier editable emission no longer write to the case.
                viewDataBinding.stvOverviewTitle.setHint("")
                viewDataBinding.stvCaseDescription.setHint("")
                viewDataBinding.stvOverviewTitle.isEditable = false
                viewDataBinding.stvCaseDescription.isEditable = false
                viewDataBinding.vEditDescription.visibility = View.INVISIBLE
                viewDataBinding.tvAssignee.setOnClickListener(null)
                viewDataBinding.vEditDescription.setOnClickListener(null)
                viewDataBinding.stvOverviewTitle.setCallback { _ -> }
                viewDataBinding.stvCaseDescription.setCallback { _ -> }
            }
        }
    }
}
