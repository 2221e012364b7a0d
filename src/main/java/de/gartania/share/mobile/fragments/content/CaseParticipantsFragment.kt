/*
 * Shows a case's individual participants and its teams in an expandable list, lets the user add
 * participants through a dialog, and turns contact, chat and call events into navigation. View
 * models are resolved lazily from the navigation host: the case view model is tied to the case
 * navigation graph, and the others to the host's current primary navigation fragment, so their
 * state is shared with sibling screens. Data flows from the caseEntity and caseTeams LiveData into
 * refreshList, which builds a new adapter each time. Participants picked in the dialog arrive
 * through a DialogViewModel held in a Koin scope, are merged into the case and saved with
 * updateCase; the resulting update event reloads the teams and refreshes the list.
 */
package de.gartania.share.mobile.fragments.content

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ExpandableListView
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import de.gartania.share.base.core.BaseFragment
import de.gartania.share.base.core.EventObserver
import de.gartania.share.base.data.room.entity.ParticipantEntity
import de.gartania.share.base.data.room.entity.Role
import de.gartania.share.base.data.room.entity.TeamMemberEntity
import de.gartania.share.base.data.room.entity.TeamParticipantEntity
import de.gartania.share.base.data.room.entity.UserEntity
import de.gartania.share.base.viewmodel.AuthViewModel
import de.gartania.share.base.viewmodel.CallViewModel
import de.gartania.share.base.viewmodel.CallsTimelineViewModel
import de.gartania.share.base.viewmodel.CasesViewModel
import de.gartania.share.base.viewmodel.ChatsViewModel
import de.gartania.share.base.viewmodel.ContactViewModel
import de.gartania.share.base.viewmodel.DialogViewModel
import de.gartania.share.mobile.MobileNavigationDirections
import de.gartania.share.mobile.R
import de.gartania.share.mobile.adapter.product.CaseTeamsExpandableListAdapter
import de.gartania.share.mobile.databinding.FragmentCaseParticipantBinding
import de.gartania.share.mobile.utils.ContactDialogFragment
import org.koin.android.ext.android.getKoin
import de.gartania.share.mobile.utils.getViewModel
import org.koin.core.qualifier.named

class CaseParticipantsFragment : BaseFragment() {

    lateinit var viewBinding: FragmentCaseParticipantBinding

    /**
     * Bound to the view model store of case_navigation_graph, so every screen inside that graph
     * gets the same instance; the !! throws if the activity has no navigation_fragment.
     */
    private val caseViewModel: CasesViewModel by lazy {
        val host = requireActivity().supportFragmentManager
            .findFragmentById(R.id.navigation_fragment)!!
        val storeOwner = host.findNavController().getViewModelStoreOwner(R.id.case_navigation_graph)
        getKoin().getViewModel(storeOwner, CasesViewModel::class)
    }

    /**
     * Resolved against the host's primary navigation fragment at first access, so the instance
     * depends on which fragment is primary at that moment; the next three view models follow the
     * same pattern.
     */
    private val contactViewModel: ContactViewModel by lazy {
        val host = requireActivity().supportFragmentManager
            .findFragmentById(R.id.navigation_fragment)!!
            .childFragmentManager
            .primaryNavigationFragment!!
        getKoin().getViewModel(host, ContactViewModel::class)
    }

    private val callsTimelineViewModel: CallsTimelineViewModel by lazy {
        val host = requireActivity().supportFragmentManager
            .findFragmentById(R.id.navigation_fragment)!!
            .childFragmentManager
            .primaryNavigationFragment!!
        getKoin().getViewModel(host, CallsTimelineViewModel::class)
    }

    private val chatsViewModel: ChatsViewModel by lazy {
        val host = requireActivity().supportFragmentManager
            .findFragmentById(R.id.navigation_fragment)!!
            .childFragmentManager
            .primaryNavigationFragment!!
        getKoin().getViewModel(host, ChatsViewModel::class)
    }

    private val callViewModel: CallViewModel by lazy {
        val host = requireActivity().supportFragmentManager
            .findFragmentById(R.id.navigation_fragment)!!
            .childFragmentManager
            .primaryNavigationFragment!!
        getKoin().getViewModel(host, CallViewModel::class)
    }

    /**
     * Lazy without synchronization, so the first access must not race across threads.
     */
    val authViewModel: AuthViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getKoin().get<AuthViewModel>()
    }

    /**
     * Replaced with a new adapter on every refreshList rather than reused.
     */
    private var adapterExpandableTeamParticipant: CaseTeamsExpandableListAdapter? = null

    private var contactUserDialog: ContactDialogFragment? = null

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewBinding = FragmentCaseParticipantBinding.inflate(inflater, container, false)
        viewBinding.floatingActionButton.setOnClickListener {
            // Does nothing while the case has not loaded yet.
            caseViewModel.caseEntity.value?.let { caseEntity ->
                val caseId = caseEntity.id
                Bundle().also { b ->
                    b.putInt("objectId", caseId)
                    // The same literal is the scope id opened in getScopeAndObserve.
                    b.putString("scope_id", "scope_id")
                }.let {
                    val addParticipantsDialog = AddParticipantsDialog()
                    addParticipantsDialog.arguments = it

                    addParticipantsDialog.show(childFragmentManager, "addParticipants")
                }
            }
        }
        setupObservers()
        getScopeAndObserve()
        return viewBinding.root
    }

    override fun onInitListViews() {
        super.onInitListViews()
        // Each emission of the case rebuilds the participant list state from the case's user ids;
        // null participants become an empty list.
        caseViewModel.caseEntity.observe(viewLifecycleOwner) {
            caseViewModel.initCaseParticipantListViewModel(
                it.participants?.map { participant -> participant.userId } ?: emptyList(),
                it.id
            )
        }
    }

    /**
     * Builds one synthetic team group per entry in caseTeams, keyed in a LinkedHashMap so the
     * groups keep the order of caseTeams; the group list passed to the adapter comes from the same
     * keys. A missing case id becomes 0, and so does a member with a null id.
     */
    private fun refreshList() {
        val participants = caseViewModel.caseEntity.value?.participants?.toList() ?: emptyList()
        val teamParticipantMap = LinkedHashMap<TeamParticipantEntity, List<TeamMemberEntity>>()
        caseViewModel.caseTeams.value?.forEach {
            val id = it.id
            val teamParticipant =
                TeamParticipantEntity(0, id, it.name, caseViewModel.caseEntity.value?.id
                    ?: 0, null, null, false, null)
            val teamMembers = mutableListOf<TeamMemberEntity>()
            it.members.forEach { member ->
                teamMembers.add(
                    TeamMemberEntity(
                        0,
                        member.id ?: 0,
                        member.user
                    )
                )
            }
            teamParticipantMap[teamParticipant] = teamMembers
        }
        adapterExpandableTeamParticipant = CaseTeamsExpandableListAdapter(
            requireContext(),
            caseViewModel, contactViewModel, callsTimelineViewModel, chatsViewModel, callViewModel, authViewModel,
            participants, teamParticipantMap.keys.toList(), teamParticipantMap
        )
        viewBinding.expandableListView.setAdapter(adapterExpandableTeamParticipant)
        // Sizes the list for the collapsed state first; it is resized on each group click.
        setListViewHeight(viewBinding.expandableListView)
        viewBinding.expandableListView.setOnGroupClickListener { _, _, groupPosition, _ ->
            setListViewHeight(viewBinding.expandableListView, groupPosition)
            // Returning false lets ExpandableListView perform its default expand or collapse after
            // the height was recomputed.
            false
        }
        adapterExpandableTeamParticipant?.notifyDataSetChanged()
    }

    /**
     * Sums the measured height of each flat row, measured with size 0 and an unspecified mode,
     * plus one divider between each pair of rows; for example 3 rows of 50 px with 2 px dividers
     * give 150 + 4 = 154.
     */
    private fun setListViewHeight(listView: ExpandableListView) {
        val listAdapter = listView.adapter
        var totalHeight = 0
        for (i in 0 until listAdapter.count) {
            val listItem: View = listAdapter.getView(i, null, listView)
            listItem.measure(0, 0)
            totalHeight += listItem.measuredHeight
        }
        val params: ViewGroup.LayoutParams = listView.layoutParams
        params.height = totalHeight + listView.dividerHeight * (listAdapter.count - 1)
        listView.layoutParams = params
        listView.requestLayout()
    }

    /**
     * Estimates the height that follows a click on group: children are not measured, and each
     * child counts as one group row in height. For example, two 60 px groups where group 0 is
     * collapsed, has 3 children and was clicked give 60 + 180 + 60 = 300, then 410 after the fixed
     * 110 is added.
     */
    private fun setListViewHeight(listView: ExpandableListView, group: Int) {
        val listAdapter = listView.expandableListAdapter
        var totalHeight = 0
        val desiredWidth = View.MeasureSpec.makeMeasureSpec(listView.width, View.MeasureSpec.EXACTLY)
        for (i in 0 until listAdapter.groupCount) {
            val groupItem = listAdapter.getGroupView(i, false, null, listView)
            groupItem.measure(desiredWidth, View.MeasureSpec.UNSPECIFIED)
            totalHeight += groupItem.measuredHeight
            // the clicked group is about to toggle, so count it with its upcoming state
            if (listView.isGroupExpanded(i) && i != group
                || !listView.isGroupExpanded(i) && i == group) {
                totalHeight += listAdapter.getChildrenCount(i) * groupItem.measuredHeight
            }
        }
        val params: ViewGroup.LayoutParams = listView.layoutParams
        totalHeight += 110
        params.height = if (totalHeight < 10) {
            200
        } else {
            totalHeight
        }
        listView.layoutParams = params
        listView.requestLayout()
    }

    /**
     * getOrCreateScope returns the open scope with this id if there is one. The observer runs once
     * for each selection made in the dialog.
     */
    private fun getScopeAndObserve() {
        val scope = getKoin().getOrCreateScope(
            "scope_id", named("dialog")
        )
        val dialogModel = scope.get<DialogViewModel>()
        dialogModel.selectedParticipants.observe(viewLifecycleOwner) {
            val userList: MutableList<ParticipantEntity> = mutableListOf()
            val teamParticipantList: MutableList<TeamParticipantEntity> = mutableListOf()
            // Existing participants and teams are copied first, so a selection is appended to the
            // case instead of replacing it; the !! throws if the case has not loaded.
            caseViewModel.caseEntity.value!!.participants?.let { participantEntityList ->
                participantEntityList.forEach { participantEntity ->
                    userList.add(participantEntity)
                }
            }
            caseViewModel.caseEntity.value!!.teamParticipants?.let { teamParticipantEntity ->
                teamParticipantEntity.forEach { teamParticipant ->
                    teamParticipantList.add(teamParticipant)
                }
            }
            it.forEach { item ->
                if (item is UserEntity) {
                    // Internal users join as MANAGER and everyone else as VIEWER; selected teams
                    // always get MANAGER, and items of any other type are ignored.
                    if (item.userType == UserEntity.UserType.INTERNAL) {
                        userList.add(
                            ParticipantEntity(
                                null,
                                item.id,
                                item,
                                null,
                                arrayOf(Role.MANAGER)
                            )
                        )
                    } else {
                        userList.add(
                            ParticipantEntity(
                                null,
                                item.id,
                                item,
                                null,
                                arrayOf(Role.VIEWER)
                            )
                        )
                    }
                } else if (item is TeamParticipantEntity) {
                    item.groupsCase = arrayOf(Role.MANAGER)
                    teamParticipantList.add(item)
                }
            }

            // Writes the merged arrays into the cached case object and saves it; the
            // updatedCaseEvent observer then reloads the teams.
            caseViewModel.caseEntity.value?.let { caseEntity ->
                caseEntity.participants = userList.toTypedArray()
                caseEntity.teamParticipants = teamParticipantList.toTypedArray()
                caseViewModel.updateCase(caseEntity)
            }

            // Closing the scope and calling this method again opens a new scope with a new
            // DialogViewModel, so the next dialog starts from a fresh selection.
            scope.close()
            getScopeAndObserve()
        }
    }

    private fun setupObservers() {
        // getSelf()!! throws if no session is active when a contact is tapped.
        contactViewModel.showContactDialogEvent.observe(viewLifecycleOwner, EventObserver<UserEntity> { clickedUser ->
            // don't show a dialog for own user
            if (authViewModel.sessionManager.getSelf()!!.userEntity().id != clickedUser.id) {
                /**
                 *  ContactDialog
                 */
                Bundle().also { bundle ->
                    bundle.putSerializable("user", clickedUser)
                    bundle.putString("description", contactViewModel.contactDialogDescription)
                    this.contactUserDialog = ContactDialogFragment()
                    contactUserDialog?.arguments = bundle

                    // The reference is kept so the chat and call navigation below can dismiss the
                    // dialog before leaving the screen.
                    contactUserDialog?.show(parentFragmentManager, "ContactDialogFragment")
                }
            }
        })
        caseViewModel.caseTeams.observe(viewLifecycleOwner) {
            refreshList()
        }
        // Rebuilds the list at once from the teams loaded so far, and again when the reload emits
        // on caseTeams.
        caseViewModel.updatedCaseEvent.observe(viewLifecycleOwner) {
            caseViewModel.getCaseTeams()
            refreshList()
        }
        callsTimelineViewModel.navigateToCreateCallEvent.observe(viewLifecycleOwner, EventObserver{ filledCallEntity ->
            requireActivity().findNavController(R.id.navigation_fragment)
                .navigate(MobileNavigationDirections.actionGlobalCreateCallFragment(filledCallEntity))
        })
        chatsViewModel.navigateToChatGroupEvent.observe(viewLifecycleOwner, EventObserver {
            // Closes any open contact dialog before navigating; a null chat group, or a call
            // without an id, throws on the !!.
            contactUserDialog?.dismiss()
            requireActivity().findNavController(R.id.navigation_fragment)
                .navigate(MobileNavigationDirections.actionGlobalChatFragment(it!!.id))
        })
        callViewModel.callCreatedEvent.observe(viewLifecycleOwner, EventObserver{
            contactUserDialog?.dismiss()
            requireActivity().findNavController(R.id.navigation_fragment)
                .navigate(MobileNavigationDirections.actionGlobalCallFragment(it.id!!))
        })
    }

    override fun onResume() {
        super.onResume()
        // Teams are reloaded on every resume, and the caseTeams observer then rebuilds the list.
        caseViewModel.getCaseTeams()
    }

    override fun onUpdateListViews() {
        super.onUpdateListViews()
        // Refreshes the current adapter without rebuilding it; this does nothing before the first
        // refreshList.
        adapterExpandableTeamParticipant?.notifyDataSetChanged()
    }
}
