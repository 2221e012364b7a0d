/*
 * Lets the user choose a case assignee from the case participants and from members of the
 * participating teams, and shows the current choice with a remove control. The fragment shares
 * CreateCaseViewModel with its parent fragment, and the observers set up in onCreateView feed two
 * lists, users and teamUsers. Each change to either list rebuilds every row. Tapping a row or the
 * remove control writes the assignee back to the view model. A change in team participants asks
 * the view model to resolve team ids to members, and those members arrive later through
 * teamMembers.
 */
package de.gartania.share.mobile.fragments.content

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import de.gartania.share.base.data.room.entity.ParticipantEntity
import de.gartania.share.base.data.room.entity.UserEntity
import de.gartania.share.base.viewmodel.AuthViewModel
import de.gartania.share.base.viewmodel.CreateCaseViewModel
import de.gartania.share.mobile.R
import de.gartania.share.mobile.databinding.FragmentCreateCaseAssigneeBinding
import de.gartania.share.mobile.databinding.ParticipantListItemBinding
import org.koin.android.ext.android.getKoin
import org.koin.android.ext.android.inject
import de.gartania.share.mobile.utils.getViewModel

class CreateCaseAssigneeFragment : Fragment() {
    lateinit var viewDataBinding: FragmentCreateCaseAssigneeBinding
    // Shared with the parent fragment
    private val createCaseViewModel: CreateCaseViewModel by lazy {
        getKoin().getViewModel(requireParentFragment(), CreateCaseViewModel::class)
    }
    val authViewModel: AuthViewModel by inject()
    var users: List<ParticipantEntity> = listOf()
    var teamUsers: List<ParticipantEntity> = listOf()
    /**
     * Evaluated at construction, so the injected AuthViewModel is resolved at that point, and a
     * null getSelf() throws before any view exists.
     */
    val ownUser: UserEntity = authViewModel.sessionManager.getSelf()!!.userEntity()

    private fun setupList() {
        // Runs again on every participants or teamMembers emission, so old rows must be cleared
        // first or they would pile up.
        viewDataBinding.llAddAssignee.removeAllViews()
        // Direct participants come first, then team members. A user present in both lists gets two
        // rows.
        users.forEach { user ->
            val vParticipant = ParticipantListItemBinding.inflate(layoutInflater)
            vParticipant.userEntity = user.user
            vParticipant.root.setOnClickListener {
                createCaseViewModel.setCaseAssignee(user.user)
            }
            viewDataBinding.llAddAssignee.addView(vParticipant.root)
        }
        teamUsers.forEach { user ->
            val vParticipant = ParticipantListItemBinding.inflate(layoutInflater)
            vParticipant.userEntity = user.user
            vParticipant.root.setOnClickListener {
                createCaseViewModel.setCaseAssignee(user.user)
            }
            viewDataBinding.llAddAssignee.addView(vParticipant.root)
        }
    }

    private fun setupObservers() {
        createCaseViewModel.caseAssignee.observe(viewLifecycleOwner) {
            // A null assignee shows the placeholder text. INVISIBLE rather than GONE keeps the
            // remove control's space in the layout.
            viewDataBinding.tvAssignee.text = it?.getUsernameForList() ?: getString(R.string.no_assignee_selected)
            viewDataBinding.vRemoveParticipant.visibility = if (it == null) View.INVISIBLE else View.VISIBLE
        }
        createCaseViewModel.participants.observe(viewLifecycleOwner) {
            users = it
            setupList()
        }
        // A null list is ignored. Otherwise only the team ids are passed on.
        createCaseViewModel.teamParticipants.observe(viewLifecycleOwner) { teams ->
            teams?.let { teamIds ->
                createCaseViewModel.TeamsToUsers(teamIds.map { id -> id.teamId })
            }

        }
        createCaseViewModel.teamMembers.observe(viewLifecycleOwner) { teamMembers ->
            teamUsers = teamMembers.filter { it.user.id != ownUser.id }
                .map { ParticipantEntity(0, it.userId, it.user, null, null, null) }
            setupList()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        viewDataBinding = FragmentCreateCaseAssigneeBinding.inflate(inflater)
        viewDataBinding.createCaseViewModel = createCaseViewModel
        viewDataBinding.lifecycleOwner = viewLifecycleOwner
        viewDataBinding.etAddParticipants.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {}
        })
        viewDataBinding.ivClearText.setOnClickListener {
            viewDataBinding.etAddParticipants.setText("")
        }
        viewDataBinding.vRemoveParticipant.setOnClickListener {
            // Clears the assignee in the shared view model and updates the view at once; the
            // caseAssignee observer then applies the same null state.
            createCaseViewModel.setCaseAssignee(null)
            viewDataBinding.tvAssignee.text = getString(R.string.no_assignee_selected)
            viewDataBinding.vRemoveParticipant.visibility = View.INVISIBLE
        }
        // The observers are bound to viewLifecycleOwner, so they stop when this view is destroyed.
        setupObservers()
        return viewDataBinding.root
    }
}
