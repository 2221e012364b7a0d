/*
 * Holds the state of a case-creation form as LiveData, which setters and toggles fill and the UI
 * observes, and turns that state into a case sent to the backend. On construction it loads case
 * types from the API, retrying every five seconds on error, and preselects the first type unless
 * one is already chosen. createCase builds the entity from the current values through generateCase
 * and sends it. If the server's status differs from the chosen one, it sends a second update, then
 * fires the success event. Products and team members are fetched on demand, and all coroutines run
 * on the main dispatcher, so LiveData is set directly.
 */
package de.gartania.share.base.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.squareup.picasso.Picasso
import de.gartania.share.base.core.Either
import de.gartania.share.base.core.Event
import de.gartania.share.base.core.SessionManager
import de.gartania.share.base.data.room.ShareDatabase
import de.gartania.share.base.data.room.entity.CaseEntity
import de.gartania.share.base.data.room.entity.CaseTypeEntity
import de.gartania.share.base.data.room.entity.ParticipantEntity
import de.gartania.share.base.data.room.entity.ProductEntity
import de.gartania.share.base.data.room.entity.TeamMemberEntity
import de.gartania.share.base.data.room.entity.TeamParticipantEntity
import de.gartania.share.base.data.room.entity.UserEntity
import de.gartania.share.base.usecases.CreateCaseUseCase
import de.gartania.share.base.usecases.GetCaseTypesFromAPIUseCase
import de.gartania.share.base.usecases.GetCaseTypesFromDBUseCase
import de.gartania.share.base.usecases.GetPossibleProductsAPIUseCase
import de.gartania.share.base.usecases.GetTeamMembersFromAPIUseCase
import de.gartania.share.base.usecases.UpdateCaseAPIUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import timber.log.Timber

class CreateCaseViewModel : ViewModel(), KoinComponent {

    // Lazily injected dependencies
    val getCaseTypesFromAPIUseCase: GetCaseTypesFromAPIUseCase by inject()
    val getCaseTypesFromDBUseCase: GetCaseTypesFromDBUseCase by inject()
    val updateCaseAPIUseCase: UpdateCaseAPIUseCase by inject()
    val getTeamMembers: GetTeamMembersFromAPIUseCase by inject()
    private val sessionManager: SessionManager by inject()
    private val createCaseUseCase: CreateCaseUseCase by inject()
    val getPossibleProductsAPIUseCase: GetPossibleProductsAPIUseCase by inject()
    val shareDatabase: ShareDatabase by inject()
    val picasso: Picasso by inject()

    private val _allCaseTypes = MutableLiveData<List<CaseTypeEntity>>()
    val allCaseTypes: LiveData<List<CaseTypeEntity>> = _allCaseTypes

    private val _caseName = MutableLiveData<String>()
    val caseName: LiveData<String> = _caseName

    /**
     * Defaults to OPEN. createCase compares this value with the status the server returns for the
     * new case.
     */
    private val _caseStatus = MutableLiveData<CaseEntity.CaseStatus>(CaseEntity.CaseStatus.OPEN)
    val caseStatus: LiveData<CaseEntity.CaseStatus> = _caseStatus

    private val _caseNumber = MutableLiveData<String>()
    val caseNumber: LiveData<String> = _caseNumber

    private val _caseDescription = MutableLiveData<String>()
    val caseDescription: LiveData<String> = _caseDescription

    private val _caseAssignee = MutableLiveData<UserEntity>()
    val caseAssignee: LiveData<UserEntity> = _caseAssignee

    private val _caseType = MutableLiveData<CaseTypeEntity>()
    val caseType: LiveData<CaseTypeEntity> = _caseType

    private val _possibleProducts = MutableLiveData<List<ProductEntity>>()
    val possibleProducts: LiveData<List<ProductEntity>> = _possibleProducts

    private val _caseCreatedDateTime = MutableLiveData<Long>()
    val caseCreatedDateTime: LiveData<Long> = _caseCreatedDateTime

    private val _onCaseCreatedSuccessEvent = MutableLiveData<Event<CaseEntity>>()
    val onCaseCreateSuccessEvent: LiveData<Event<CaseEntity>> = _onCaseCreatedSuccessEvent

    /**
     * Starts as an empty string rather than null, so observers receive a value straight away.
     */
    private val _caseNameErrorMessage = MutableLiveData("")
    val caseNameErrorMessage: LiveData<String> = _caseNameErrorMessage
    /**
     * Public and mutable, so the UI writes participants, team participants, team members and
     * selected products directly. generateCase reads them at creation time.
     */
    val participants: MutableLiveData<List<ParticipantEntity>> = MutableLiveData()
    val teamParticipants: MutableLiveData<List<TeamParticipantEntity>> = MutableLiveData()
    val teamMembers: MutableLiveData<List<TeamMemberEntity>> = MutableLiveData()

    /**
     * Products the user has selected, changed through toggleProduct. possibleProducts holds what
     * can be chosen.
     */
    val products: MutableLiveData<List<ProductEntity>> = MutableLiveData()



    /**
     * Runs as soon as the ViewModel is constructed, so case types start loading before any screen
     * asks for them.
     */
    init {
        // Load case types
        getCaseTypes()
    }

    //
    //     Helpers
    //
    private fun generateCase(): CaseEntity {

        // The assignee type is USER whenever an assignee is set and null otherwise. No other
        // assignee type is chosen here.
        val status = if (caseAssignee.value == null) null else CaseEntity.AssigneeType.USER

        // Only the product IDs are sent here, as an empty array when nothing is selected, whereas
        // the products field below stays null in that case.
        val products = this.products.value?.map { it.id }?.toTypedArray() ?: arrayOf()



        // createdOn falls back to the current time when no date was picked, written as epoch
        // milliseconds in decimal text.
        return CaseEntity(
                name = _caseName.value,
                caseTypeId = _caseType.value?.id,
                assigneeId = _caseAssignee.value?.id,
                assigneeType = status,
                createdOn = (caseCreatedDateTime.value ?: System.currentTimeMillis()).toString(),
                participants = participants.value?.toTypedArray(),
                teamParticipants = teamParticipants.value?.toTypedArray(),
                id = -1,
                referenceNumber = _caseNumber.value,
                products = this.products.value?.toTypedArray(),
                productsIds = products,
                description = caseDescription.value
        )

    }

    /**
     * Fetches members team by team, one use case call per ID, and concatenates them without
     * removing duplicates, so a person in two teams appears twice. Teams whose call fails are
     * skipped without logging.
     */
    fun TeamsToUsers(teamIds: List<Int>){
        viewModelScope.launch(Dispatchers.Main) {

            var tmms = ArrayList<TeamMemberEntity>();

            for(id in teamIds){

                // The team ID lives on the shared use case instance, so it must be set before each
                // invoke. The loop runs the calls one after another, so each call sees its own ID.
                getTeamMembers.teamId = id;

                val ret = getTeamMembers.invoke(1)

                when (ret) {
                    is Either.Success -> {
                        ret.data.results?.forEach {
                            tmms.add(it);
                        };
                    }
                    else -> {}
                }
            }
            // Published once after all teams are processed. This is an empty list when teamIds is
            // empty or every call failed.
            this@CreateCaseViewModel.teamMembers.value = tmms;
        }
    }

    /**
     * The try block covers building the entity and launching the coroutine. Errors raised later
     * inside the coroutine fall outside it.
     */
    fun createCase() {
        try{
            val caseEntity = generateCase()

            viewModelScope.launch(Dispatchers.Main) {

                when (val ret = createCaseUseCase.invoke(caseEntity)) {
                    is Either.Success -> {
                        Timber.d("Case ${ret.data.id} successfully created")
                        // updatedCase is the same object as ret.data, so the status is changed on
                        // the returned case itself.
                        if (ret.data.status != caseStatus.value) {
                            val updatedCase = ret.data
                            updatedCase.status = caseStatus.value
                            when (updateCaseAPIUseCase.invoke(ret.data.id, updatedCase)) {
                                is Either.Success -> {
                                    Timber.d("Case ${ret.data.id} successfully updated")
                                }
                                is Either.Error -> {
                                    Timber.d("Error while updating Case ${ret.data.id}")
                                }
                            }
                        }

                        // Fires even when the follow-up update failed. Because of the shared
                        // object above, the event carries the locally chosen status.
                        _onCaseCreatedSuccessEvent.value = Event(ret.data)

                    }
                    is Either.Error -> {
                        Timber.d("Problem while creating Case")
                    }
                }

            }
        }catch (ex: Exception){

        }

    }


    /**
     * On error it logs, waits five seconds and launches itself again. It keeps retrying until a
     * call succeeds or viewModelScope is cancelled.
     */
    fun getCaseTypes() {
        viewModelScope.launch(Dispatchers.Main) {

            when (val ret = getCaseTypesFromAPIUseCase.invoke(1)) {
                is Either.Success -> {
                    _allCaseTypes.value = ret.data.results
                    // Keeps a type the user already picked when the list reloads. If the results
                    // are null or empty, the type stays null.
                    if (_caseType.value == null) {
                        _caseType.value = ret.data.results?.firstOrNull()
                    }
                }
                is Either.Error -> {
                    Timber.e(ret.exception)
                    delay(5000)
                    getCaseTypes()
                }
            }
        }
    }


    //
    //      Getter / Setter
    //
    fun setCaseStatus(status: CaseEntity.CaseStatus) {
        _caseStatus.value = status
    }

    fun setCaseType(caseType: CaseTypeEntity) {
        _caseType.value = caseType
    }

    fun setCaseName(name: String) {
        _caseName.value = name
    }

    fun setCaseNameErrorMessage(errorMessage: String) {
        _caseNameErrorMessage.value = errorMessage
    }

    fun setCaseDescription(description: String) {
        _caseDescription.value = description
    }

    fun setCaseNumber(number: String) {
        _caseNumber.value = number
    }

    /**
     * Passing null clears the assignee, which makes generateCase send a null assignee type.
     */
    fun setCaseAssignee(entity: UserEntity?) {
        _caseAssignee.value = entity
    }

    /**
     * Matches products by ID, not by object identity. It returns true when the product was added
     * and false when it was removed; removal drops every entry with that ID.
     */
    fun toggleProduct(product: ProductEntity): Boolean {
        if (products.value?.filter { it.id == product.id }.isNullOrEmpty()) {
            val list = products.value?.toMutableList() ?: mutableListOf()
            list.add(product)
            products.value = list
            return true
        } else {
            products.value = products.value?.filter { it.id != product.id } ?: listOf()
            return false
        }
    }

    fun fetchPossibleProducts() {
        viewModelScope.launch(Dispatchers.Main) {
            when (val ret = getPossibleProductsAPIUseCase.invoke()) {
                is Either.Success -> {
                    _possibleProducts.value = ret.data.results
                }
                is Either.Error -> {
                    // Retries every 500 ms without end and without logging, unlike getCaseTypes.
                    // The list stays unset until a call succeeds.
                    delay(500)
                    fetchPossibleProducts()
                }
            }

        }
    }

    enum class CreateCaseEvent {
        NONE,
        RECEIVING_CASE_TYPES,
        READY,
        CREATING,
        NAVIGATE_NEW_CASE
    }
}
