/*
 * Shows a product's participants, both individual users and teams with their members, in an
 * expandable list filtered by a search word and by the viewer's user type. onCreateView inflates
 * the binding and then calls observeLiveData, which subscribes to LiveData from several shared
 * view models. A change to the search word, to the product's team entities or an updated-product
 * event each calls refreshList. refreshList rebuilds both lists from the current view-model
 * values, installs a new expandable adapter and sizes the list view to its content. Other
 * observers open a contact dialog or navigate to the create-call, chat or call screens when their
 * one-shot events fire.
 */
package de.gartania.share.mobile.fragments.content

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ExpandableListAdapter
import android.widget.ExpandableListView
import android.widget.ListAdapter
import androidx.navigation.Navigation
import de.gartania.share.base.core.BaseFragment
import de.gartania.share.base.core.EventObserver
import de.gartania.share.base.data.room.entity.TeamMemberEntity
import de.gartania.share.base.data.room.entity.TeamParticipantEntity
import de.gartania.share.base.data.room.entity.UserEntity
import de.gartania.share.base.viewmodel.AuthViewModel
import de.gartania.share.base.viewmodel.CallViewModel
import de.gartania.share.base.viewmodel.CallsTimelineViewModel
import de.gartania.share.base.viewmodel.ChatsViewModel
import de.gartania.share.base.viewmodel.ContactViewModel
import de.gartania.share.base.viewmodel.ProductsViewModel
import de.gartania.share.mobile.MobileNavigationDirections
import de.gartania.share.mobile.R
import de.gartania.share.mobile.adapter.product.ProductParticipantListAdapter
import de.gartania.share.mobile.adapter.product.ProductTeamsExpandableListAdapter
import de.gartania.share.mobile.databinding.FragmentProductParticipantBinding
import de.gartania.share.mobile.utils.ContactDialogFragment
import de.gartania.share.mobile.utils.mainContentViewModelProvider
import de.gartania.share.mobile.utils.navGraphViewModelProvider
import org.koin.android.ext.android.inject

/**
 * The view models are shared rather than owned here: products is scoped to the product navigation
 * graph and most others to the main content, so events raised elsewhere in those scopes reach this
 * fragment's observers.
 */
class ProductParticipantsFragment : BaseFragment() {

    private val productsViewModel: ProductsViewModel by navGraphViewModelProvider(R.id.product_navigation_graph)
    private val contactViewModel: ContactViewModel by mainContentViewModelProvider()
    val authViewModel: AuthViewModel by inject()
    private val callsTimelineViewModel: CallsTimelineViewModel by mainContentViewModelProvider()
    private val chatsViewModel: ChatsViewModel by mainContentViewModelProvider()
    private val callViewModel: CallViewModel by mainContentViewModelProvider()

    private var adapter: ProductParticipantListAdapter? = null
    private var adapterExpandableTeamParticipant: ProductTeamsExpandableListAdapter? = null
    private var contactUserDialog: ContactDialogFragment? = null
    /**
     * Assigned in onCreateView; refreshList and the search-word observer write to it, so they must
     * not run before the view is created.
     */
    private lateinit var viewDataBinding: FragmentProductParticipantBinding


    private fun observeLiveData() {

        productsViewModel.productParticipantList.observe(viewLifecycleOwner, { participants ->
            participants?.let {
                adapter?.submitList(it.toMutableList())
            }
        })

        contactViewModel.showContactDialogEvent.observe(viewLifecycleOwner, EventObserver { user ->

            if (authViewModel.sessionManager.getSelf()!!.userEntity().id != user.id) {
                val bundle = Bundle().apply {
                    putSerializable("user", user)
                    putString("description", contactViewModel.contactDialogDescription)
                }

                contactUserDialog = ContactDialogFragment()
                contactUserDialog?.arguments = bundle
                contactUserDialog?.show(parentFragmentManager, "ContactDialogFragment")
            }
        })

        productsViewModel.productParticipantSearchWord.observe(viewLifecycleOwner, { searchWord ->
            refreshList()
            if (searchWord.isNullOrEmpty()) {
                viewDataBinding.ivSearch.setImageResource(R.drawable.ic_search)
            } else {
                viewDataBinding.ivSearch.setImageResource(R.drawable.ic_cancel)
            }
        })

        productsViewModel.productTeamEntities.observe(viewLifecycleOwner, {
            refreshList()
        })

        productsViewModel.updatedProductEvent.observe(viewLifecycleOwner, { event ->
            productsViewModel.getProductTeamMembersList(event.peekContent().id)
            refreshList()
        })

        callsTimelineViewModel.navigateToCreateCallEvent.observe(viewLifecycleOwner, EventObserver { callEntity ->
            val navController = Navigation.findNavController(requireActivity(), R.id.navigation_fragment)
            navController.navigate(MobileNavigationDirections.actionGlobalCreateCallFragment(callEntity))
        })

        chatsViewModel.navigateToChatGroupEvent.observe(viewLifecycleOwner, EventObserver { chatGroupEntity ->
            val navController = Navigation.findNavController(requireActivity(), R.id.navigation_fragment)
            navController.navigate(MobileNavigationDirections.actionGlobalChatFragment(chatGroupEntity!!.id))
        })

        callViewModel.callCreatedEvent.observe(viewLifecycleOwner, EventObserver { callEntity ->
            contactUserDialog?.dismiss()
            val navController = Navigation.findNavController(requireActivity(), R.id.navigation_fragment)
            navController.navigate(MobileNavigationDirections.actionGlobalCallFragment(callEntity.id!!))
        })
    }

    /**
     * Recomputed from scratch on each call, with no incremental update. A null product or team
     * list yields empty lists rather than an error.
     */
    private fun refreshList() {
        // Individual Users
        var participantList = productsViewModel.productEntity.value?.associatedUsers?.asList() ?: listOf()

        // Filter by Search Word
        participantList = participantList
                .filter {
                    // Regex.fromLiteral treats the search word as plain text, so characters such
                    // as "." match only themselves. A null or empty word matches every name,
                    // because every string contains the empty string. Users are matched on
                    // getUsernameForList, while team members below are matched on username.
                    it.user.getUsernameForList().contains(Regex.fromLiteral(productsViewModel.productParticipantSearchWord.value
                            ?: ""))
                }

        // Only Experts
        participantList = participantList
                .filter {
                    // Non-external viewers keep every user. External viewers keep only users whose
                    // expert flag is true, and a null flag counts as false.
                    UserEntity.UserType.EXTERNAL != authViewModel.sessionManager.getSelf()!!.userEntity().userType ||
                            (it.expert ?: false == true)
                }

        val teamParticipantList = linkedMapOf<TeamParticipantEntity, List<TeamMemberEntity>>()

        // Teams/Team Members
        productsViewModel.productTeamEntities.value?.forEach { team ->
            val teamParticipant =
                    productsViewModel.productEntity.value?.associatedTeams?.firstOrNull { it.teamId == team.id }
            val groups = teamParticipant?.groupsProduct
            val experts = teamParticipant?.expert

            // Applies the same expert rule to teams. A team with no matching associatedTeams entry
            // has experts null, so an external viewer never sees it.
            if (!(UserEntity.UserType.EXTERNAL == authViewModel.sessionManager.getSelf()!!.userEntity().userType &&
                            experts != true)) {

                val teamParticipantEntity = TeamParticipantEntity(
                        0,
                        team.id,
                        team.name,
                        productsViewModel.productEntity.value?.id ?: 0,
                        null,
                        groups,
                        experts,
                        null
                )

                val teamMembers = mutableListOf<TeamMemberEntity>()
                // A member with a null id gets id 0.
                team.members.forEach {
                    teamMembers.add(
                            TeamMemberEntity(
                                    0,
                                    it.id ?: 0,
                                    it.user
                            )
                    )
                }
                teamParticipantList[teamParticipantEntity] = teamMembers
            }
        }

        // Filter by Search Word
        val teamParticipantListFiltered = linkedMapOf<TeamParticipantEntity, List<TeamMemberEntity>>()
        // Keeps a team only if at least one member's username contains the search word, but still
        // stores the full member list. The next pass trims that list. A member with a null
        // username never matches, so a team whose members all lack usernames is dropped even when
        // the search is empty.
        teamParticipantList.forEach { (team, members) ->

            val filteredList = mutableListOf<TeamMemberEntity>()
            members.forEach { teamMemberEntity ->
                teamMemberEntity.user.username?.let {
                    if (it.contains(Regex.fromLiteral(productsViewModel.productParticipantSearchWord.value ?: ""))) {
                        filteredList.add(teamMemberEntity)
                    }
                }
            }
            if (filteredList.size > 0) {
                teamParticipantListFiltered[team] = members
            }
        }

        // Hide Members not matching the Search Word
        val teamParticipantListHideOthers = linkedMapOf<TeamParticipantEntity, List<TeamMemberEntity>>()
        // Reduces each surviving team to its matching members. For example, with search "an" and
        // members "anna" and "bob", the team is kept with only "anna" as a child.
        teamParticipantListFiltered.forEach { (team, members) ->

            val filteredList = mutableListOf<TeamMemberEntity>()
            members.forEach { teamMemberEntity ->
                teamMemberEntity.user.username?.let {
                    if (it.contains(Regex.fromLiteral(productsViewModel.productParticipantSearchWord.value ?: ""))) {
                        filteredList.add(teamMemberEntity)
                    }
                }
            }
            teamParticipantListHideOthers[team] = filteredList
        }

        // Data to Adapter
        adapterExpandableTeamParticipant = ProductTeamsExpandableListAdapter(requireContext(), productsViewModel,
                contactViewModel, callsTimelineViewModel, chatsViewModel, callViewModel, authViewModel, participantList,
                teamParticipantListHideOthers.keys.toList(), teamParticipantListHideOthers)
        // A fresh adapter is built on every refresh instead of updating the existing one.
        viewDataBinding.expandableListView.setAdapter(adapterExpandableTeamParticipant)
        setListViewHeight(viewDataBinding.expandableListView)
        // The listener fires before the click toggles the group; returning false lets the default
        // expand or collapse go ahead. The height passed in must therefore already reflect the
        // state the group is about to take.
        viewDataBinding.expandableListView.setOnGroupClickListener { _, _, groupPosition, _ ->
            setListViewHeight(viewDataBinding.expandableListView, groupPosition)
            false
        }
    }

    /**
     *  Sets the Height of a [ExpandableListView] from the Heights of its flat List Rows.
     *
     *  @param listView [ExpandableListView] which Height should be set.
     */
    private fun setListViewHeight(listView: ExpandableListView) {
        // For an ExpandableListView, adapter is the flattened list of visible rows, so this sums
        // groups plus any expanded children. measure(0, 0) measures each row with UNSPECIFIED
        // width and height.
        val listAdapter: ListAdapter = listView.adapter
        var totalHeight = 0
        for (i in 0 until listAdapter.count) {
            val listItem = listAdapter.getView(i, null, listView)
            listItem.measure(0, 0)
            totalHeight += listItem.measuredHeight
        }
        val params = listView.layoutParams
        params.height = totalHeight + listView.dividerHeight * (listAdapter.count - 1)
        listView.layoutParams = params
        listView.requestLayout()
    }

    /**
     *  Sets the Height of a [ExpandableListView]
     *  working with height Updates on Expand/Collapse of Row Elements.
     *
     *  @param view [ExpandableListView] which Height should be set.
     *  @param expandedGroup Row whose expanded State is about to toggle and whose Children Height needs to be adjusted
     */
    private fun setListViewHeight(view: ExpandableListView, expandedGroup: Int) {
        val adapter = view.expandableListAdapter as ExpandableListAdapter
        var totalHeight = 0
        // Group rows are measured at the list's current width exactly, so wrapped text gets its
        // real height. Before layout, that width is 0.
        val desiredWidth = View.MeasureSpec.makeMeasureSpec(view.width, View.MeasureSpec.EXACTLY)
        for (i in 0 until adapter.groupCount) {
            // Measure Group Row (Parent) View Heights
            val groupItem = adapter.getGroupView(i, false, null, view)
            groupItem.measure(desiredWidth, View.MeasureSpec.UNSPECIFIED)
            totalHeight += groupItem.measuredHeight

            // Add Children Heights (estimated by the Group Row Height) if Group is expanded
            if (view.isGroupExpanded(i) && i != expandedGroup || !view.isGroupExpanded(i) && i == expandedGroup) {
                totalHeight += adapter.getChildrenCount(i) * groupItem.measuredHeight
            }
        }
        val params = view.layoutParams
        // A fixed 110 is added on top of the measured rows. For example, 3 collapsed groups of 50
        // px give 260.
        var height = totalHeight + 110
        height = if (height < 10) 200 else height
        params.height = height
        view.layoutParams = params
        view.requestLayout()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        // attachToRoot is false because the fragment manager attaches the returned root itself.
        viewDataBinding = FragmentProductParticipantBinding.inflate(inflater, container, false)
        viewDataBinding.setProductsViewModel(productsViewModel)
        // Clearing the text empties the search word; the search-word observer shows the cancel
        // icon only while a word is present.
        viewDataBinding.ivSearch.setOnClickListener {
            viewDataBinding.etSearch.setText("")
        }

        observeLiveData()

        return viewDataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Lets the binding's LiveData expressions update with the view's lifecycle, and stop when
        // the view is destroyed.
        viewDataBinding.lifecycleOwner = viewLifecycleOwner
    }
}
