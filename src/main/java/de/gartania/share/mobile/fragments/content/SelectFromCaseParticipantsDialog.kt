/*
 * Shows an alert dialog for picking an assignee from a case's participants and passes the choice
 * to a scoped DialogViewModel on confirm. onCreateDialog inflates the binding, preselects any
 * given assignee and builds the buttons. onCreateView then fills the list from the case's
 * participant ids and observes the selection. The selection lives in a ParticipantViewModel shared
 * with the parent fragment, and onCreateView depends on the binding that onCreateDialog creates,
 * which DialogFragment runs first.
 */
package de.gartania.share.mobile.fragments.content

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import de.gartania.share.base.data.room.entity.CaseEntity
import de.gartania.share.base.data.room.entity.UserEntity
import de.gartania.share.base.viewmodel.CasesViewModel
import de.gartania.share.base.viewmodel.DialogViewModel
import de.gartania.share.base.viewmodel.ListViewModel
import de.gartania.share.base.viewmodel.ParticipantViewModel
import de.gartania.share.mobile.R
import de.gartania.share.mobile.adapter.GenericAdapter
import de.gartania.share.mobile.adapter.ParticipantListConfiguration
import de.gartania.share.mobile.databinding.SelectFromCaseParticipantsDialogBinding
import org.koin.android.ext.android.getKoin
import de.gartania.share.mobile.utils.getViewModel
import org.koin.core.context.GlobalContext
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

class SelectFromCaseParticipantsDialog : DialogFragment() {

    lateinit var viewBinding: SelectFromCaseParticipantsDialogBinding

    // View models are shared with the parent fragment
    private val  caseViewModel: CasesViewModel  by lazy {
        // requireParentFragment throws if the dialog was not shown from a fragment, so it must be
        // opened through a fragment's child fragment manager.
        getKoin().getViewModel(requireParentFragment(), CasesViewModel::class)
    }
    private val  participantViewModel: ParticipantViewModel by lazy {
        getKoin().getViewModel(requireParentFragment(), ParticipantViewModel::class)
    }
    /**
     * Unlike the two view models above, this list model belongs to the dialog alone.
     */
    var participantListViewModel: ListViewModel = ListViewModel()

    lateinit var participantAdapter: GenericAdapter<UserEntity>

    private fun setupList() {
        // The non-null cast makes a missing caseEntity argument fail here rather than later.
        val caseEntity = arguments?.get("caseEntity") as CaseEntity

        // A case with null participants yields an empty id list, so the list shows the
        // no-participants text.
        val caseParticipants = caseEntity.participants?.map { it.userId } ?: listOf()
        val caseId = caseEntity.id

        caseViewModel.initCaseParticipantListViewModel(caseParticipants, caseId)

        // A tap routes the user into the shared selection. A long click returns true, so it is
        // consumed and does nothing.
        participantAdapter = GenericAdapter(
            viewModels = listOf(participantViewModel),
            diffCallback = ParticipantListConfiguration(),
            onClickListener = { participantViewModel.toggleSelectionFor(it, addToSelection = false) },
            onLongClickListener = { true }
        )

        viewBinding.rvAddParticipants
            .setLifecycleOwner_2(viewLifecycleOwner)
            .setNoListText(getString(R.string.no_participants))
            .setListViewModel_2(participantListViewModel)
            .setRecyclerListViewModel(caseViewModel.participantRecyclerListViewModel, participantAdapter)

        viewBinding.rvAddParticipants.requestLayout()
    }

    private fun setupObservers() {

        participantViewModel.selection.observe(viewLifecycleOwner) {selection ->
            participantAdapter.notifyDataSetChanged()
            if (selection.isNullOrEmpty()) {
                viewBinding.tvAssignee.text = getString(R.string.no_assignee_selected)
                viewBinding.vRemoveParticipant.visibility = View.GONE
            } else {
                // Only the first selected user's name is shown as the assignee.
                viewBinding.tvAssignee.text = selection.firstOrNull()?.getUsernameForList()
                viewBinding.vRemoveParticipant.visibility = View.VISIBLE
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return activity?.let {
            val builder = AlertDialog.Builder(it)
            val inflater: LayoutInflater = requireActivity().layoutInflater
            viewBinding = SelectFromCaseParticipantsDialogBinding.inflate(inflater)

            viewBinding.tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20f)

            val previousAssignee = arguments?.get("currentAssignee") as UserEntity?

            if (previousAssignee != null && savedInstanceState == null) {
                participantViewModel.toggleSelectionFor(previousAssignee, addToSelection = false)
            }

            // Clearing the selection fires the observer, which restores the placeholder text and
            // hides this control.
            viewBinding.vRemoveParticipant.setOnClickListener {
                participantViewModel.resetSelection()
            }


            viewBinding.rvAddParticipants.enableProgressBar(false)

            val scopeId = arguments?.getString("scope_id")

            // Set the layout for the dialog
            builder.setView(this.viewBinding.root)
                .setPositiveButton(
                    getString(R.string.confirm),
                    DialogInterface.OnClickListener { _, _ ->

                        val koin = GlobalContext.get()
                        // The reader of the result must use the same scope id and "dialog"
                        // qualifier to get this DialogViewModel.
                        val scope: Scope = koin.getOrCreateScope(scopeId ?: "", named("dialog"))
                        val dialogViewModel: DialogViewModel = scope.get()

                        // A null selection becomes an empty list, so confirming with nothing
                        // selected still reports a result.
                        val selectedEntities = (participantViewModel.selection.value ?: listOf())
                        dialogViewModel.setSelectedParticipant(selectedEntities)

                    })
                .setNegativeButton(getString(R.string.cancel), DialogInterface.OnClickListener { _, _ ->
                    dialog?.cancel()
                })
            builder.create()

        } ?: throw IllegalStateException("Activity cannot be null")
    }

    /**
     * The binding used here was already inflated in onCreateDialog.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        setupList()
        setupObservers()

        return viewBinding.root
    }
}
