/*
 * Holds app start until camera, microphone and, below Android 13, storage permissions are granted,
 * then routes the user by the deep link the fragment was opened with. onCreateView derives a
 * DeepLinkType from the navigation arguments and stores it in AuthViewModel. onViewCreated hides
 * the menu and launches the permission request, whose result either reopens a permission dialog or
 * calls startSession. startSession sets a login type, starts an authentication check, and observes
 * userSession and loginSuccessEvent to navigate to login, contacts, the easy mode menu, a call,
 * chats or workflows. Invitation links go on through guestCallStatusChecked and
 * platformSettingsLoadedEvent before a login screen, guest landing page, call or info dialog is
 * chosen.
 */
package de.gartania.share.mobile.fragments.content

import android.Manifest
import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import de.gartania.share.base.core.BaseFragment
import de.gartania.share.base.core.EventObserver
import de.gartania.share.base.data.model.InvitationCallStatusResponse
import de.gartania.share.base.data.room.entity.SelfEntity
import de.gartania.share.base.data.room.entity.UserEntity.UserType
import de.gartania.share.base.utility.observeOnce
import de.gartania.share.base.viewmodel.AuthViewModel
import de.gartania.share.base.viewmodel.AuthViewModel.DeepLinkType
import de.gartania.share.base.viewmodel.AuthViewModel.LoginType
import de.gartania.share.base.viewmodel.CallViewModel
import de.gartania.share.base.viewmodel.GuestViewModel
import de.gartania.share.base.viewmodel.MobileMenuViewModel
import de.gartania.share.base.viewmodel.PermissionsViewModel
import de.gartania.share.mobile.MobileNavigationDirections
import de.gartania.share.mobile.R
import de.gartania.share.mobile.databinding.FragmentLaunchScreenBinding
import de.gartania.share.mobile.utils.mainActivityViewModelProvider
import de.gartania.share.mobile.utils.mainNavController
import org.koin.android.ext.android.inject

class LaunchScreenFragment : BaseFragment() {
    
    /**
     * Assigned in onCreateView; any access before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentLaunchScreenBinding
    
    /**
     * Obtained through Koin injection, unlike the activity-scoped view models below, and bound
     * into the layout in onCreateView together with permissionsViewModel.
     */
    val authViewModel by inject<AuthViewModel>()
    private val mobileMenuViewModel by mainActivityViewModelProvider<MobileMenuViewModel>()
    private val permissionsViewModel by mainActivityViewModelProvider<PermissionsViewModel>()
    /**
     * Declared with the same type and provider as mobileMenuViewModel; this one is used only to
     * hide the menu, the other only to set the checked menu item.
     */
    private val menuViewModel by mainActivityViewModelProvider<MobileMenuViewModel>()
    private val guestViewModel by mainActivityViewModelProvider<GuestViewModel>()
    private val callViewModel by mainActivityViewModelProvider<CallViewModel>()
    
    /**
     * Set in onCreateView and read in startSession, which runs only from the permission result,
     * after the view has been created.
     */
    private lateinit var deepLinkType: DeepLinkType
    
    val args: LaunchScreenFragmentArgs by navArgs()
    
    /**
     * Registered as a property initializer, so it exists before the fragment starts, which the
     * Activity Result API requires before launch can be called.
     */
    private val permissionResultLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { map ->
        
        val permissions = map.keys.toTypedArray()
        val grants = map.values.toTypedArray()
        
        // The check is true when at least one permission was refused, so that case shows the
        // dialog and only a full grant reaches startSession. Example: three requested, two granted
        // gives 3 != 2, so the dialog opens.
        if (hasAllPermissions(permissions, grants)) {
            showMissingPermissionDialog()
        } else {
            startSession()
        }
    }
    
    /**
     * Compares the request count with the granted count; an empty result gives 0 == 0 and
     * therefore false, which leads to startSession.
     */
    private fun hasAllPermissions(permissions: Array<String>, grants: Array<Boolean>) =
        permissions.size != getGrantedPermissionSize(permissions, grants)
    
    /**
     * Counts the true entries of grants by walking the indices of permissions, so grants must be
     * at least as long as permissions or the lookup throws.
     */
    private fun getGrantedPermissionSize(permissions: Array<String>, grants: Array<Boolean>): Int {
        var size = 0
        
        permissions.forEachIndexed { index, _ ->
            if (grants[index])
                size++
        }
        
        return size
    }
    
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        
        // attachToParent is false because the fragment manager adds the returned view to the
        // container itself.
        binding = FragmentLaunchScreenBinding.inflate(inflater, container, false)
        binding.authViewModel = authViewModel
        binding.permissionsViewModel = permissionsViewModel
        
        // All eight navigation arguments decide the type; the result is kept here for startSession
        // and also stored in AuthViewModel, where the invitation routing reads it back.
        deepLinkType = authViewModel.getDeepLinkType(
            args.auth,
            args.userId,
            args.invitationToken,
            args.platform,
            args.callId,
            args.chatGroupId,
            args.workflowId,
            args.workflowVersionId
        )
        
        authViewModel.setDeepLinkType(deepLinkType)
        
        return binding.root
    }
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        
        // Lets LiveData bound in the layout update only while this fragment's view is alive.
        binding.lifecycleOwner = viewLifecycleOwner
        menuViewModel.setMenuVisible(false, false)
        
        // Runs on every view creation; permissions already granted come back in the result without
        // a prompt, so startSession follows at once.
        requestPermission()
    }
    
    /**
     * INTERNAL marks the contacts menu item checked and opens contacts, EXTERNAL opens the easy
     * mode menu, and every other type, such as GUEST, leaves the user on the launch screen.
     */
    private fun navigateToInitialFragment(type: UserType) {
        when (type) {
            UserType.INTERNAL -> {
                mobileMenuViewModel.checkedMenuItemId.value = R.id.contactsFragment
                mainNavController().navigate(
                    LaunchScreenFragmentDirections.actionFragmentLaunchScreenToContactsFragment()
                )
            }
            UserType.EXTERNAL -> {
                mainNavController().navigate(
                    MobileNavigationDirections.actionGlobalEasyModeMenuFragment()
                )
            }
            else -> {
            }
        }
    }
    
    /**
     * Uses a global action, so the call screen opens from whatever destination is current.
     */
    private fun navigateToInvitationCall(callId: Int) {
        mainNavController().navigate(
            MobileNavigationDirections.actionGlobalCallFragment(
                callId = callId
            )
        )
    }
    
    /**
     * Manual login is opened without an invitation response here, unlike the invitation flow
     * further below.
     */
    private fun navigateToLogin() {
        // from the launch screen only: the session observers may see null more than once
        if (findNavController().currentDestination?.id == R.id.fragment_launch_screen) mainNavController().navigate(
            LaunchScreenFragmentDirections.actionLaunchScreenFragmentToFragmentLoginManually()
        )
    }
    
    /**
     * Reads the current session value; a null session or any non-internal type falls through to
     * the easy mode menu.
     */
    private fun navigateToTimeline() {
        if (authViewModel.userSession.value?.userType == UserType.INTERNAL) {
            mainNavController().navigate(
                LaunchScreenFragmentDirections.actionFragmentLaunchScreenToContactsFragment()
            )
        } else {
            mainNavController().navigate(
                MobileNavigationDirections.actionGlobalEasyModeMenuFragment()
            )
        }
    }
    
    private fun requestPermission() {
        // The whole list is requested each time; the answer arrives in the
        // permissionResultLauncher callback, so a refusal opens the dialog again.
        permissionResultLauncher.launch(PERMISSION_LIST)
    }
    
    private fun showMissingPermissionDialog() {
        val builder = AlertDialog.Builder(requireContext())
        // The dialog cannot be cancelled: OK launches the request again, and Cancel closes the app
        // (a permission denied for good is answered at once, without asking).
        builder.setCancelable(false)
        builder.setTitle(R.string.permissions)
        builder.setMessage(R.string.missing_permissions)
        builder.setPositiveButton(R.string.ok) { dialog: DialogInterface, which -> // Continue showing popup dialog unless all permissions are given.
            dialog.dismiss()
            requestPermission()
        }
        builder.setNegativeButton(R.string.cancel) { dialog: DialogInterface, which ->
            requireActivity().finish()
        }
        
        val permissionDialog = builder.create()
        permissionDialog.show()
    }
    
    /**
     * Not cancellable, so the only way out is OK, which always leads on through
     * navigateToTimeline.
     */
    private fun showInvitationInfoDialog(title: String, text: String) {
        val builder = AlertDialog.Builder(requireContext())
        builder.setTitle(title)
        builder.setMessage(text)
        builder.setCancelable(false)
        builder.setPositiveButton(R.string.ok) { dialog: DialogInterface, which ->
            navigateToTimeline()
            dialog.dismiss()
        }
        builder.show()
    }
    
    private fun startSession() {
        
        // Every branch but AUTH_TOKEN_LOGIN starts checkAlreadyAuthenticated before adding its
        // observers; a LiveData observer also receives the latest value when it is added, so a
        // session found early is not missed.
        when (deepLinkType) {
            DeepLinkType.AUTH_TOKEN_LOGIN -> {
                // The host comes from the activity intent's data URI; host!! below throws if the
                // activity was started without a URI that has a host.
                val host = requireActivity().intent?.data?.host
                authViewModel.setLoginType(LoginType.NORMAL_LOGIN)
                authViewModel.startLoginWithAuthToken(
                    this.lifecycleScope,
                    args.auth,
                    host!!
                )
                // type!! throws if the login success event carries a null user type.
                authViewModel.loginSuccessEvent.observe(viewLifecycleOwner, EventObserver { type ->
                    navigateToInitialFragment(type!!)
                })
            }
            DeepLinkType.INVITATION_LINK_LOGIN -> {
                authViewModel.checkAlreadyAuthenticated(this.lifecycleScope)
                // The session value decides both the logged-in flag sent with the invitation
                // status check and the login type set below.
                authViewModel.userSession.observeOnce(viewLifecycleOwner) { session ->
                    authViewModel.checkInvitationCallStatus(
                        this.lifecycleScope,
                        args.invitationToken,
                        args.platform,
                        session != null
                    )
                    // Registered inside the session callback, so invitation routing starts only
                    // after the session has been examined.
                    authViewModel.guestCallStatusChecked.observe(
                        viewLifecycleOwner,
                        EventObserver { response ->
                            checkGuestEnabledAndNavigateToInitialFragment(response)
                        })
                    
                    if (session != null) {
                        // A guest session is logged out and then handled like having no account,
                        // while any other session keeps a normal login.
                        if (authViewModel.userSession.value?.userType == UserType.GUEST) {
                            authViewModel.logout(lifecycleScope)
                            authViewModel.setLoginType(LoginType.GUEST_USER_NO_ACCOUNT)
                        } else {
                            authViewModel.setLoginType(LoginType.NORMAL_LOGIN)
                        }
                    } else {
                        authViewModel.setLoginType(LoginType.GUEST_USER_NO_ACCOUNT)
                    }
                }
            }
            DeepLinkType.PUSH_NOTIFICATION_CALL -> {
                authViewModel.setLoginType(LoginType.NORMAL_LOGIN)
                authViewModel.checkAlreadyAuthenticated(this.lifecycleScope)
                // This observer stays active for the view's life. A null session goes to login,
                // and a session opens the call with args.callId only while the launch screen is
                // still current, so later session updates do not navigate twice.
                authViewModel.userSession.observe(viewLifecycleOwner, object : Observer<SelfEntity?> {
                    override fun onChanged(session: SelfEntity?) {
                        if (session == null) {
                            navigateToLogin()
                        } else if (findNavController().currentDestination?.id == R.id.fragment_launch_screen) {
                            mainNavController().navigate(
                                LaunchScreenFragmentDirections.actionFragmentLaunchScreenToCallFragment(
                                    args.callId
                                )
                            )
                        }
                    }
                })
            }
            DeepLinkType.PUSH_NOTIFICATION_CHAT -> {
                authViewModel.setLoginType(LoginType.NORMAL_LOGIN)
                authViewModel.checkAlreadyAuthenticated(this.lifecycleScope)
                // A null session sends the user to login; the chat screen opens only from the
                // login success event below.
                authViewModel.userSession.observe(viewLifecycleOwner, object : Observer<SelfEntity?> {
                    override fun onChanged(session: SelfEntity?) {
                        if (session == null) {
                            navigateToLogin()
                        }
                    }
                })
                // Only INTERNAL users are taken to the chat group; any other user type stays on
                // the launch screen.
                authViewModel.loginSuccessEvent.observe(viewLifecycleOwner, EventObserver { type ->
                    if (type == UserType.INTERNAL) {
                        mainNavController().navigate(
                            LaunchScreenFragmentDirections.actionFragmentLaunchScreenToChatsFragment(
                                args.chatGroupId
                            )
                        )
                    }
                })
            }
            DeepLinkType.PUSH_NOTIFICATION_WORKFLOW -> {
                authViewModel.setLoginType(LoginType.NORMAL_LOGIN)
                authViewModel.checkAlreadyAuthenticated(this.lifecycleScope)
                authViewModel.userSession.observe(viewLifecycleOwner, object : Observer<SelfEntity?> {
                    override fun onChanged(session: SelfEntity?) {
                        if (session == null) {
                            navigateToLogin()
                        }
                    }
                })
                // Only INTERNAL users reach the workflow list with args.workflowId; others stay
                // here.
                authViewModel.loginSuccessEvent.observe(viewLifecycleOwner, EventObserver { type ->
                    if (type == UserType.INTERNAL) {
                        mainNavController().navigate(
                            LaunchScreenFragmentDirections.actionFragmentLaunchScreenToWorkflowListFragment(
                                args.workflowId
                            )
                        )
                    }
                })
            }
            DeepLinkType.WORKFLOW -> {
                authViewModel.setLoginType(LoginType.NORMAL_LOGIN)
                authViewModel.checkAlreadyAuthenticated(this.lifecycleScope)
                authViewModel.userSession.observe(viewLifecycleOwner, object : Observer<SelfEntity?> {
                    override fun onChanged(session: SelfEntity?) {
                        if (session == null) {
                            navigateToLogin()
                        }
                    }
                })
                // Only INTERNAL users open the workflow details for args.workflowId; others stay
                // here.
                authViewModel.loginSuccessEvent.observe(viewLifecycleOwner, EventObserver { type ->
                    if (type == UserType.INTERNAL) {
                        mainNavController().navigate(
                            LaunchScreenFragmentDirections.actionGlobalWorkflowDetailsFragment(
                                args.workflowId
                            )
                        )
                    }
                })
            }
            else -> {
                authViewModel.setLoginType(LoginType.NORMAL_LOGIN)
                authViewModel.checkAlreadyAuthenticated(this.lifecycleScope)
                authViewModel.userSession.observe(viewLifecycleOwner, object : Observer<SelfEntity?> {
                    override fun onChanged(session: SelfEntity?) {
                        // A guest session is logged out instead of being continued, and null goes
                        // to login.
                        if (session == null) {
                            navigateToLogin()
                        } else if (session.userType == UserType.GUEST) {
                            authViewModel.logout(lifecycleScope)
                        }
                    }
                })
                // The destination check stops a second success event from navigating again once
                // the user has left the launch screen.
                authViewModel.loginSuccessEvent.observe(viewLifecycleOwner, EventObserver { type ->
                    if (findNavController().currentDestination?.id == R.id.fragment_launch_screen) {
                        navigateToInitialFragment(type!!)
                    }
                })
            }
        }
    }
    
    private fun checkGuestEnabledAndNavigateToInitialFragment(response: InvitationCallStatusResponse) {
        authViewModel.checkIfPlatformSupportGuest(response)
        // The observer is tied to the fragment's lifecycle rather than the view's, and it fires
        // once the platform's guest setting is known.
        authViewModel.platformSettingsLoadedEvent.observe(this, EventObserver { isGuestEnabled ->
            navigateToInitialFragment(response, isGuestEnabled)
        })
    }
    
    /**
     * Example: not logged in, status CALL_FULL, guests disabled, which gives
     * GUEST_USER_WITH_ACCOUNT and then manual login with the response passed along.
     */
    private fun navigateToInitialFragment(response: InvitationCallStatusResponse, isGuestEnabled: Boolean) {
        // Reads the type stored in AuthViewModel during onCreateView; any other type skips to
        // plain manual login.
        if (authViewModel.deepLinkType == DeepLinkType.INVITATION_LINK_LOGIN) {
            if (!authViewModel.loggedIn) { // not logged in yet
                when (response.status) {
                    InvitationCallStatusResponse.GuestCallStatus.OK,
                    InvitationCallStatusResponse.GuestCallStatus.CALL_FULL -> {
                        if (isGuestEnabled) {
                            authViewModel.setLoginType(LoginType.GUEST_USER_NO_ACCOUNT)
                        } else {
                            authViewModel.setLoginType(LoginType.GUEST_USER_WITH_ACCOUNT)
                        }
                        mainNavController().navigate(
                            LaunchScreenFragmentDirections.actionLaunchScreenFragmentToFragmentLoginManually(response)
                        )
                    }
                    InvitationCallStatusResponse.GuestCallStatus.WAITING_ROOM_NOT_OPEN,
                    InvitationCallStatusResponse.GuestCallStatus.CALL_FINISHED,
                    InvitationCallStatusResponse.GuestCallStatus.UNKNOWN -> {
                        // With guests disabled, these statuses lead nowhere, and the user stays on
                        // the launch screen.
                        if (isGuestEnabled) {
                            mainNavController().navigate(
                                LaunchScreenFragmentDirections.actionFragmentLaunchScreenToGuestUserLandingPageFragment(
                                    response
                                )
                            )
                        }
                    }
                    else -> {}
                }
            } else if (authViewModel.userSession.value != null) { // already logged in with a session
                // When loggedIn is true but no session value exists, neither branch runs and
                // nothing navigates.
                when (response.status) {
                    InvitationCallStatusResponse.GuestCallStatus.OK -> {
                        guestViewModel.getInvitationCallInfo()
                        // Each call info emission checks membership by comparing participant user
                        // ids with the current session user's id.
                        guestViewModel.guestCallInfo.observe(this) { callInfo ->
                            if (callInfo?.id != null && callInfo.invitationLink != null) {
                                val isAlreadyMember = callInfo.participants.any { participantInfo ->
                                    participantInfo.userId == authViewModel.userSession.value?.userEntity()?.id
                                }
                                if (!isAlreadyMember) {
                                    // currentInvitationToken!! throws if no token is held; after a
                                    // successful join, the observer added below opens the call.
                                    callViewModel.joinInvitationCall(
                                        callInfo.id!!,
                                        authViewModel.sessionManager.currentInvitationToken!!
                                    )
                                } else {
                                    navigateToInvitationCall(callInfo.id!!)
                                }
                            }
                            // Added inside the call info observer, so each emission registers it
                            // again on the view lifecycle.
                            callViewModel.invitationCallJoinSuccess.observe(
                                viewLifecycleOwner,
                                EventObserver { callId -> navigateToInvitationCall(callId) })
                        }
                    }
                    InvitationCallStatusResponse.GuestCallStatus.CALL_FULL -> {
                        val dialogTitle = getString(R.string.call_already_full)
                        val dialogMessage = getString(R.string.call_already_full_detail)
                        showInvitationInfoDialog(dialogTitle, dialogMessage)
                    }
                    InvitationCallStatusResponse.GuestCallStatus.CALL_FINISHED -> {
                        val dialogTitle = getString(R.string.call_not_valid)
                        val dialogMessage = getString(R.string.call_deleted_or_outdated)
                        showInvitationInfoDialog(dialogTitle, dialogMessage)
                    }
                    InvitationCallStatusResponse.GuestCallStatus.WAITING_ROOM_NOT_OPEN -> {
                        val dialogTitle = getString(R.string.call_not_yet_open)
                        // The message is formatted with the call name, the formatted scheduled
                        // start and the current minutes value, which may be null.
                        val dialogMessage = getString(
                            R.string.scheduled_time,
                            response.name,
                            response.getFormattedScheduledStart(),
                            authViewModel.minutesBeforeWaitingRoomOpens.value
                        )
                        showInvitationInfoDialog(dialogTitle, dialogMessage)
                    }
                    InvitationCallStatusResponse.GuestCallStatus.UNKNOWN -> {
                        val dialogTitle = getString(R.string.link_invalid_heading)
                        val dialogMessage = getString(R.string.link_invalid)
                        showInvitationInfoDialog(dialogTitle, dialogMessage)
                    }
                    else -> {}
                }
            }
        } else {
            // Deep links other than invitations go to manual login without a call status response.
            mainNavController().navigate(
                LaunchScreenFragmentDirections.actionLaunchScreenFragmentToFragmentLoginManually()
            )
        }
    }
    
    companion object {
        const val PERMISSION_REQUEST_CODE = 101
        
        /**
         * Every entry must be granted before a session starts, so adding one here extends that
         * gate. The storage write permission is asked for only below Android 13, which never
         * grants it.
         */
        val PERMISSION_LIST = listOfNotNull(
            Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.WRITE_EXTERNAL_STORAGE.takeIf { Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU }
        ).toTypedArray()
    }
    
}
