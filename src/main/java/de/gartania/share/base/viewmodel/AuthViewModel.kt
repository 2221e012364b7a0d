/*
 * Drives the login, guest-invitation and logout flows for the views, and exposes every outcome as
 * LiveData. Views write credentials and guest details into public MutableLiveData fields; the
 * validators read those values and flag empty ones, and valid input is passed to injected use
 * cases inside coroutines, mostly on Dispatchers.IO in a scope the caller provides. Results come
 * back as Either and are published with postValue, with one-shot outcomes wrapped in Event.
 * SessionManager is shared state across calls: checkInvitationCallStatus must store the invitation
 * token before loginAsGuest reads it, and checkIfPlatformSupportGuest sets the company rule that
 * guest validation later checks. Each logout path unregisters push first, then logs out, then
 * disconnects the websocket view model.
 */
package de.gartania.share.base.viewmodel

import de.gartania.share.base.data.room.entity.Provider
import de.gartania.share.base.data.room.entity.RegistrationEntity
import android.annotation.SuppressLint
import android.app.Application
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.firebase.messaging.FirebaseMessaging
import de.gartania.share.base.R
import de.gartania.share.base.core.BackendNotSupportedException
import de.gartania.share.base.core.CallAlreadyFinishedException
import de.gartania.share.base.core.Either
import de.gartania.share.base.core.Event
import de.gartania.share.base.core.SessionManager
import de.gartania.share.base.core.extensions.userReadableMessage
import de.gartania.share.base.data.model.InvitationCallStatusResponse
import de.gartania.share.base.data.room.entity.SelfEntity
import de.gartania.share.base.data.room.entity.UserEntity.UserType
import de.gartania.share.base.usecases.GetInvitationCallStatusUseCase
import de.gartania.share.base.usecases.GetSelfFromDBUseCase
import de.gartania.share.base.usecases.GetStaticSettingsFromAPIUseCase
import de.gartania.share.base.usecases.RegisterPushNotificationUseCase
import de.gartania.share.base.usecases.UnregisterPushNotificationsUseCase
import de.gartania.share.base.usecases.auth.AddAuthTokenHeaderUseCase
import de.gartania.share.base.usecases.auth.ChangePlatformUseCase
import de.gartania.share.base.usecases.auth.GetPlatformUseCase
import de.gartania.share.base.usecases.auth.GetUsernameUseCase
import de.gartania.share.base.usecases.auth.InitSessionUseCase
import de.gartania.share.base.usecases.auth.LoginAsGuestUseCase
import de.gartania.share.base.usecases.auth.LoginUseCase
import de.gartania.share.base.usecases.auth.LoginWithAuthTokenUseCase
import de.gartania.share.base.usecases.auth.LogoutUseCase
import de.gartania.share.base.utility.ShareBarcodeResult
import de.gartania.share.base.utility.getString
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.threeten.bp.ZonedDateTime

class AuthViewModel : ViewModel(), KoinComponent {

    // initialization
    val addAuthTokenHeaderUseCase: AddAuthTokenHeaderUseCase by inject()
    /**
     * Each dependency is resolved from Koin through inject() when the property is first accessed,
     * not when the view model is constructed.
     */
    val changePlatformUseCase: ChangePlatformUseCase by inject()
    val getUsernameUseCase: GetUsernameUseCase by inject()
    val getPlatformUseCase: GetPlatformUseCase by inject()
    val getSelfFromDBUseCase: GetSelfFromDBUseCase by inject()
    val logoutUseCase: LogoutUseCase by inject()
    val webSocketViewModel: WebSocketViewModel by inject()

    val sessionManager: SessionManager by inject()
    val unregisterPushNotificationsUseCase: UnregisterPushNotificationsUseCase by inject()
    val getInvitationCallStatusUseCase: GetInvitationCallStatusUseCase by inject()
    val application: Application by inject()
    val getStaticSettingsFromAPIUseCase: GetStaticSettingsFromAPIUseCase by inject()
    val loginUseCase: LoginUseCase by inject()
    val loginWithAuthTokenUseCase: LoginWithAuthTokenUseCase by inject()
    val loginAsGuestUseCase: LoginAsGuestUseCase by inject()
    val initSessionUseCase: InitSessionUseCase by inject()
    val registerPushNotificationUseCase: RegisterPushNotificationUseCase by inject()

    //------ --------------------------------------------------------------------------------------
    // Observables
    //----- ---------------------------------------------------------------------------------------
    private val _isLoading = MutableLiveData<Boolean>(false)
    /**
     * Set to the logged-in SelfEntity on login or guest login, and set to null on logout or when
     * no stored session exists; loggedIn reads it.
     */
    private val _userSession = MutableLiveData<SelfEntity?>()
    private val _loginType = MutableLiveData<LoginType>()
    private val _isStagingMode = MutableLiveData<Boolean>(false)
    private val _loginSuccessEvent = MutableLiveData<Event<UserType>>()
    private val _guestCallStatusChecked = MutableLiveData<Event<InvitationCallStatusResponse>>()
    private val _invitationCallInfo = MutableLiveData<InvitationCallStatusResponse>()
    private val _invitationCallEvent = MutableLiveData<Event<InvitationCallStatusResponse>>()
    private val _loginErrorEvent = MutableLiveData<Event<String>>()
    private val _invitationCallAlreadyFinished = MutableLiveData<Event<String>>()
    private val _logoutSuccessEvent = MutableLiveData<Event<Unit>>()
    private val _logoutErrorEvent = MutableLiveData<Event<String>>()

    val isLoading: LiveData<Boolean> = _isLoading
    val userSession: LiveData<SelfEntity?> = _userSession
    val loginType: LiveData<LoginType> = _loginType
    val isStagingMode: LiveData<Boolean> = _isStagingMode
    val loginSuccessEvent: LiveData<Event<UserType>> = _loginSuccessEvent
    val guestCallStatusChecked: LiveData<Event<InvitationCallStatusResponse>> =
            _guestCallStatusChecked
    val invitationCallStatusResponseInfo: LiveData<InvitationCallStatusResponse> = _invitationCallInfo
    val invitationCallEvent: LiveData<Event<InvitationCallStatusResponse>> = _invitationCallEvent
    val loginErrorEvent: LiveData<Event<String>> = _loginErrorEvent
    val invitationCallAlreadyFinished: LiveData<Event<String>> = _invitationCallAlreadyFinished
    val logoutSuccessEvent: LiveData<Event<Unit>> = _logoutSuccessEvent
    val logoutErrorEvent: LiveData<Event<String>> = _logoutErrorEvent

    /**
     * These are two-way input fields written by the views; the validators and login methods read
     * their current value, which can lag behind a pending postValue.
     */
    val username = MutableLiveData<String>()
    val password = MutableLiveData<String>()
    val platform = MutableLiveData<String>()
    val guestName = MutableLiveData<String>()
    val guestCompany = MutableLiveData<String>()

    /**
     * Each flag starts as true so no error shows before the first login attempt, and the
     * resetValidationCheck methods set it back to true.
     */
    private val _isUsernameValid = MutableLiveData<Boolean>(true)
    private val _isPasswordValid = MutableLiveData<Boolean>(true)
    private val _isPlatformValid = MutableLiveData<Boolean>(true)
    private val _isGuestNameValid = MutableLiveData<Boolean>(true)
    private val _isCompanyValid = MutableLiveData<Boolean>(true)
    val isUsernameValid: LiveData<Boolean> = _isUsernameValid
    val isPasswordValid: LiveData<Boolean> = _isPasswordValid
    val isPlatformValid: LiveData<Boolean> = _isPlatformValid
    val isGuestNameValid: LiveData<Boolean> = _isGuestNameValid
    val isCompanyValid: LiveData<Boolean> = _isCompanyValid

    private val _navigateToLoginManually = MutableLiveData<Event<Unit>>()
    private val _navigateToLoginScanner = MutableLiveData<Event<Unit>>()
    private val _openContactUsBrowser = MutableLiveData<Event<Unit>>()
    private val _navigateToAbout = MutableLiveData<Event<Unit>>()
    private val _connectToWifiClickedEvent = MutableLiveData<Event<Unit>>()
    private val _backToLoginClickEvent = MutableLiveData<Event<Unit>>()
    private val _navigateToGuestWaitingRoom = MutableLiveData<Event<InvitationCallStatusResponse>>()
    private val _navigateToGuestAfterCall = MutableLiveData<Event<Unit>>()
    private val _navigateToGuestLandingPage = MutableLiveData<Event<Unit>>()

    private val _isGuestEnabled = MutableLiveData<Boolean>()
    private val _isUserLoggedIn = MutableLiveData<Boolean>()

    private val _platformSettingsLoadedEvent = MutableLiveData<Event<Boolean>>()

    /**
     * The casts expose the same objects as read-only LiveData, so only this class can post to
     * them.
     */
    val navigateToLoginManually = _navigateToLoginManually as LiveData<Event<Unit>>
    val navigateToLoginScanner = _navigateToLoginScanner as LiveData<Event<Unit>>
    val openContactUsBrowser = _openContactUsBrowser as LiveData<Event<Unit>>
    val navigateToAbout = _navigateToAbout as LiveData<Event<Unit>>
    val connectToWifiClickedEvent = _connectToWifiClickedEvent as LiveData<Event<Unit>>
    val backToLoginClickEvent = _backToLoginClickEvent as LiveData<Event<Unit>>
    val navigateToGuestWaitingRoom =
            _navigateToGuestWaitingRoom as LiveData<Event<InvitationCallStatusResponse>>
    val navigateToGuestAfterCall = _navigateToGuestAfterCall as LiveData<Event<Unit>>
    val navigateToGuestLandingPage = _navigateToGuestLandingPage as LiveData<Event<Unit>>
    val isGuestEnabled: LiveData<Boolean> = _isGuestEnabled
    val isUserLoggedIn: LiveData<Boolean> = _isUserLoggedIn
    val platformSettingsLoadedEvent: LiveData<Event<Boolean>> = _platformSettingsLoadedEvent

    /**
     * Stays null until checkIfPlatformSupportGuest or setCompanyMandatory posts a value, and
     * setCompanyNameValid treats null as mandatory.
     */
    private val _companyMandatory = MutableLiveData<Boolean>()
    val companyMandatory: LiveData<Boolean> = _companyMandatory

    private val _minutesBeforeWaitingRoomOpens = MutableLiveData<Int>()
    val minutesBeforeWaitingRoomOpens: LiveData<Int> = _minutesBeforeWaitingRoomOpens

    //----- ---------------------------------------------------------------------------------------
    // Internal methods
    //----- ---------------------------------------------------------------------------------------
    private fun setUsernameValid(): Boolean {
        // The empty check runs once, its negation is posted as the field's valid flag, and the
        // same negation is returned. Example: a null or "" username posts false and returns false,
        // while "anna" posts true and returns true. The other validators follow the same pattern.
        return username.value.isNullOrEmpty().also { _isUsernameValid.postValue(!it) }.not()
    }

    private fun setPasswordValid(): Boolean {
        return password.value.isNullOrEmpty().also { _isPasswordValid.postValue(!it) }.not()
    }

    private fun setPlatformValid(): Boolean {
        return platform.value.isNullOrEmpty().also { _isPlatformValid.postValue(!it) }.not()
    }

    private fun setGuestNameValid(): Boolean {
        return guestName.value.isNullOrEmpty().also { _isGuestNameValid.postValue(!it) }.not()
    }

    private fun setCompanyNameValid(): Boolean {
        // The company is only optional when the platform explicitly says so.
        if (_companyMandatory.value != false) {
            // Example: before the platform settings load, _companyMandatory is null, so null !=
            // false holds and an empty company is rejected.
            return guestCompany.value.isNullOrEmpty().also { _isCompanyValid.postValue(!it) }.not()
        }
        // Reached only when the platform explicitly reported false, so an empty company is
        // accepted and any earlier error flag is cleared.
        _isCompanyValid.postValue(true)
        return true
    }

    private fun normalLoginValidation(): Boolean {
        // The && short-circuits, so if the username is empty, the password and platform flags are
        // not re-evaluated and keep whatever they last showed.
        return setUsernameValid() && setPasswordValid() && setPlatformValid()
    }

    private fun guestUserLoginValidation(): Boolean {
        return setGuestNameValid()
    }

    private fun guestCompanyLoginValidation(): Boolean {
        return setCompanyNameValid()
    }

    private fun setIsLoading(isLoading: Boolean) {
        _isLoading.postValue(isLoading)
    }

    private fun setLoginErrorEvent(e: Exception) {
        // The exception is turned into display text by userReadableMessage before it is wrapped in
        // the event.
        _loginErrorEvent.postValue(Event(e.userReadableMessage()))
    }

    private fun setLogoutErrorEvent(e: Exception) {
        _logoutErrorEvent.postValue(Event(e.userReadableMessage()))
    }

    private fun setLogoutSuccessEvent() {
        // Clearing the session together with the success event makes loggedIn report false
        // afterwards.
        _logoutSuccessEvent.postValue(Event(Unit))
        _userSession.postValue(null)
    }

    private fun onLoginSuccess(self: SelfEntity) {
        // Publishes the session, stores the user in SessionManager and emits the user's type for
        // navigation, then clears the loading flag.
        _userSession.postValue(self)
        sessionManager.setSelf(self)
        // userType must be non-null here, or the !! throws inside the login coroutine.
        _loginSuccessEvent.postValue(Event(self.userType!!))
        // Reads staticSettings from SessionManager, so null is posted when the settings have not
        // been loaded.
        _isGuestEnabled.postValue(sessionManager.staticSettings?.guestEnabled)
        setIsLoading(false)
    }

    private fun onGuestLogin(self: SelfEntity) {
        // Unlike onLoginSuccess, this does not store the user in SessionManager and does not touch
        // the loading flag; the event always carries GUEST.
        _userSession.postValue(self)
        _loginSuccessEvent.postValue(Event(UserType.GUEST))
    }

    private fun onLoginError(e: Exception) {
        // Used by every path whose failure ends in onLoginError, including the static-settings
        // loads, so those failures also reach loginErrorEvent.
        setLoginErrorEvent(e)
        setIsLoading(false)
    }

    //----- ---------------------------------------------------------------------------------------
    // Start
    //----- ---------------------------------------------------------------------------------------

    private suspend fun onLogoutComplete() {
        // Runs only after the logout use case reports success, so a failed logout leaves the
        // websocket view model untouched.
        webSocketViewModel.logout()
    }

    fun setPlatform(platName: String?) {
        // postValue applies the change later on the main thread, so platform.value read right
        // after this call can still hold the old platform.
        platform.postValue(platName)
    }

    private fun resetPlatform() {
        setPlatform(null)
    }

    // Registers the current push token with the backend once Firebase delivers it.
    @SuppressLint("HardwareIds")
    suspend fun registerPushNotifications() {
        // Returns as soon as the listener is attached. The token arrives later, and only a
        // successful fetch launches the registration in viewModelScope on IO, using the fcm
        // provider and the push_appname string; a failed fetch registers nothing.
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                viewModelScope.launch(Dispatchers.IO) {
                    registerPushNotificationUseCase.invoke(RegistrationEntity(null, task.result, Provider.fcm, getString(R.string.push_appname)))
                }
            }
        }
    }

    // The caller (view) provides the scope the login coroutine runs in.
    private fun startLogin(scope: CoroutineScope,
                           username: String,
                           password: String,
                           platform: String?
    ) {
        // Runs in the caller's scope, so cancelling that scope, for example when the view is
        // destroyed, cancels a login still in progress.
        scope.launch(Dispatchers.IO) {
            when (val loginResult = loginUseCase.invoke(username, password, platform)) {
                is Either.Success -> {
                    // Push registration comes first but does not wait for the token, so
                    // onLoginSuccess follows right away.
                    registerPushNotifications()
                    onLoginSuccess(loginResult.data)
                }
                is Either.Error -> {
                    with (loginResult.exception) {
                        // A BackendNotSupportedException is shown with its raw message, while
                        // every other error goes through userReadableMessage.
                        if (this is BackendNotSupportedException) {
                            _loginErrorEvent.postValue(Event(message))
                        } else {
                            _loginErrorEvent.postValue(Event(this.userReadableMessage()))
                        }
                    }
                }
            }
        }
    }



    /*-- member variables ---------------------------------------------------------------------------
    * */
    lateinit var currentInvitationCallStatus: InvitationCallStatusResponse
    /**
     * Counts taps for stagingClicked; tmpPlatformForStaging holds the platform that was active
     * before staging mode was switched on, so it can be restored.
     */
    var stagingClickCount: Int = 0
    var tmpPlatformForStaging: String = ""

    /**
     * Posted through setLoginType into loginType for the views to observe.
     */
    enum class LoginType {
        NORMAL_LOGIN,
        GUEST_USER_NO_ACCOUNT,
        GUEST_USER_WITH_ACCOUNT
    }

    /**
     * Stored in SessionManager by setDeepLinkType and derived from link and push parameters by
     * getDeepLinkType.
     */
    enum class DeepLinkType {
        AUTH_TOKEN_LOGIN,
        INVITATION_LINK_LOGIN,
        NORMAL_LOGIN,
        WORKFLOW,
        PUSH_NOTIFICATION_CALL,
        PUSH_NOTIFICATION_CHAT,
        PUSH_NOTIFICATION_WORKFLOW
    }

    fun requestCachedUsername(coroutineScope: CoroutineScope) {
        coroutineScope.launch(Dispatchers.IO) {
            // A stored username pre-fills the input, and a failure clears the field to null rather
            // than leaving stale text.
            when (val cachedUsernameResult = getUsernameUseCase()) {
                is Either.Success -> {
                    username.postValue(cachedUsernameResult.data)
                }
                is Either.Error -> {
                    username.postValue(null)
                }
            }
        }
    }

    fun requestCachedPlatform(coroutineScope: CoroutineScope) {
        coroutineScope.launch(Dispatchers.IO) {
            // A failure runs resetPlatform, which posts null, so the platform field is empty and
            // will fail validation until the user enters one.
            when (val cachedPlatformResult = getPlatformUseCase()) {
                is Either.Success -> {
                    setPlatform(cachedPlatformResult.data)
                }
                is Either.Error -> {
                    resetPlatform()
                }
            }
        }
    }

    fun setLoggedIn(loggedIn: Boolean) {
    }

    fun loginManually(coroutineScope: CoroutineScope) {
        // When validation passes, all three fields are non-empty at that moment, which is what the
        // !! operators below depend on.
        if (normalLoginValidation()) {
            startLogin(coroutineScope,
                username.value!!,
                password.value!!,
                platform.value!!
            )
        }
    }

    fun initMinutesBeforeWaitingRoomOpens() {
        viewModelScope.launch(Dispatchers.IO) {
            // Publishes the static setting, and a failure is reported as a login error through
            // onLoginError.
            when (val staticSettings = getStaticSettingsFromAPIUseCase.invoke()) {
                is Either.Success -> {
                    _minutesBeforeWaitingRoomOpens.postValue(
                            staticSettings.data.minutesBeforeWaitingRoomOpens)
                }
                is Either.Error -> {
                    onLoginError(staticSettings.exception)
                }
            }
        }
    }

    fun loginAsGuest(coroutineScope: CoroutineScope) {
        // Name and company are both checked up front, but the && skips the company check when the
        // name is empty.
        if (guestUserLoginValidation() && guestCompanyLoginValidation()) {
            coroutineScope.launch(Dispatchers.IO) {
                // Set by checkInvitationCallStatus. If that has not run, the token is null and the
                // !! below throws.
                val invitationToken = sessionManager.currentInvitationToken
                val guestNameValue = guestName.value
                with(loginAsGuestUseCase.invoke(
                    invitationToken!!,
                    guestNameValue!!,
                    guestCompany.value
                )) {
                    when (this) {
                        is Either.Success -> {
                            onGuestLogin(this.data)
                        }
                        is Either.Error -> {
                            with(this@with.exception) {
                                // A finished call gets its own event carrying the raw exception
                                // message, and every other error goes to loginErrorEvent.
                                if (this is CallAlreadyFinishedException) {
                                    _invitationCallAlreadyFinished.postValue(Event(this.message))
                                } else {
                                    setLoginErrorEvent(this)
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    fun leaveGuestMode(lifecycleScope: CoroutineScope) {
        lifecycleScope.launch(Dispatchers.IO) {
            // The unregister result is ignored, so logout is attempted even when unregistering
            // fails.
            unregisterPushNotificationsUseCase.invoke()
            when (val logoutResult = logoutUseCase.invoke()) {
                is Either.Success -> {
                    onLogoutComplete()
                    _userSession.postValue(null)
                    _navigateToGuestAfterCall.postValue(Event(Unit))
                }
                is Either.Error -> {
                    setLogoutErrorEvent(logoutResult.exception)
                }
            }
        }
    }

    fun checkAlreadyAuthenticated(coroutineScope: CoroutineScope) {
        coroutineScope.launch(Dispatchers.IO) {
            // A session the use case restores counts as a full login, so onLoginSuccess also runs
            // and isUserLoggedIn becomes true; any error means no stored session, and both values
            // are cleared.
            when (val self = initSessionUseCase.invoke()) {
                is Either.Success -> {
                    onLoginSuccess(self.data)
                    _isUserLoggedIn.postValue(true)
                }
                is Either.Error -> {
                    _userSession.postValue(null)
                    _isUserLoggedIn.postValue(false)
                }
            }
        }
    }

    //----- ---------------------------------------------------------------------------------------
    // Login Click Listeners (view methods)
    //----- ---------------------------------------------------------------------------------------

    fun loginWithQRCode(coroutineScope: CoroutineScope, loginInfo: ShareBarcodeResult.LoginInfo) {
        // Credentials come from the scanned code, so the input fields and their validators are
        // bypassed.
        startLogin(coroutineScope, loginInfo.username, loginInfo.password, loginInfo.platform)
    }

    fun loginWithAccount(coroutineScope: CoroutineScope) {
        // Passes a null platform and runs no validation, so an unset username or password throws
        // at the !! before any coroutine starts.
        startLogin(coroutineScope, username.value!!, password.value!!, null)
    }

    fun logout(coroutineScope: CoroutineScope) {
        coroutineScope.launch(Dispatchers.IO) {
            unregisterPushNotificationsUseCase.invoke()
            when (val logoutResult = logoutUseCase.invoke()) {
                is Either.Success -> {
                    onLogoutComplete()
                    setLogoutSuccessEvent()
                }
                is Either.Error -> {
                    setLogoutErrorEvent(logoutResult.exception)
                }
            }
        }
    }

    //----- ---------------------------------------------------------------------------------------
    // Convenience functions
    //----- ---------------------------------------------------------------------------------------

    fun setDeviceType(deviceType: DeviceType) {
        // Device type and deep link type live in SessionManager, not in this view model, so they
        // are shared with other holders of that manager.
        sessionManager.deviceType = deviceType
    }

    val deepLinkType: DeepLinkType?
        get() = sessionManager.deepLinkType

    fun setDeepLinkType(deepLinkType: DeepLinkType) {
        sessionManager.deepLinkType = deepLinkType
    }

    val loggedIn: Boolean
        /**
         * Example: a session whose status is null counts as logged out, just like a null session.
         */
        get () = userSession.value?.status != null

    fun updateInvitationCallInfo(invitationCallStatusResponseInfo: InvitationCallStatusResponse) {
        _invitationCallInfo.postValue(invitationCallStatusResponseInfo)
    }

    fun onConnectToWifiClicked() {
        _connectToWifiClickedEvent.postValue(Event(Unit))
    }

    fun onBackToLoginClicked() {
        _backToLoginClickEvent.postValue(Event(Unit))
    }

    fun setCompanyMandatory(companyMandatory: Boolean) {
        // Posted asynchronously, so a validation that runs in the same main-thread frame may still
        // read the previous value.
        _companyMandatory.postValue(companyMandatory)
    }

    fun setSelfPermissions(self: SelfEntity) {
        // Stores the user in SessionManager only, without publishing userSession or emitting any
        // event.
        sessionManager.setSelf(self)
    }

    fun setLandingPageTimer(
        lifecycleScope: LifecycleCoroutineScope,
        invitationCallStatusResponseInfo: InvitationCallStatusResponse
                        ) {
        // lifecycleScope is tied to the view's lifecycle, so the pending wait and the navigation
        // are dropped if the view is destroyed first.
        lifecycleScope.launch {
            val minutesBeforeWaitingRoomOpens: Int
            when (val staticSettings = getStaticSettingsFromAPIUseCase.invoke()) {
                is Either.Success -> {
                    minutesBeforeWaitingRoomOpens =
                            staticSettings.data.minutesBeforeWaitingRoomOpens
                }
                is Either.Error -> {
                    onLoginError(staticSettings.exception)
                    return@launch
                }
            }
            // Example: a call scheduled for 10:00 with 15 minutes configured gives 09:45 as epoch
            // milliseconds; if now is 09:40, the wait is 300000 ms.
            val timeInFuture: Long? = invitationCallStatusResponseInfo.scheduledStart?.minusMinutes(
                minutesBeforeWaitingRoomOpens.toLong()
            )?.
                    toInstant()?.
                    toEpochMilli()
            // scheduledStart must be set, or timeInFuture is null and the !! throws.
            val sleepTempTime = timeInFuture!! - ZonedDateTime.now().toInstant().toEpochMilli()
            // When the opening time has already passed, the difference is zero or negative, delay
            // returns immediately, and navigation happens at once.
            delay(sleepTempTime)
            _navigateToGuestWaitingRoom.postValue(Event(invitationCallStatusResponseInfo))
        }
    }

    fun checkIfPlatformSupportGuest(invitationCallStatus: InvitationCallStatusResponse) {
        // GlobalScope is not tied to this view model or any view, so the request runs to
        // completion even if both are gone.
        GlobalScope.launch(Dispatchers.IO) {
            when (val staticSettings = getStaticSettingsFromAPIUseCase.invoke()) {
                is Either.Success -> {
                    val isGuestSupported = staticSettings.data.guestEnabled
                    // This posts the rule that setCompanyNameValid reads, so guest validation is
                    // only accurate once these settings have arrived.
                    setCompanyMandatory(staticSettings.data.guestIsCompanyMandatory)
                    _isGuestEnabled.postValue(isGuestSupported)
                    // guestEnabled must be non-null here, or the !! throws before
                    // currentInvitationCallStatus is assigned.
                    _platformSettingsLoadedEvent.postValue(Event(isGuestSupported!!))
                    // Assigned only on this success path. Reading the lateinit property before
                    // that throws UninitializedPropertyAccessException.
                    currentInvitationCallStatus = invitationCallStatus
                }
                is Either.Error -> {
                    onLoginError(staticSettings.exception)
                }
            }
        }
    }

    fun setLoginType(loginType: LoginType) {
        _loginType.postValue(loginType)
    }

    fun stagingClicked() {
        // An empty staging platform string turns the feature off entirely, and taps are not even
        // counted.
        if (getString(R.string.wl_platform_staging).isNotEmpty()) {
            stagingClickCount++
            // Every fifth click toggles between the staging platform and the previous one.
            if (stagingClickCount % 5 == 0) {
                // The !! holds because _isStagingMode is created with false and is only ever set
                // to true or false.
                if (!isStagingMode.value!!) {
                    tmpPlatformForStaging = platform.value ?: ""
                    platform.postValue(getString(R.string.wl_platform_staging))
                } else {
                    platform.postValue(tmpPlatformForStaging)
                }
                // Example: taps 1 to 4 do nothing, and tap 5 saves the current platform, switches
                // to staging and sets the mode to true; tap 10 restores the saved platform and
                // sets it back to false.
                _isStagingMode.postValue(!isStagingMode.value!!)
            }
        }
    }

    fun navigateToLoginScanner() {
        _navigateToLoginScanner.postValue(Event(Unit))
    }

    fun navigateToLoginManually() {
        _navigateToLoginManually.postValue(Event(Unit))
    }

    fun openContactUsBrowser() {
        _openContactUsBrowser.postValue(Event(Unit))
    }

    fun navigateToAbout() {
        _navigateToAbout.postValue(Event(Unit))
    }

    fun navigateToLegalNotice() {
        _navigateToAbout.postValue(Event(Unit))
    }

    fun startLoginWithAuthToken(coroutineScope: CoroutineScope, token: String, platform: String) {
        coroutineScope.launch(Dispatchers.IO) {
            // This path publishes the session and user type through onLoginSuccess, but it does
            // not register push notifications, unlike startLogin.
            when (val self = loginWithAuthTokenUseCase.invoke(token, platform)) {
                is Either.Success -> {
                    onLoginSuccess(self.data)
                }
                is Either.Error -> {
                    onLoginError(self.exception)
                }
            }
        }
    }

    fun resetPassword() {
        // Clears only the password, so the username and platform stay in place for another
        // attempt.
        password.postValue(null)
    }

    fun resetLoginErrorEvent() {
        // Posts null rather than an Event, so observers of loginErrorEvent must accept a null
        // value.
        _loginErrorEvent.postValue(null)
    }

    /**
     * These only clear the error flags and leave the input values as they are.
     */
    fun resetValidationCheckForUsername() {
        _isUsernameValid.postValue(true)
    }

    fun resetValidationCheckForPassword() {
        _isPasswordValid.postValue(true)
    }

    fun resetValidationCheckForPlatform() {
        _isPlatformValid.postValue(true)
    }

    fun resetValidationCheckForGuestName() {
        _isGuestNameValid.postValue(true)
    }


    fun checkInvitationCallStatus(coroutineScope: CoroutineScope,
                                  invitationToken: String,
                                  deepLinkPlatform: String,
                                  isLoggedIn: Boolean
    ) {
        coroutineScope.launch(Dispatchers.IO) {
            // Stored before any network call, so loginAsGuest can find the token even if the
            // checks below fail.
            sessionManager.currentInvitationToken = invitationToken
            with(getInvitationCallStatusUseCase) {
                // The token is given to the status use case as a parameter before invoke() runs it
                // below.
                setParam(invitationToken)
                // The platform from the link is applied first; if that fails, a login error is
                // posted and the status check never runs.
                with(changePlatformUseCase.invoke(deepLinkPlatform)) {
                    when (this) {
                        is Either.Error -> {
                            _loginErrorEvent.postValue(Event(exception.userReadableMessage()))
                            return@launch
                        }
                        is Either.Success -> {
                            // The Either receiver has no invoke, so this call resolves to the
                            // outer getInvitationCallStatusUseCase, which now holds the token.
                            invoke().run {
                                when (this) {
                                    is Either.Success -> {
                                        data.apply {
                                            // The response is tagged with the caller's login state
                                            // and the token, then published to all three
                                            // invitation outputs.
                                            isUserAlreadyLoggedIn = isLoggedIn
                                            callInvitationLink = invitationToken
                                            _guestCallStatusChecked.postValue(Event(data))
                                            _invitationCallInfo.postValue(data)
                                            _invitationCallEvent.postValue(Event(data))
                                        }
                                    }
                                    is Either.Error -> {
                                        // The failure produces a placeholder with status UNKNOWN,
                                        // published to guestCallStatusChecked and
                                        // invitationCallStatusResponseInfo but not to
                                        // invitationCallEvent.
                                        val response = InvitationCallStatusResponse(
                                            null,
                                            null,
                                            null,
                                            InvitationCallStatusResponse.GuestCallStatus.UNKNOWN,
                                            "",
                                            "",
                                            "",
                                            isLoggedIn,
                                            invitationToken
                                        )
                                        _guestCallStatusChecked.postValue(Event(response))
                                        _invitationCallInfo.postValue(response)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    fun endSessionAndReturnToLogin(lifecycleScope: CoroutineScope) {
        // Follows the same sequence as logout, but navigates back to the manual login screen
        // instead of emitting the logout success event.
        lifecycleScope.launch(Dispatchers.IO) {
            unregisterPushNotificationsUseCase.invoke()
            when (val logoutResult = logoutUseCase.invoke()) {
                is Either.Success -> {
                    onLogoutComplete()
                    _userSession.postValue(null)
                    _navigateToLoginManually.postValue(Event(Unit))
                }
                is Either.Error -> {
                    setLogoutErrorEvent(logoutResult.exception)
                }
            }
        }
    }

    fun getDeepLinkType(authToken: String,
                        authTokenId: Int,
                        invitationToken: String,
                        platform: String,
                        pushId: Int,
                        pushChatId: Int,
                        pushWorkflowId: Int,
                        workflowId: Int): DeepLinkType {
        // Checks run in order and the first match wins, with -1 and "" meaning absent. Example:
        // authTokenId 5 with an empty authToken skips the first branch, and an invitation "x" on
        // platform "p" then gives INVITATION_LINK_LOGIN even if pushId is set.
        return when {
            authTokenId != -1 && authToken != "" -> DeepLinkType.AUTH_TOKEN_LOGIN
            invitationToken != "" && platform != "" -> DeepLinkType.INVITATION_LINK_LOGIN
            pushId != -1 -> DeepLinkType.PUSH_NOTIFICATION_CALL
            pushChatId != -1 -> DeepLinkType.PUSH_NOTIFICATION_CHAT
            pushWorkflowId != -1 -> DeepLinkType.PUSH_NOTIFICATION_WORKFLOW
            // Never reached: the branch above already matches pushWorkflowId != -1.
            pushWorkflowId != -1 && platform != "" -> DeepLinkType.WORKFLOW
            else -> DeepLinkType.NORMAL_LOGIN
        }
    }
}
