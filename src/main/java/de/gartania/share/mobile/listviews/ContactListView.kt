/*
 * Shows one of several contact lists in a recycler view, picking the list by the runtime type of a
 * ContactListConfiguration. Callers inject the view models and configuration through chained
 * setters that each return this view, then call create(). Team-member and user configurations use
 * paged lists backed by recycler list view models from ContactViewModel. Case, product and chat
 * configurations use a ContactListAdapter fed by observing contactList and errorEvent;
 * requestParticipants fetches by id, and pull-to-refresh fetches again.
 */
package de.gartania.share.mobile.listviews

import android.content.Context
import android.util.AttributeSet

import androidx.lifecycle.Observer
import androidx.lifecycle.LifecycleOwner

import de.gartania.share.base.data.room.entity.ParticipantEntity
import de.gartania.share.base.data.room.entity.TeamMemberEntity
import de.gartania.share.base.data.room.entity.TeamParticipantEntity
import de.gartania.share.base.data.room.entity.UserEntity
import de.gartania.share.base.viewmodel.AuthViewModel
import de.gartania.share.base.viewmodel.ContactViewModel
import de.gartania.share.base.viewmodel.ListViewModel
import de.gartania.share.base.viewmodel.NotificationViewModel
import de.gartania.share.mobile.R
import de.gartania.share.mobile.adapter.ContactListAdapter
import de.gartania.share.mobile.adapter.GenericAdapter
import de.gartania.share.mobile.adapter.TeamMemberListConfiguration
import de.gartania.share.mobile.adapter.UserListConfiguration

/**
 * @desc
 *      - declares a [ShareRecyclerView] which displays several participant lists
 *      - the selection is done via [ContactListConfiguration]
 */

class ContactListView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0) : ShareRecyclerView(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Every implementation overrides the callbacks it does not use with empty lambdas, so any of
     * the four can be read and invoked without null checks.
     */
    interface ContactListConfiguration {
        var onUserItemClickListener: (userEntity: UserEntity) -> Unit
        var onTeamItemClickListener: (teamParticipantEntity: TeamParticipantEntity) -> Unit
        var onParticipantItemClickListener: (participantEntity: ParticipantEntity) -> Unit
        var onTeamMemberItemClickListener: (teamMemberEntity: TeamMemberEntity) -> Unit
    }

    /**
     * Makes create() choose the all-users paged list; only the user click callback reaches that
     * list's GenericAdapter.
     */
    class UserContactList(override var onUserItemClickListener: (userEntity: UserEntity) -> Unit = {}) : ContactListConfiguration {
        override var onTeamItemClickListener: ((teamParticipantEntity: TeamParticipantEntity) -> Unit) = {}
        override var onParticipantItemClickListener: ((participantEntity: ParticipantEntity) -> Unit) = {}
        override var onTeamMemberItemClickListener: ((teamMemberEntity: TeamMemberEntity) -> Unit) = {}
    }

    /**
     * teamId selects whose members are loaded; with filterMySelf set, the signed-in user is left
     * out.
     */
    class TeamMemberContactList(val teamId: Int, override var onTeamMemberItemClickListener: (teamMemberEntity: TeamMemberEntity) -> Unit = {}) : ContactListConfiguration {
        override var onUserItemClickListener: ((userEntity: UserEntity) -> Unit) = {}
        override var onTeamItemClickListener: ((teamParticipantEntity: TeamParticipantEntity) -> Unit) = {}
        override var onParticipantItemClickListener: ((participantEntity: ParticipantEntity) -> Unit) = {}
    }

    /**
     * caseId is passed to getCaseParticipants; this whole configuration object is also handed to
     * ContactListAdapter.
     */
    class CaseContactListConfig(val caseId: Int,
                                override var onTeamItemClickListener: (teamParticipantEntity: TeamParticipantEntity) -> Unit = {},
                                override var onParticipantItemClickListener: (participantEntity: ParticipantEntity) -> Unit = {}) : ContactListConfiguration {
        override var onUserItemClickListener: ((userEntity: UserEntity) -> Unit) = {}
        override var onTeamMemberItemClickListener: ((teamMemberEntity: TeamMemberEntity) -> Unit) = {}
    }

    /**
     * productId is passed to getProductParticipants by requestParticipants, both on create() and
     * on each refresh.
     */
    class ProductContactListConfig(val productId: Int,
                                   override var onTeamItemClickListener: (teamParticipantEntity: TeamParticipantEntity) -> Unit = {},
                                   override var onParticipantItemClickListener: (participantEntity: ParticipantEntity) -> Unit = {}) : ContactListConfiguration {
        override var onUserItemClickListener: ((userEntity: UserEntity) -> Unit) = {}
        override var onTeamMemberItemClickListener: ((teamMemberEntity: TeamMemberEntity) -> Unit) = {}
    }

    /**
     * chatId is passed to getChatParticipants; only the participant click callback can be set
     * through the constructor.
     */
    class ChatContactListConfig(val chatId: Int,
                                override var onParticipantItemClickListener: (participantEntity: ParticipantEntity) -> Unit = {}) : ContactListConfiguration {
        override var onTeamItemClickListener: (teamParticipantEntity: TeamParticipantEntity) -> Unit = {}
        override var onUserItemClickListener: (userEntity: UserEntity) -> Unit = {}
        override var onTeamMemberItemClickListener: (teamMemberEntity: TeamMemberEntity) -> Unit = {}
    }

    /**
     * These lateinit fields must be set through their setters before create(), or reading them
     * throws UninitializedPropertyAccessException; authViewModel is only read when filterMySelf is
     * true.
     */
    private lateinit var authViewModel: AuthViewModel
    private lateinit var contactViewModel: ContactViewModel
    private lateinit var notificationViewModel: NotificationViewModel
    private lateinit var configuration: ContactListConfiguration

    private lateinit var contactAdapter: ContactListAdapter<Any>
    private lateinit var teamMemberContactPagedListAdapter: GenericAdapter<TeamMemberEntity>
    private lateinit var userContactPagedListAdapter: GenericAdapter<UserEntity>

    /**
     * Only consulted for TeamMemberContactList configurations; default false loads all members.
     */
    private var filterMySelf: Boolean = false

    /**
     * Returns this view rather than the base class result, so these calls can be chained with the
     * setters below.
     */
    override fun setLifecycleOwner_2(t: LifecycleOwner?) = super.setLifecycleOwner_2(t).run { this@ContactListView }

    override fun setListViewModel_2(listViewModel: ListViewModel) = super.setListViewModel_2(listViewModel).run { this@ContactListView }

    /**
     * @desc fills the recycler view with the participants configured in the configuration
     */

    private fun setParticipantList() {
        // A fresh adapter is built on each call, so the observers registered below update this
        // adapter.
        contactAdapter = ContactListAdapter(contactViewModel, configuration)
        setAdapter(contactAdapter)

        // handle got content

        contactViewModel.contactList.observe(lifecycleOwner, Observer { participants: Array<Any> ->
            contactAdapter.submitList(participants.toMutableList())
            // Clears both loading indicators and passes the row count to checkEmptyList, so an
            // empty result (size 0) is handled there.
            enableProgressBar(false)
            enableRefreshing(false)
            checkEmptyList(participants.size)
        })

        // handle got error

        contactViewModel.errorEvent.observe(lifecycleOwner, Observer { errorMessage ->
            enableProgressBar(false)
            // Resets both indicators so a failed load does not leave the progress bar or refresh
            // spinner running.
            enableRefreshing(false)
        })

        // specify on refresh listener

        setOnRefreshListener {
            // Empties the list first so stale rows vanish while the new fetch runs; the result
            // arrives through the contactList observer above.
            contactAdapter.submitList(arrayOf<Any>().toMutableList())
            enableRefreshing(true)
            requestParticipants()
        }

        // The progress bar shows until the first contactList or errorEvent emission turns it off.
        enableProgressBar(true)
        setNoListText(context.getString(R.string.no_participants))
    }

    private fun setTeamMemberPagedList() {
        if (filterMySelf) {
            // Requires a non-null user session; the !! throws NullPointerException if none is
            // present.
            val selfId = authViewModel.userSession.value!!.id
            // The cast holds because create() only calls this method for TeamMemberContactList.
            contactViewModel.getTeamMembersExceptMySelf(selfId, (configuration as TeamMemberContactList).teamId)
        }
        else
            contactViewModel.getTeamMembers((configuration as TeamMemberContactList).teamId)

        // The click callback is read once here, so reassigning it on the configuration later does
        // not reach this adapter.
        teamMemberContactPagedListAdapter = GenericAdapter(listOf(contactViewModel), TeamMemberListConfiguration(), onClickListener = configuration.onTeamMemberItemClickListener)
        val listViewModel = contactViewModel.teamMembersRecyclerListViewModel
        setRecyclerListViewModel(listViewModel, teamMemberContactPagedListAdapter)
        setNoListText(context.getString(R.string.no_participants_in_this_team))
    }

    private fun setUserPagedList() {
        userContactPagedListAdapter = GenericAdapter(listOf(contactViewModel), UserListConfiguration(), onClickListener = configuration.onUserItemClickListener)
        val listViewModel = contactViewModel.allUsersRecyclerListViewModel
        setRecyclerListViewModel(listViewModel, userContactPagedListAdapter)
        setNoListText(context.getString(R.string.no_contacts))
    }

    fun create() {
        // Dispatch example: CaseContactListConfig(7) falls to the else branch, which registers
        // observers first and then calls getCaseParticipants(7), so no emission arrives before the
        // observers exist.
        when (configuration) {
            is TeamMemberContactList -> setTeamMemberPagedList()
            is UserContactList -> setUserPagedList()
            else -> {
                setParticipantList()
                requestParticipants()
            }
        }
    }

    /**
     * Each setter stores its value and returns this view for chaining before create().
     */
    fun setAuthViewModel(authViewModel: AuthViewModel) = this.run { this.authViewModel = authViewModel; this@ContactListView }

    fun setContactViewModel(contactViewModel: ContactViewModel) = this.run { this.contactViewModel = contactViewModel; this@ContactListView }

    fun setNotificationViewModel(notificationViewModel: NotificationViewModel) = this.run { this.notificationViewModel = notificationViewModel; this@ContactListView }

    /**
     * Must be set before create(), because setTeamMemberPagedList reads it only once.
     */
    fun setFilterMySelf(filterMySelf: Boolean) = this.run { this.filterMySelf = filterMySelf; this@ContactListView }

    private fun requestParticipants() {
        // Explicit casts are needed because configuration is a mutable property and cannot be
        // smart-cast; user and team-member configurations fall to else since their data comes from
        // paged lists.
        when (configuration) {
            is CaseContactListConfig -> contactViewModel.getCaseParticipants((configuration as CaseContactListConfig).caseId)
            is ProductContactListConfig -> contactViewModel.getProductParticipants((configuration as ProductContactListConfig).productId)
            is ChatContactListConfig -> contactViewModel.getChatParticipants((configuration as ChatContactListConfig).chatId)
            else -> {
            } // nop, paged list in use
        }
    }

    /**
     * Changing the configuration after create() has no effect on the shown list until create()
     * runs again.
     */
    fun setConfiguration(configuration: ContactListConfiguration) = this.run { this.configuration = configuration; this@ContactListView }

}
