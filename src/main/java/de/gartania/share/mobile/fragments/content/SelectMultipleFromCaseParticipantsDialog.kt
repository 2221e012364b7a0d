/*
 * Lets the user pick several participants of a case passed in the "caseEntity" argument, shows the
 * picks as removable chips, and hands the final selection to a Koin-scoped DialogViewModel when
 * the positive button is pressed. onCreateDialog inflates the binding and seeds the selection with
 * the signed-in user. onCreateView then uses that binding to build the list and observers, so it
 * depends on onCreateDialog having run first. Selection state lives in view models taken from the
 * parent fragment and is reset on dismiss, so the next opening starts fresh.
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

import de.gartania.share.base.core.SessionManager
import de.gartania.share.base.data.room.entity.CaseEntity
import de.gartania.share.base.data.room.entity.UserEntity
import de.gartania.share.base.viewmodel.CasesViewModel
import de.gartania.share.base.viewmodel.DialogViewModel
import de.gartania.share.base.viewmodel.ListViewModel
import de.gartania.share.base.viewmodel.ParticipantViewModel
import de.gartania.share.mobile.R
import de.gartania.share.mobile.adapter.GenericAdapter
import de.gartania.share.mobile.adapter.ParticipantListConfiguration
import de.gartania.share.mobile.databinding.SelectMultipleFromCaseParticipantsDialogBinding
import de.gartania.share.mobile.utils.ExitTextview
import de.gartania.share.mobile.utils.TextFieldFocusChangeListener
import de.gartania.share.mobile.utils.parentFragmentViewModelProvider

import org.koin.android.ext.android.getKoin
import org.koin.android.ext.android.inject
import org.koin.core.qualifier.named

class SelectMultipleFromCaseParticipantsDialog: DialogFragment() {

    /**
     * Both view models come from the parent fragment, so selection and search state are shared
     * with it rather than owned by this dialog.
     */
    private val participantViewModel: ParticipantViewModel by parentFragmentViewModelProvider<ParticipantViewModel>()
    private val caseViewModel: CasesViewModel by parentFragmentViewModelProvider<CasesViewModel>()
    private val sessionManager by inject<SessionManager>()
    lateinit var participantAdapter: GenericAdapter<UserEntity>
    lateinit var viewBinding: SelectMultipleFromCaseParticipantsDialogBinding
    /**
     * A separate ListViewModel instance is handed to the recycler view wrapper in setupList.
     */
    var participantListViewModel = ListViewModel()


    private fun setupList() {
        (arguments?.get("caseEntity") as CaseEntity).apply {
            caseViewModel.initCaseParticipantListViewModel(this.participants?.map{ it.userId } ?: listOf(), this.id)
            participantAdapter = GenericAdapter(
                viewModels = listOf(participantViewModel),
                diffCallback = ParticipantListConfiguration(),
                onClickListener = { user ->
                    if (user.id != sessionManager.getSelf()!!.userEntity().id) {
                        participantViewModel.toggleSelectionFor(user, true)
                    }
                },
                onLongClickListener = { true }
            )

            // Wires the recycler wrapper with the view lifecycle, an empty-list text, and the
            // recycler list model plus adapter from caseViewModel.
            viewBinding.rvAddParticipants.setLifecycleOwner_2(viewLifecycleOwner)
                .setNoListText(getString(R.string.no_participants))
                .setListViewModel_2(participantListViewModel)
                .setRecyclerListViewModel(
                    caseViewModel.participantRecyclerListViewModel,
                    participantAdapter
                )
            viewBinding.rvAddParticipants.requestLayout()

        }
    }


    private fun setupObservers() {

        participantViewModel.selection.observe(viewLifecycleOwner) { selection ->
            participantAdapter.notifyDataSetChanged()
            // The chips are rebuilt from scratch on each emission, so the old ones are cleared
            // first to avoid duplicates.
            viewBinding.llAddParticipants.removeAllViews()
            for (user in selection) {
                // The signed-in user gets no chip, which means the cancable flag below is true for
                // every chip that is created.
                if (user.id != sessionManager.getSelf()!!.userEntity().id) {
                    requireContext().apply {
                        val textView = ExitTextview(
                            context = this,
                            text = user.username ?: "",
                            cancable = user.id != sessionManager.getSelf()!!.userEntity().id
                        ) {
                            // Tapping a chip makes the same toggleSelectionFor call that a list
                            // click makes for that user.
                            participantViewModel.toggleSelectionFor(user, addToSelection = true)
                        }
                        viewBinding.llAddParticipants.addView(textView)
                    }
                }
            }
        }
        // Each query change is forwarded to the view model, and the icon shows search when the
        // query is empty and cancel otherwise, matching the clear action bound in onCreateDialog.
        caseViewModel.searchQueryCaseParticipants.observe(viewLifecycleOwner){
            caseViewModel.updateSearchQueryForCaseParticipants(it)
            if (it.isEmpty()) {
                viewBinding.ivClearText.setImageResource(R.drawable.ic_search)
            } else {
                viewBinding.ivClearText.setImageResource(R.drawable.ic_cancel)
            }

        }

    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return activity?.let {
            val builder = AlertDialog.Builder(it)
            // Get the layout inflater
            val inflater = requireActivity().layoutInflater
            viewBinding = SelectMultipleFromCaseParticipantsDialogBinding.inflate(inflater)
            val v = viewBinding.root
            viewBinding.caseViewModel = caseViewModel
            viewBinding.tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20f)
            // The signed-in user is put into the selection before the list is built.
            participantViewModel.toggleSelectionFor(sessionManager.getSelf()!!.userEntity(), addToSelection = true)
            viewBinding.rvAddParticipants.enableProgressBar(false)

            viewBinding.ivClearText.setOnClickListener {
                viewBinding.etAddParticipants.setText("") // Clears the text
            }
            viewBinding.etAddParticipants.onFocusChangeListener =
                TextFieldFocusChangeListener()

            // Set the layout for the dialog
            builder.setView(v)
                // Add action buttons
                .setPositiveButton(
                    getString(R.string.add)
                ) { _, _ ->
                    val viewModel: DialogViewModel = getKoin().getOrCreateScope("scope_id", named("dialog")).get()
                    // getOrCreateScope reuses the "scope_id" scope if it already exists, so any
                    // code resolving DialogViewModel from that scope sees this selection. A null
                    // selection is passed on as an empty list.
                    viewModel.setSelectedCaseParticipants(participantViewModel.selection.value?: listOf())
                }
                .setNegativeButton(
                    getString(R.string.cancel)
                ) { _, _ ->
                    dialog?.cancel()
                }
            builder.create() ?: throw IllegalStateException("Activity cannot be null")

        } ?: throw IllegalStateException("Activity cannot be null")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // setupList must run before setupObservers, because the selection observer calls
        // notifyDataSetChanged on participantAdapter, which setupList initialises.
        setupList()
        setupObservers()
        return viewBinding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Clears the shared selection before the dismissal is handed to DialogFragment, so the
        // parent's view model does not keep this dialog's picks.
        participantViewModel.resetSelection()
        super.onDismiss(dialog)
    }


}
