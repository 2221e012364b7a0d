package de.gartania.share.base.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import de.gartania.share.base.core.Event
import de.gartania.share.base.data.room.entity.CaseEntity
import de.gartania.share.base.data.room.entity.ParticipantAndTeamEntity
import de.gartania.share.base.data.room.entity.UserEntity
import org.threeten.bp.ZonedDateTime

/**
 * ViewModel shared by dialogs.
 */
class DialogViewModel : ViewModel() {

    /**
     * All values are different strings. A new key must not reuse one, or two names would address
     * the same entry.
     */
    companion object {

        /** Unique dialog identifier. */
        const val SCOPE_NAME = "dialog"

        /** Unique caseEntity identifier. */
        const val CASE_ENTITY = "caseEntity"

        /** Unique call_id identifier. */
        const val CALL_ID = "call_id"

        /** Unique title identifier. */
        const val TITLE = "title"

        /** Unique description identifier. */
        const val DESCRIPTION = "description"

        /** Unique currentAssignee identifier. */
        const val CURRENT_ASSIGNEE = "currentAssignee"

        /** Unique objectId identifier. */
        const val OBJECT_ID = "objectId"

        /** Unique content identifier. */
        const val CONTENT = "content"

        /** Unique multi identifier. */
        const val MULTI = "multi"

        /** Unique user identifier. */
        const val USER = "user"

        /** Unique date identifier. */
        const val DATE = "date"

        /** Unique scope_id identifier. */
        const val SCOPE_ID = "scope_id"

        /** Unique self_mandatory identifier. */
        const val SELF_MANDATORY = "self_mandatory"

        /** Unique preselected identifier. */
        const val PRESELECTED = "preselected"

        /** Unique showTeams identifier. */
        const val SHOW_TEAMS = "showTeams"

        /** Unique set_start_time setting. */
        const val SET_START_TIME = "set_start_time"
    }

    /** Stores the current guestEmail. */
    private val _guestEmail = MutableLiveData<Event<String>>()
    public val guestEmail: LiveData<Event<String>> = _guestEmail
    public fun setGuestEmail(email: String) {
        // Each call wraps the address in a new Event, even when the same address is posted again.
        _guestEmail.postValue(Event(email))
    }

    /** Stores the current selected participant. */
    private val _participantEntity = MutableLiveData<Event<UserEntity>>()
    public val participantEntity: LiveData<Event<UserEntity>> = _participantEntity
    public fun setParticipantEntity(userEntity: UserEntity) {
        _participantEntity.postValue(Event(userEntity))
    }

    /** Stores the new assigned case. */
    private val _caseToAssign = MutableLiveData<Event<Pair<CaseEntity, Int>>>()
    public val caseToAssign: LiveData<Event<Pair<CaseEntity, Int>>> = _caseToAssign
    public fun setCaseToAssign(caseEntity: CaseEntity, position: Int) {
        // Case and position travel in one Pair, so an observer never sees a case combined with a
        // position from a different call.
        _caseToAssign.postValue(Event(Pair(caseEntity, position)))
    }

    /** Stores the new created case. */
    private val _caseToCreate = MutableLiveData<Event<CaseEntity>>()
    public val caseToCreate: LiveData<Event<CaseEntity>> = _caseToCreate
    public fun setCaseToCreate(caseEntity: CaseEntity) {
        _caseToCreate.postValue(Event(caseEntity))
    }

    /** Stores the case status. */
    private val _caseStatus = MutableLiveData<String>()
    public val caseStatus: LiveData<String> = _caseStatus

    /** Stores the current list entry. */
    private val _listEntry = MutableLiveData<String>()
    val listEntry: LiveData<String> = _listEntry

    fun setListEntry(entry: String) {
        // Successive calls made before the main thread runs may leave only the last entry visible
        // to observers.
        _listEntry.postValue(entry)
    }

    /** Stores the current selected participants for a case. */
    private val _selectedCaseParticipant = MutableLiveData<List<UserEntity>>()
    public val selectedCaseParticipant: LiveData<List<UserEntity>> = _selectedCaseParticipant
    /**
     * This writes selectedCaseParticipant only. selectedCaseParticipants below is a separate
     * holder and is never updated by this call.
     */
    public fun setSelectedParticipant(participant: List<UserEntity>) {
        _selectedCaseParticipant.postValue(participant)
    }

    /** Stores the current selected case participants. */
    private val _selectedCaseParticipants = MutableLiveData<List<UserEntity>>()
    public val selectedCaseParticipants: LiveData<List<UserEntity>> = _selectedCaseParticipants
    /**
     * This updates only selectedCaseParticipants, never selectedCaseParticipant.
     */
    public fun setSelectedCaseParticipants(participants: List<UserEntity>) {
        _selectedCaseParticipants.postValue(participants)
    }

    /** Indicates that the QR code dialog has been dismissed. */
    private val _onQrCodeDismissed = MutableLiveData<Unit>()
    val onQrCodeDismissed: LiveData<Unit> = _onQrCodeDismissed

    /** Stores the current selected participants. */
    private val _selectedParticipants = MutableLiveData<List<ParticipantAndTeamEntity>>()
    val selectedParticipants: LiveData<List<ParticipantAndTeamEntity>> = _selectedParticipants
    fun setSelectedParticipants(participants: List<ParticipantAndTeamEntity>) {
        _selectedParticipants.postValue(participants)
    }

    /** The selected start date. */
    private val _selectedStartDate = MutableLiveData<ZonedDateTime>()
    /**
     * Start and end dates are stored independently, and nothing here checks how they relate to
     * each other.
     */
    val selectedStartDate: LiveData<ZonedDateTime> = _selectedStartDate
    fun setSelectedStartDate(date: ZonedDateTime) {
        _selectedStartDate.postValue(date)
    }

    /** The selected end date. */
    private val _selectedEndDate = MutableLiveData<ZonedDateTime>()
    val selectedEndDate: LiveData<ZonedDateTime> = _selectedEndDate
    fun setSelectedEndDate(date: ZonedDateTime) {
        _selectedEndDate.postValue(date)
    }
}
