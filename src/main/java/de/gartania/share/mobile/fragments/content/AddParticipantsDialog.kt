/*
 * Shows a dialog for picking users and teams from a list held in a ParticipantViewModel that is
 * resolved against the parent fragment, either as removable chips (multi mode) or as a single
 * assignee. onCreateDialog reads the arguments, inflates the binding and seeds the selection.
 * onCreateView then builds the list and observers on that same binding, so it depends on
 * onCreateDialog having run first. Clicks and chip removals toggle entries in the view model, and
 * its selection and teamSelection LiveData redraw the UI. Confirming passes the combined selection
 * to a DialogViewModel from a Koin scope, and any dismissal clears the selection.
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
import androidx.lifecycle.Observer
import de.gartania.share.base.core.SessionManager
import de.gartania.share.base.data.room.entity.ParticipantAndTeamEntity
import de.gartania.share.base.data.room.entity.TeamParticipantEntity
import de.gartania.share.base.data.room.entity.UserEntity
import de.gartania.share.base.viewmodel.DialogViewModel
import de.gartania.share.base.viewmodel.ListViewModel
import de.gartania.share.base.viewmodel.ParticipantViewModel
import de.gartania.share.mobile.R
import de.gartania.share.mobile.adapter.ParticipantAndTeamListAdapter
import de.gartania.share.mobile.databinding.AddParticipantsDialogBinding
import de.gartania.share.mobile.utils.ExitTextview
import de.gartania.share.mobile.utils.TextFieldFocusChangeListener
import org.koin.android.ext.android.getKoin
import org.koin.android.ext.android.inject
import de.gartania.share.mobile.utils.getViewModel

class AddParticipantsDialog : DialogFragment() {

    /**
     * Resolved lazily through the getViewModel helper with the parent fragment as owner;
     * requireParentFragment throws if this dialog has no parent fragment.
     */
    private val participantViewModel: ParticipantViewModel by lazy { getKoin().getViewModel(requireParentFragment()) }
    lateinit var viewBinding: AddParticipantsDialogBinding
    lateinit var participantAdapter: ParticipantAndTeamListAdapter
    var participantListViewModel: ListViewModel = ListViewModel()
    private val sessionManager: SessionManager by inject()

    /**
     * These three flags keep these defaults only until onCreateDialog overwrites them from the
     * arguments.
     */
    private var showTeams = true
    private var selfMandatory = false
    private var multi = true

    private fun setupList() {
        if (showTeams) {
            participantViewModel.initParticipantsWithTeamsList()
        } else {
            participantViewModel.initParticipantsWithoutTeamsList()
        }

        // Users and teams go through the same toggle call with the current multi flag; any other
        // item type falls through the when and is ignored.
        participantAdapter = ParticipantAndTeamListAdapter(
            listOf(participantViewModel),
            viewLifecycleOwner,
            onItemClick = { item ->
                when {
                    // the own user cannot be deselected when it is mandatory
                    item is UserEntity && selfMandatory && sessionManager.getSelf()!!.id == item.id -> {
                        return@ParticipantAndTeamListAdapter
                    }
                    item is UserEntity -> {
                        participantViewModel.toggleSelectionFor(item, multi)
                    }
                    item is TeamParticipantEntity -> {
                        participantViewModel.toggleSelectionFor(item, multi)
                    }
                }
            },
            onItemLongClick = { true }
        )

        // The list view is wired with the lifecycle owner, empty text, list state and the view
        // model's recycler state together with the adapter built above.
        viewBinding.rvAddParticipants
            .setLifecycleOwner_2(viewLifecycleOwner)
            .setNoListText(getString(R.string.no_participants))
            .setListViewModel_2(participantListViewModel)
            .setRecyclerListViewModel(participantViewModel.participantAndTeamsRecyclerListViewModel, participantAdapter)

        viewBinding.rvAddParticipants.requestLayout()
    }

    private fun setupObservers() {
        // Both observers clear the whole chip row and redraw teams first, then users.
        // removeAllViews drops every entry, so each observer must re-add the other LiveData's
        // current list as well as its own.
        participantViewModel.selection.observe(viewLifecycleOwner, Observer {
            participantAdapter.notifyDataSetChanged()

            if (multi) {
                viewBinding.llAddParticipants.removeAllViews()
                val teams = participantViewModel.teamSelection.value ?: emptyList()
                teams.forEach { team ->
                    val exitTV = ExitTextview(requireContext(), team.teamName, callBack = {
                        participantViewModel.toggleSelectionFor(team, multi)
                    })
                    viewBinding.llAddParticipants.addView(exitTV)
                }
                // the own user is not shown as a removable entry
                it.forEach { user ->
                    if (user.id != sessionManager.getSelf()!!.userEntity().id) {
                        val exitTV = ExitTextview(requireContext(), user.username
                                ?: "", !selfMandatory || (selfMandatory && user.id != sessionManager.getSelf()!!.userEntity().id), callBack = {
                            participantViewModel.toggleSelectionFor(user, multi)
                        })
                        viewBinding.llAddParticipants.addView(exitTV)
                    }
                }
            } else {
                // In single mode only the first selected user is shown; an empty or null list
                // shows the placeholder text and hides the remove button.
                if (!it.isNullOrEmpty()) {
                    viewBinding.tvAssignee.text = it.firstOrNull()?.getUsernameForList()
                    viewBinding.vRemoveParticipant.visibility = View.VISIBLE
                } else {
                    viewBinding.tvAssignee.text = getString(R.string.no_assignee_selected)
                    viewBinding.vRemoveParticipant.visibility = View.GONE
                }
            }
        })
        participantViewModel.teamSelection.observe(viewLifecycleOwner, Observer {
            participantAdapter.notifyDataSetChanged()

            if (multi) {
                viewBinding.llAddParticipants.removeAllViews()
                it.forEach { team ->
                    val exitTV = ExitTextview(requireContext(), team.teamName, callBack = {
                        participantViewModel.toggleSelectionFor(team, multi)
                    })
                    viewBinding.llAddParticipants.addView(exitTV)
                }
                val participants = participantViewModel.selection.value ?: emptyList()
                participants.forEach { user ->
                    if (user.id != sessionManager.getSelf()!!.userEntity().id) {
                        val exitTV = ExitTextview(requireContext(), user.username
                                ?: "", !selfMandatory || (selfMandatory && user.id != sessionManager.getSelf()!!.userEntity().id), callBack = {
                            participantViewModel.toggleSelectionFor(user, multi)
                        })
                        viewBinding.llAddParticipants.addView(exitTV)
                    }
                }
            } else {
                // This branch writes the same tvAssignee as the selection observer, so whichever
                // LiveData fires last decides the text. For example, a team emitted after a user
                // replaces the user's name.
                if (!it.isNullOrEmpty()) {
                    viewBinding.tvAssignee.text = it.firstOrNull()?.teamName
                    viewBinding.vRemoveParticipant.visibility = View.VISIBLE
                } else {
                    viewBinding.tvAssignee.text = getString(R.string.no_assignee_selected)
                    viewBinding.vRemoveParticipant.visibility = View.GONE
                }
            }
        })
        participantViewModel.searchQueryParticipants.observe(viewLifecycleOwner, object : Observer<String> {
            override fun onChanged(s: String) {
                // The !! throws only when arguments is null. If the bundle exists but lacks
                // "objectId", getInt returns 0 and the search runs with room 0.
                val roomId = arguments?.getInt("objectId")!!
                participantViewModel.updateSearchQuery(s!!, roomId)

                // An empty query shows the search icon, and any text shows the cancel icon;
                // clicking that icon empties the field, which brings back the search icon.
                if (s.isEmpty()) {
                    viewBinding.ivClearText.setImageResource(R.drawable.ic_search)
                } else {
                    viewBinding.ivClearText.setImageResource(R.drawable.ic_cancel)
                }
            }
        })
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // showTeams and multi default to true and self_mandatory to false, both when the key is
        // missing and when there are no arguments at all.
        showTeams = arguments?.getBoolean("showTeams", true) ?: true
        selfMandatory = arguments?.getBoolean("self_mandatory") ?: false
        multi = arguments?.getBoolean("multi", true) ?: true
        return activity?.let {
            val builder = AlertDialog.Builder(it)

            viewBinding = AddParticipantsDialogBinding.inflate(requireActivity().layoutInflater)
            viewBinding.participantViewModel = participantViewModel

            if (!multi) {
                viewBinding.tvTitle.text = getString(R.string.select_assignee)
                viewBinding.tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20f)
                viewBinding.llAddParticipants.visibility = View.GONE
                viewBinding.llAssignee.visibility = View.VISIBLE
                // The toggle call here omits the multi argument, so the view model's own default
                // applies to the initial assignee.
                val initialAssignee = arguments?.get("currentAssignee") as UserEntity?
                if (initialAssignee != null) {
                    participantViewModel.toggleSelectionFor(initialAssignee)
                }
            } else {
                viewBinding.tvTitle.text = getString(R.string.add_participants)
                viewBinding.tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24f)
                viewBinding.llAddParticipants.visibility = View.VISIBLE
                viewBinding.llAssignee.visibility = View.GONE
            }

            viewBinding.rvAddParticipants.enableProgressBar(false)
            viewBinding.ivClearText.setOnClickListener {
                viewBinding.etAddParticipants.setText("")
            }
            viewBinding.etAddParticipants.onFocusChangeListener = TextFieldFocusChangeListener()

            // Skipped when restoring from saved state, where the view model may already hold the
            // own user and a second toggle could flip it off again.
            if (selfMandatory && savedInstanceState == null) {
                participantViewModel.toggleSelectionFor(sessionManager.getSelf()!!.userEntity(), multi)
            }

            // The remove button, visible only in single mode with a selection, clears the
            // selection through the view model.
            viewBinding.vRemoveParticipant.setOnClickListener { participantViewModel.resetSelection() }

            builder.setView(viewBinding.root)

            // Add action buttons
            builder.setPositiveButton(getString(if (multi) R.string.add else R.string.confirm)) { dialog, id ->
                val model: DialogViewModel = this.getKoin().getScope(arguments?.getString("scope_id")!!).get()
                // The result lists selected users first, then teams. addAll copies the elements
                // into a new list, so resetting the selection in onDismiss afterwards does not
                // empty what was handed over.
                val selected = arrayListOf<ParticipantAndTeamEntity>()
                selected.addAll(participantViewModel.selection.value ?: emptyList())
                selected.addAll(participantViewModel.teamSelection.value ?: emptyList())
                model.setSelectedParticipants(selected)
            }
            // Cancelling also dismisses the dialog, so onDismiss clears the selection on this path
            // too.
            builder.setNegativeButton(getString(R.string.cancel)) { dialog, id ->
                this@AddParticipantsDialog.dialog?.cancel()
            }
            builder.create()
        } ?: throw IllegalStateException("Activity cannot be null")
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // setupList must run before setupObservers because the observers call notifyDataSetChanged
        // on participantAdapter, which is lateinit and would throw if not yet assigned.
        setupList()
        setupObservers()

        return viewBinding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Reset runs on every dismissal, whether by confirm, cancel or outside touch. Because the
        // view model outlives this dialog, a later dialog would otherwise start with the previous
        // picks.
        participantViewModel.resetSelection()
        super.onDismiss(dialog)
    }
}
