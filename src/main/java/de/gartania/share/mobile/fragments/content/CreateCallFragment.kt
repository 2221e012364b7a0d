/*
 * Drives a form that creates a new call or edits an existing one, optionally tied to a case passed
 * in the navigation arguments. The form's state (name, times, participants, guests and flags)
 * lives in CallsTimelineViewModel. Dialogs report picks through a DialogViewModel taken from a
 * shared Koin scope, and the handlers write those picks into the call view model and refresh the
 * participant adapter. On submit, the click listener checks the times, builds a CallEntity and
 * hands it to submitCall, which either creates or updates it. The view model's success events then
 * copy the invite link, assign the case and navigate away.
 */
package de.gartania.share.mobile.fragments.content

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.navigation.Navigation
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager

import de.gartania.share.base.core.BaseFragment
import de.gartania.share.base.core.EventObserver
import de.gartania.share.base.core.extensions.userReadableMessage
import de.gartania.share.base.data.room.entity.CallEntity
import de.gartania.share.base.data.room.entity.CallParticipantEntity
import de.gartania.share.base.data.room.entity.CaseEntity
import de.gartania.share.base.data.room.entity.GuestEntity
import de.gartania.share.base.data.room.entity.Role
import de.gartania.share.base.data.room.entity.UserEntity
import de.gartania.share.base.utility.fadeIn
import de.gartania.share.base.utility.fadeOut
import de.gartania.share.base.utility.observe
import de.gartania.share.base.utility.getFormattedDateTime
import de.gartania.share.base.utility.setPosition
import de.gartania.share.base.viewmodel.AuthViewModel
import de.gartania.share.base.viewmodel.CallsTimelineViewModel
import de.gartania.share.base.viewmodel.DialogViewModel
import de.gartania.share.base.viewmodel.MobileMenuViewModel
import de.gartania.share.mobile.MainActivity
import de.gartania.share.mobile.MobileNavigationDirections
import de.gartania.share.mobile.R
import de.gartania.share.mobile.adapter.ParticipantsListAdapter
import de.gartania.share.mobile.databinding.FragmentCreateCallBinding
import de.gartania.share.mobile.utils.TextFieldFocusChangeListener
import de.gartania.share.mobile.utils.fragmentViewModelProvider
import de.gartania.share.mobile.utils.mainActivityViewModelProvider

import org.koin.android.ext.android.getKoin
import org.koin.android.ext.android.inject
import org.koin.core.qualifier.named
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.temporal.ChronoUnit

class CreateCallFragment : BaseFragment() {

    private val callsTimelineViewModel: CallsTimelineViewModel by fragmentViewModelProvider()
    private val mobileMenuViewModel: MobileMenuViewModel by mainActivityViewModelProvider()
    private val authViewModel: AuthViewModel by inject()
    /**
     * A non-null call puts the form in edit mode and supplies the id for updateCall. A non-null
     * case makes contacts come from that case and links the saved call to it.
     */
    val args: CreateCallFragmentArgs by navArgs()

    private lateinit var viewDataBinding: FragmentCreateCallBinding
    private lateinit var participantsAdapter: ParticipantsListAdapter
    /**
     * The signed-in user as a participant row; built in onCreateView before setupParticipantsList,
     * which reads it.
     */
    private lateinit var self: CallParticipantEntity
    /**
     * True once the user picks an end time, so later start picks stop overwriting the end; kept
     * across recreation by onSaveInstanceState.
     */
    private var endDateSet = false


    /**
     * Subscribes to the view model's one-shot events; the handlers use participantsAdapter, so
     * setupParticipantsList must have run first.
     */
    private fun addObserver() {
        // Finds the first participant row with that user id and changes its user's status in
        // place, then redraws the whole list; rows without an attached user are left alone.
        callsTimelineViewModel.userCameOnlineEvent.observe(viewLifecycleOwner, EventObserver { userId ->
            val userIndex = callsTimelineViewModel.participantsList.value!!.filter { it.userId == userId }.firstOrNull()

            if (userIndex?.user != null) {
                userIndex.user!!.status = UserEntity.OnlineState.USERONLINE
                participantsAdapter.notifyDataSetChanged()
            }
        })

        callsTimelineViewModel.userWentOfflineEvent.observe(viewLifecycleOwner, EventObserver { userId ->
            val userIndex = callsTimelineViewModel.participantsList.value!!.filter { it.userId == userId }.firstOrNull()

            if (userIndex?.user != null) {
                userIndex.user!!.status = UserEntity.OnlineState.USEROFFLINE
                participantsAdapter.notifyDataSetChanged()
            }
        })

        // After a create: copy the link if the user asked for it, link the call to the case, then
        // navigate; the returned call must carry an id, or the !! throws.
        callsTimelineViewModel.onCreateCallSuccess.observe(viewLifecycleOwner, EventObserver {
            if (callsTimelineViewModel.copyLinkOnSubmission.value == true) {
                callsTimelineViewModel.copyInviteLink(it)
            }

            if (args.case != null) {
                callsTimelineViewModel.assignCallToCase(args.case!!, it.id!!)
            }

            // A call with a real start is already running: this form is popped first, so going
            // back from the call does not return to it.
            if (it.realStart != null) {
                Navigation.findNavController(requireActivity(), R.id.navigation_fragment).popBackStack()
                Navigation.findNavController(requireActivity(), R.id.navigation_fragment)
                        .navigate(MobileNavigationDirections.actionGlobalCallFragment(it.id!!))
            } else {
                // An unstarted call returns to the case screen it came from, or else opens the
                // call timeline.
                if (args.case != null) {
                    Navigation.findNavController(requireActivity(), R.id.navigation_fragment).navigateUp()
                } else {
                    Navigation.findNavController(requireActivity(), R.id.navigation_fragment)
                            .navigate(MobileNavigationDirections.actionGlobalCallsTimelineFragment())
                }
            }
        })

        callsTimelineViewModel.onCreateCallError.observe(viewLifecycleOwner, EventObserver {
            // Only a blank name or one longer than 100 characters gets a field error; other
            // failures leave the field as it is.
            if (viewDataBinding.etCallName.text.toString().isBlank()) {
                viewDataBinding.tilCallName.error = requireContext().getString(R.string.empty_call_name)
            } else if (viewDataBinding.etCallName.text.toString().length > 100) {
                viewDataBinding.tilCallName.error = requireContext().getString(R.string.call_name_too_long)
            }
        })

        // Unlike the create path, an update with a case always navigates up, even when the call
        // has already started.
        callsTimelineViewModel.onUpdateCallSuccess.observe(viewLifecycleOwner, EventObserver {
            if (callsTimelineViewModel.copyLinkOnSubmission.value == true) {
                callsTimelineViewModel.copyInviteLink(it!!)
            }

            if (args.case != null) {
                callsTimelineViewModel.assignCallToCase(args.case!!, it!!.id!!)
                Navigation.findNavController(requireActivity(), R.id.navigation_fragment).navigateUp()
            } else {
                if (it!!.realStart != null) {
                    Navigation.findNavController(requireActivity(), R.id.navigation_fragment)
                            .navigate(MobileNavigationDirections.actionGlobalCallFragment(it.id!!))
                } else {
                    Navigation.findNavController(requireActivity(), R.id.navigation_fragment)
                            .navigate(MobileNavigationDirections.actionGlobalCallsTimelineFragment())
                }
            }
        })

        callsTimelineViewModel.onUpdateCallError.observe(viewLifecycleOwner, EventObserver {
            Toast.makeText(requireContext(), it.userReadableMessage(requireContext()), Toast.LENGTH_LONG).apply {
                setPosition(requireContext())
                show()
            }
        })

        // Puts the link text on the system clipboard under the label "invitationLink" and confirms
        // it with a toast.
        callsTimelineViewModel.copyInviteLink.observe(viewLifecycleOwner, EventObserver {
            val clipboard: ClipboardManager = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clip: ClipData = ClipData.newPlainText("invitationLink", it)
            clipboard.setPrimaryClip(clip)

            Toast.makeText(requireContext(), getString(R.string.invite_link_copied), Toast.LENGTH_LONG).apply {
                setPosition(requireContext(), true)
                show()
            }
        })
    }


    /**
     * Takes the DialogViewModel from the Koin scope named by "scope_id", which every dialog opened
     * here also receives in its bundle. After each result the handler closes the scope and calls
     * this method again, so the next dialog's result reaches observers on a fresh view model.
     */
    private fun getScopeAndObserve() {
        // The dialogs share this scope; it is closed after each result and opened again for the next one.
        val scope = getKoin().getOrCreateScope("scope_id", named("dialog"))
        val dialogViewModel = scope.get<DialogViewModel>()

        dialogViewModel.run {
            selectedStartDate.observe(viewLifecycleOwner) { starttime ->
                callsTimelineViewModel.setStartTime(starttime!!)
                // Until an end is chosen, the end follows the start by one hour: picking a start
                // of 14:00 sets the end to 15:00.
                if (!endDateSet) {
                    callsTimelineViewModel.setEndTime(starttime.plusHours(1))
                }
                scope.close()
                getScopeAndObserve()
            }

            selectedEndDate.observe(viewLifecycleOwner) { endtime ->
                callsTimelineViewModel.setEndTime(endtime!!)
                endDateSet = true
                scope.close()
                getScopeAndObserve()
            }

            // The guest goes into the view model's guest list, which is sent as guests on submit.
            // A separate display row with Role.UNKNOWN is added to the participant list, and the
            // submit listener filters that role out.
            guestEmail.observe(viewLifecycleOwner, EventObserver { email ->
                val guestEntity = GuestEntity(1, null, null, "", email)
                callsTimelineViewModel.addGuest(guestEntity)

                // The row gets an id below every id in the list, so guests differ from each other
                // and from users; the guest sent on submit keeps id 1.
                val randomId = minOf(0, callsTimelineViewModel.participantsList.value!!.mapNotNull { it.userId }.minOrNull() ?: 0) - 1
                // Example: with user ids 5 and 7 in the list the minimum is 5, so min(0, 5) - 1
                // gives -1; a second guest then sees -1 and gets -2.
                val userEntity = UserEntity(randomId, guestEntity.email, "Guest", "User", guestEntity.email, null, null, null, null, null, UserEntity.UserType.GUEST)
                val callParticipantEntity = CallParticipantEntity(null, Role.UNKNOWN, userEntity.id, false, null, userEntity)
                callsTimelineViewModel.addParticipantsToList(listOf(callParticipantEntity))
                participantsAdapter.notifyDataSetChanged()

                scope.close()
                getScopeAndObserve()
            })

            selectedCaseParticipants.observe(viewLifecycleOwner) { users ->
                val callParticipants = users?.map { CallParticipantEntity(null, Role.USER, it.id, null, null, it) } ?: listOf()
                callsTimelineViewModel.addParticipantsToList(callParticipants)
                participantsAdapter.notifyDataSetChanged()

                scope.close()
                getScopeAndObserve()
            }

            selectedParticipants.observe(viewLifecycleOwner) { selectedUsers ->
                val oldList = callsTimelineViewModel.participantsList.value!!

                val newUsers = mutableListOf<CallParticipantEntity>()

                // Only UserEntity items are taken. A user is skipped when the list already
                // contains an equal row, so duplicate detection depends on CallParticipantEntity's
                // equality.
                for (user in selectedUsers!!) {
                    if (user is UserEntity) {
                        val callParticipantEntity = CallParticipantEntity(null, Role.USER, user.id, null, null, user)
                        if (callsTimelineViewModel.participantsList.value?.contains(callParticipantEntity) == false) {
                            newUsers.add(callParticipantEntity)
                        }
                    }
                }

                // The limit counts every row already shown, including self and guests. Example: 3
                // rows plus 2 new users gives 5, so none of them is added, the warning fades in
                // and both add buttons are disabled.
                if (oldList.size + newUsers.size > 4) {
                    viewDataBinding.tvTooManyParticipants.fadeIn(500)
                    viewDataBinding.ibAddContact.isEnabled = false
                    viewDataBinding.ibAddGuest.isEnabled = false

                } else {
                    callsTimelineViewModel.addParticipantsToList(newUsers)
                    participantsAdapter.notifyDataSetChanged()
                }
                scope.close()
                getScopeAndObserve()
            }
        }
    }


    /**
     * The keys are read by AddParticipantsDialog; "scope_id" links its result to the scope
     * observed in getScopeAndObserve.
     */
    private fun openAllParticipantsDialog() {
        val bundle = Bundle()
        bundle.putBoolean("showTeams", false)
        bundle.putBoolean("self_mandatory", true)
        bundle.putBoolean("multi", true)
        bundle.putInt("objectId", 0)
        bundle.putString("scope_id", "scope_id")

        AddParticipantsDialog().apply {
            arguments = bundle
            show(this@CreateCallFragment.childFragmentManager, "dialog")
        }
    }


    private fun openCaseParticipantsDialog(caseEntity: CaseEntity) {
        val bundle = Bundle()
        bundle.putSerializable("caseEntity", caseEntity)
        bundle.putString("scope_id", "scope_id")

        SelectMultipleFromCaseParticipantsDialog().apply {
            arguments = bundle
            show(this@CreateCallFragment.childFragmentManager, "dialog")
        }
    }


    private fun setOnClickListeners() {
        // Tapping the form background dismisses the participant warning and enables the add
        // buttons again, undoing the info button and the limit check.
        viewDataBinding.llCreateCall.setOnClickListener {
            if (viewDataBinding.tvTooManyParticipants.visibility == View.VISIBLE) {
                viewDataBinding.tvTooManyParticipants.fadeOut(500)
                viewDataBinding.ibAddContact.isEnabled = true
                viewDataBinding.ibAddGuest.isEnabled = true
            }
        }


        viewDataBinding.ibCallStartTime.setOnClickListener {
            val bundle = Bundle()
            bundle.putString("scope_id", "scope_id")
            bundle.putBoolean("set_start_time", true)

            // Shown on the activity's fragment manager, unlike the other dialogs; "set_start_time"
            // is true here and false for the end-time button.
            DatePickerFragment().apply {
                arguments = bundle
                show(this@CreateCallFragment.requireActivity().supportFragmentManager, "datePicker")
            }
        }


        viewDataBinding.ibCallEndTime.setOnClickListener {
            val bundle = Bundle()
            bundle.putString("scope_id", "scope_id")
            bundle.putBoolean("set_start_time", false)

            DatePickerFragment().apply {
                arguments = bundle
                show(this@CreateCallFragment.requireActivity().supportFragmentManager, "datePicker")
            }
        }


        viewDataBinding.ibInformation.setOnClickListener {
            viewDataBinding.tvTooManyParticipants.fadeIn(500)
            viewDataBinding.ibAddContact.isEnabled = false
            viewDataBinding.ibAddGuest.isEnabled = false
        }


        // With a case, contacts are picked from that case's participants; otherwise from the
        // general participant dialog.
        viewDataBinding.ibAddContact.setOnClickListener {
            if (args.case != null) {
                openCaseParticipantsDialog(args.case!!)
            } else {
                openAllParticipantsDialog()
            }
        }


        viewDataBinding.ibSubmit.setOnClickListener {
            val callName = viewDataBinding.etCallName.text.toString()
            // Guest display rows carry Role.UNKNOWN and are dropped here; guests are sent
            // separately through the guests field.
            val participants = callsTimelineViewModel.participantsList.value!!.filter { it.role != Role.UNKNOWN }.toTypedArray()
            val sendEmail = callsTimelineViewModel.sendEmailOnSubmission.value
            val formatter = DateTimeFormatter.ofPattern("dd-MM-yyyy HH:mm")
            // An immediate call keeps "now" for both times; otherwise both are parsed from the
            // view model's "dd-MM-yyyy HH:mm" strings, which must be non-null.
            var startTime = LocalDateTime.now()
            var endTime = LocalDateTime.now()

            if (callsTimelineViewModel.immediateCall.value != true) {
                startTime = LocalDateTime.parse(callsTimelineViewModel.callStartTime.value!!, formatter)
                endTime = LocalDateTime.parse(callsTimelineViewModel.callEndTime.value!!, formatter)
            }

            // Attaches the system zone to the local time and fixes it to that zone's offset at
            // that instant.
            val zonedDateTimeStart = ZonedDateTime.of(startTime, ZoneId.systemDefault()).withZoneSameInstant(ZoneId.systemDefault()).withFixedOffsetZone()
            val zonedDateTimeEnd = ZonedDateTime.of(endTime, ZoneId.systemDefault()).withZoneSameInstant(ZoneId.systemDefault()).withFixedOffsetZone()

            // Seconds from the chosen start until now; a start within the last minute counts as "now".
            val compare = startTime.until(ZonedDateTime.now(), ChronoUnit.SECONDS)
            // True when the end lies before the start; this check runs first, so it is reported
            // before any other problem.
            val futureCompare = zonedDateTimeEnd.isBefore(zonedDateTimeStart)

            // Example with now at 10:00:30: a start of 10:00 gives compare 30 and goes to the
            // immediate branch, or else to the "start now" toast. A start of 10:05 gives -270 and
            // is submitted as planned. A start of 09:50 gives 630 and is rejected as past.
            if (futureCompare) {
                Toast.makeText(requireContext(), requireContext().getText(R.string.callEnd_before_callStart), Toast.LENGTH_LONG).apply {
                    setPosition(requireContext())
                    show()
                }

            } else if (0 > compare || 60 < compare) {
                if (zonedDateTimeStart.isBefore(ZonedDateTime.now())) {
                    Toast.makeText(requireContext(), requireContext().getText(R.string.callStart_in_past), Toast.LENGTH_LONG).apply {
                        setPosition(requireContext())
                        show()
                    }
                } else {
                    val callId = args.call?.id
                    val guests = callsTimelineViewModel.guests.value?.toTypedArray()
                    // A planned call fills the fourth and fifth constructor slots with start and
                    // end. The immediate branch below leaves those null and puts the start in the
                    // sixth slot instead.
                    val callEntity = CallEntity(callId, callName, participants, zonedDateTimeStart, zonedDateTimeEnd, null, null, guests, sendEmail)
                    submitCall(callEntity)
                }

            } else if (callsTimelineViewModel.immediateCall.value == true) {
                val guests = callsTimelineViewModel.guests.value?.toTypedArray()
                val callId = args.call?.id
                val callEntity = CallEntity(callId, callName, participants, null, null, zonedDateTimeStart, null, guests, sendEmail)
                submitCall(callEntity)

            } else {
                // The start is within the last minute but the call is not marked immediate, so the
                // user is asked to start it now instead.
                Toast.makeText(requireContext(), requireContext().getText(R.string.callStart_now), Toast.LENGTH_LONG).apply {
                    setPosition(requireContext())
                    show()
                }
            }
        }

        viewDataBinding.ibAddGuest.setOnClickListener {
            val bundle = Bundle()
            bundle.putString("scope_id", "scope_id")

            AddGuestDialog().apply {
                arguments = bundle
                show(this@CreateCallFragment.childFragmentManager, "dialog")
            }
        }
    }


    /**
     * Adds self unless a row with the same user id is already there, so a list restored from the
     * view model is not duplicated. It then builds the adapter over the view model's list and
     * wires it to the RecyclerView.
     */
    private fun setupParticipantsList() {
        with(callsTimelineViewModel) {
            if (participantsList.value!!.none { it.userId == self.userId }) {
                addParticipantsToList(listOf(self))
            }

            // The removal callback removes the participant through the view model and redraws the
            // list.
            participantsAdapter = ParticipantsListAdapter(authViewModel, { user ->
                removeParticipant(user)
                participantsAdapter.notifyDataSetChanged()
            }).apply { setParticipants(participantsList.value!!) }

            viewDataBinding.rvParticipants.apply {
                setHasFixedSize(true)
                layoutManager = LinearLayoutManager(requireContext())
                adapter = participantsAdapter
                participantsAdapter.notifyDataSetChanged()
            }

            // Runs after the adapter exists, because the online and offline handlers in
            // addObserver call notifyDataSetChanged on it.
            addOnlineStatusWebSocketListeners()
        }
    }


    /**
     * An argument call with an id means editing, so the entity is updated; otherwise it is
     * created.
     */
    private fun submitCall(callEntity: CallEntity) {
        if (args.call?.id == null) {
            callsTimelineViewModel.createCall(callEntity)
        } else {
            callsTimelineViewModel.updateCall(callEntity)
        }
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        viewDataBinding = FragmentCreateCallBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = this@CreateCallFragment.viewLifecycleOwner
            this.callsTimelineViewModel = this@CreateCallFragment.callsTimelineViewModel
            this.authViewModel = this@CreateCallFragment.authViewModel
        }

        // Restores whether the user already chose an end time, so a rotation does not bring back
        // the one-hour default.
        endDateSet = savedInstanceState?.getBoolean("endDateSet") ?: false

        // Edit mode copies the call into the form. Its planned times go through
        // getFormattedDateTime and are parsed back as local times in the system zone, and a
        // missing time falls back to now.
        if (args.call != null) {
            callsTimelineViewModel.setCallName(args.call!!.name)
            callsTimelineViewModel.setStartTime(ZonedDateTime.of(LocalDateTime.parse(getFormattedDateTime((args.call as CallEntity).plannedStart
                    ?: ZonedDateTime.now()), DateTimeFormatter.ofPattern("dd-MM-yyyy  HH:mm")), ZoneId.systemDefault()))
            callsTimelineViewModel.setEndTime(ZonedDateTime.of(LocalDateTime.parse(getFormattedDateTime((args.call as CallEntity).plannedEnd
                    ?: ZonedDateTime.now()), DateTimeFormatter.ofPattern("dd-MM-yyyy  HH:mm")), ZoneId.systemDefault()))
            callsTimelineViewModel.setSendEmailOnSubmission((args.call as CallEntity).sendEmail ?: true)
            // Participants are copied only into an empty list, so a list already kept by the view
            // model is not replaced or doubled.
            if (callsTimelineViewModel.participantsList.value.isNullOrEmpty()) {
                callsTimelineViewModel.addParticipantsToList((args.call as CallEntity).participants.toList())
            }
        }

        viewDataBinding.etCallName.onFocusChangeListener = TextFieldFocusChangeListener()

        // The session must hold a SelfEntity, or the !! throws.
        self = CallParticipantEntity(null, Role.USER, authViewModel.userSession.value!!.userEntity().id, null, null, authViewModel.userSession.value!!.userEntity())

        // Shows the local user as online in the list.
        if (self.user?.status == UserEntity.OnlineState.USEROFFLINE) {
            self.user!!.status = UserEntity.OnlineState.USERONLINE
        }

        // Order matters: dialog observers and click listeners first, then the list with self and
        // the adapter, then the event observers that use that adapter.
        getScopeAndObserve()
        setOnClickListeners()
        setupParticipantsList()
        addObserver()

        // The title tells new from edit by whether a call argument was passed; onResume sets it
        // again when the fragment comes back.
        if (args.call == null) {
            (requireActivity() as MainActivity).supportActionBar?.title = getString(R.string.new_call)
        } else {
            (requireActivity() as MainActivity).supportActionBar?.title = getString(R.string.edit_call)
        }

        return viewDataBinding.root
    }


    override fun onResume() {
        super.onResume()
        if (args.call == null) {
            (requireActivity() as MainActivity).supportActionBar?.title = getString(R.string.new_call)
        } else {
            (requireActivity() as MainActivity).supportActionBar?.title = getString(R.string.edit_call)
        }
        // Shows the activity's menu each time the form resumes.
        mobileMenuViewModel.setMenuVisible(true, true)
    }


    override fun onSaveInstanceState(outState: Bundle) {
        // Saved here and read back in onCreateView.
        outState.putBoolean("endDateSet", endDateSet)
        super.onSaveInstanceState(outState)
    }
}
