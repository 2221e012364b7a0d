package de.gartania.share.mobile

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.PopupWindow

import androidx.core.view.isVisible
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.d0
import androidx.lifecycle.u
import androidx.navigation.NavController
import androidx.navigation.d0.b
import androidx.navigation.d0.e_2
import androidx.navigation.d0.i_2
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.p_2

import com.google.android.material.navigation.NavigationView

import de.gartania.share.base.core.BaseActivity
import de.gartania.share.base.core.Event
import de.gartania.share.base.core.EventObserver
import de.gartania.share.base.data.room.entity.CallEntity
import de.gartania.share.base.data.room.entity.UserEntity
import de.gartania.share.base.viewmodel.ActiveCallsManagerViewModel
import de.gartania.share.base.viewmodel.AuthViewModel
import de.gartania.share.base.viewmodel.DeviceType
import de.gartania.share.base.viewmodel.DeviceViewModel
import de.gartania.share.base.viewmodel.GuestViewModel
import de.gartania.share.base.viewmodel.MenuTypeLeft
import de.gartania.share.base.viewmodel.MenuTypeRight
import de.gartania.share.base.viewmodel.MenuViewModelLeft
import de.gartania.share.base.viewmodel.MenuViewModelRight
import de.gartania.share.base.viewmodel.MobileMenuViewModel
import de.gartania.share.base.viewmodel.PermissionsViewModel
import de.gartania.share.base.viewmodel.PushNotificationViewModel
import de.gartania.share.base.viewmodel.TopStatusBarViewModel
import de.gartania.share.base.viewmodel.UpdateViewModel
import de.gartania.share.mobile.adapter.ActiveCallsListAdapter
import de.gartania.share.mobile.databinding.ActivityMainBinding
import de.gartania.share.mobile.databinding.LogoutDialogBinding
import de.gartania.share.mobile.databinding.PopupActiveCallsBinding
import de.gartania.share.mobile.fragments.content.EasyModeProductFragmentDirections
import de.gartania.share.mobile.utils.LeftMenuCollapsingClickListener
import de.gartania.share.mobile.utils.QRCodeDialog
import de.gartania.share.mobile.utils.RightMenuCollapsingClickListener
import de.gartania.share.mobile.utils.ShareNavigationDrawerHeader

import org.koin.android.ext.android.inject

class MainActivity : BaseActivity() {

    private val mobileMenuViewModel: MobileMenuViewModel by mainActivityViewModelProvider()
    private val menuViewModelLeft: MenuViewModelLeft by mainActivityViewModelProvider()
    private val menuViewModelRight: MenuViewModelRight by mainActivityViewModelProvider()
    private val permissionsViewModel: PermissionsViewModel by mainActivityViewModelProvider()
    private val topBarStatusViewModel: TopStatusBarViewModel by mainActivityViewModelProvider()
    private val deviceViewModel: DeviceViewModel by mainActivityViewModelProvider()
    private val guestViewModel: GuestViewModel by mainActivityViewModelProvider()
    private val pushNotificationViewModel: PushNotificationViewModel by inject()
    private val callsManagerViewModel: ActiveCallsManagerViewModel by inject()
    private val updateViewModel: UpdateViewModel by mainActivityViewModelProvider()
    val authViewModel: AuthViewModel by inject()

    private lateinit var appBarConfigurationTop: b
    private lateinit var navHostFragmentTop: NavHostFragment

    private var activeCallsMenuItem: MenuItem? = null
    private var activeCallImageView: ImageView? = null
    private var qrCodeScannerMenuItem: MenuItem? = null

    private var activeCallsPopUpWindow: PopupWindow? = null
    private var callDialog: AlertDialog? = null

    lateinit var activeCallsListAdapter: ActiveCallsListAdapter

    private var isQRCodeMenuItemShown: Boolean = false
    private var isEasyModeLogoutItemVisible: Boolean = false
    private var isEasyModeQrScanItemVisible: Boolean = false
    private var pulseAnimation: Animation? = null
    var callDialogId: Int = -1
    private lateinit var periodicRefresher: Runnable
    private var openChatParticipantMenuItem: MenuItem? = null
    private var leaveChatMenuItem: MenuItem? = null
    private var deleteChatMenuItem: MenuItem? = null

    // top level destinations: here the navigation button opens the drawer instead of navigating up
    private val homescreens = setOf(
        R.id.contactsFragment, R.id.chatsFragment, R.id.casesFragment,
        R.id.productsFragment, R.id.callsTimelineFragment, R.id.aboutFragment, R.id.workflowListFragment
    )

    private lateinit var controller: NavController
    lateinit var binding: ActivityMainBinding
    private lateinit var popupWindowDataBinding: PopupActiveCallsBinding
    private var submitWorkflowMenuItem: MenuItem? = null
    private var isSubmitWorkflowButtonShown: Boolean = false
    private lateinit var loginEventObserver: d0<Event<UserEntity.UserType>>
    private var deepLinkData: Uri? = null
    /**
     * The no-argument Handler binds to the looper of the creating thread. Activities are created
     * on the main thread, so refresh runs happen on the UI thread.
     */
    private val qrCodeHandler = Handler()
    /**
     * This holds -1 until setFullScreenMode saves the real flags.
     */
    private var UI_OPTIONS_COMMON_MODE: Int = -1

    ///////////////////////////////////////////////////////////////////////
    // life cycle methods
    ///////////////////////////////////////////////////////////////////////

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        // Window features must be requested before setContentView, otherwise Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE)

        binding = ActivityMainBinding.inflate(layoutInflater).apply {

            viewmodelLeft = menuViewModelLeft
            viewmodelRight = menuViewModelRight
            menuViewModel = mobileMenuViewModel
            topStatusBarViewModel = topBarStatusViewModel
        }

        setContentView(binding.root)

        // Without a lifecycle owner, LiveData values in the binding expressions would not update
        // the views.
        binding.lifecycleOwner = this
        setSupportActionBar(binding.toolbar)

        // helpers for menus
        setupMenuHolderLogic()

        // Setup navigation
        navHostFragmentTop =
            supportFragmentManager.h0(R.id.navigation_fragment) as NavHostFragment
        controller = navHostFragmentTop.d()

        // for top menu bar
        appBarConfigurationTop = b.b_2(homescreens).run {

            this.c(binding.drawerLayout)
            this.b { false }
            a()
        }

        // This looks up the same container id as navHostFragmentTop, so both names refer to the
        // one navigation host.
        val navHostFragmentBottom =
            supportFragmentManager.h0(R.id.navigation_fragment) as NavHostFragment
        controller = navHostFragmentTop.d()

        // The side menus are kept mutually exclusive: opening the left side closes an open right
        // side. The !! throws if rightSideOpened holds null.
        menuViewModelLeft.leftSideOpened.h(this, d0<Boolean> {

            if (it) {
                if (menuViewModelRight.rightSideOpened.e()!!) {
                    // callOnClick runs the RightMenuCollapsingClickListener set in
                    // setupMenuHolderLogic, so closing goes through the same path as a tap.
                    binding.mobileRightMenuHolder.rightMenuButton.callOnClick()
                }
            }
        })

        menuViewModelRight.rightSideOpened.h(this, d0<Boolean> {

            if (it) {
                if (menuViewModelLeft.leftSideOpened.e()!!) {
                    binding.mobileLeftMenuHolder.leftMenuButton.callOnClick()
                }
            }
        })

        i_2.a(binding.toolbar, navHostFragmentTop.d(), appBarConfigurationTop)

        // left drawer navigation setup: top section
        e_2.a(binding.leftMenuViewTop, navHostFragmentTop.d())
        binding.leftMenuViewTop.setNavigationItemSelectedListener(object :
            NavigationView.c {
            override fun onNavigationItemSelected(menuItem: MenuItem): Boolean {

                mobileMenuViewModel.checkedMenuItemId.l(menuItem.itemId)
                binding.drawerLayout.g(binding.leftMenuView)
                // The || short-circuits, so the superclass handler runs only when the first call
                // returns false.
                return androidx.navigation.d0.c.a(menuItem, navHostFragmentTop.d()) ||
                        super@MainActivity.onOptionsItemSelected(menuItem)
            }
        })

        // left drawer navigation setup: middle section
        e_2.a(binding.leftMenuViewMiddle, navHostFragmentBottom.d())
        // Returning true marks the tapped item as selected in this NavigationView, whatever the
        // navigation call returns.
        binding.leftMenuViewMiddle.setNavigationItemSelectedListener(object :
            NavigationView.c {
            override fun onNavigationItemSelected(menuItem: MenuItem): Boolean {

                binding.drawerLayout.g(binding.leftMenuView)
                mobileMenuViewModel.checkedMenuItemId.l(menuItem.itemId)
                menuItem.isChecked = true

                androidx.navigation.d0.c.a(menuItem, navHostFragmentTop.d())
                return true
            }
        })

        // left drawer navigation setup: log out dialog and qr code generation dialog
        e_2.a(binding.leftMenuViewBottom, navHostFragmentBottom.d())
        binding.leftMenuViewBottom.setNavigationItemSelectedListener(object :
            NavigationView.c {
            override fun onNavigationItemSelected(menuItem: MenuItem): Boolean {

                // Only the else branch records the checked id, so the logout and QR items never
                // become the remembered checked item.
                when (menuItem.itemId) {

                    R.id.logout -> showLogoutDialog()
                    R.id.generate_qr_code -> showQRCodeDialog()
                    else -> {
                        binding.drawerLayout.g(binding.leftMenuView)
                        mobileMenuViewModel.checkedMenuItemId.l(menuItem.itemId)
                    }
                }

                // For logout and QR items this still runs after the dialog is shown.
                return androidx.navigation.d0.c.a(menuItem, navHostFragmentBottom.d()) ||
                        super@MainActivity.onOptionsItemSelected(menuItem)
            }
        })

        setupLeftMenuHeader()
        setupObservers(controller)

        authViewModel.setDeviceType(DeviceType.ANDROID_SMARTPHONE)

        // set login event observer
        loginEventObserver = LoginEventObserver(this)
        updateViewModel.mandatoryUpdate.h(this, EventObserver(MandatoryUpdateObserver(this)))
        // lock side drawer until login event
        if (authViewModel.loggedIn.not()) binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)

        binding.drawerLayout.b(object : DrawerLayout.e_2 {

            override fun onDrawerOpened(drawerView: View) {
                // inform viewModel
                mobileMenuViewModel.setNavigationDrawerState(true)
            }

            override fun onDrawerClosed(drawerView: View) {
                // inform viewModel
                mobileMenuViewModel.setNavigationDrawerState(false)
            }

            override fun onDrawerStateChanged(newState: Int) {}
            override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
                // clear the focus of the currently focused view
                currentFocus?.clearFocus()
            }
        })
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {

        super.onCreateOptionsMenu(menu)
        // Clearing first keeps items from being added twice, since invalidateOptionsMenu runs this
        // method again on an existing menu.
        menu.clear()

        // This stops the pulse on the previous action view, which is replaced by a newly inflated
        // one below on every rebuild.
        activeCallImageView?.clearAnimation()
        menuInflater.inflate(R.menu.toolbar, menu)

        activeCallsMenuItem = menu?.findItem(R.id.active_calls)
        qrCodeScannerMenuItem = menu?.findItem(R.id.qr_code_scanner)
        submitWorkflowMenuItem = menu?.findItem(R.id.workflow_submit)
        openChatParticipantMenuItem = menu?.findItem(R.id.open_chat_participant_list)
        leaveChatMenuItem = menu?.findItem(R.id.leave_chat)
        deleteChatMenuItem = menu?.findItem(R.id.delete_chat)

        if (isEasyModeLogoutItemVisible) {

            binding.toolbar.setNavigationIcon(R.drawable.ic_logout_white)
            binding.toolbar.setNavigationOnClickListener {

                showLogoutDialog()
            }

            activeCallsMenuItem?.isVisible = false
        } else {

            // The easy-mode branch replaces the navigation icon and click listener. Leaving easy
            // mode therefore needs the toolbar set up again on every rebuild.
            i_2.a(binding.toolbar, navHostFragmentTop.d(), appBarConfigurationTop)
            binding.toolbar.setNavigationOnClickListener {

                if (mobileMenuViewModel.navigationDrawerOpen.e() == true) {

                    binding.drawerLayout.e(Gravity.LEFT)
                } else {

                    // With no current destination the id is null. Null is never in homescreens, so
                    // the else branch is taken.
                    val currentDestinationId: Int? =
                        androidx.navigation.b.a(this, R.id.navigation_fragment).i()?.q()
                    if (currentDestinationId in homescreens) {

                        binding.drawerLayout.J(Gravity.LEFT)
                    } else {

                        androidx.navigation.b.a(this, R.id.navigation_fragment).A()
                    }
                }
            }
        }

        // Visibility is kept in fields because each menu rebuild recreates the items. Observers
        // store the value and call invalidateOptionsMenu so that it is applied here.
        submitWorkflowMenuItem?.isVisible = isSubmitWorkflowButtonShown
        // qr code menu item can either be shown in easy mode or normal mode
        qrCodeScannerMenuItem?.isVisible = isQRCodeMenuItemShown || isEasyModeQrScanItemVisible
        qrCodeScannerMenuItem?.isEnabled = isQRCodeMenuItemShown || isEasyModeQrScanItemVisible

        val inflater = getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view: View = inflater.inflate(R.layout.iv_call_pulse, null)
        activeCallImageView = view as ImageView
        activeCallImageView?.setOnClickListener { showActiveCallsPopupWindow() }
        pulseAnimation = AnimationUtils.loadAnimation(this, R.anim.pulse)
        activeCallsMenuItem?.setActionView(activeCallImageView)
        // If activeCalls.e() is null, the ?. chain yields null, and null == false is false. The
        // item is therefore hidden for a null list as well as for an empty one. It is shown only
        // when at least one call is present.
        activeCallsMenuItem?.isVisible = callsManagerViewModel.activeCalls.e()?.isNullOrEmpty() == false
        activeCallsMenuItem?.isEnabled = callsManagerViewModel.activeCalls.e()?.isNullOrEmpty() == false
        activeCallImageView?.startAnimation(pulseAnimation)

        // Here the test is == true, so a null list leaves an open popup in place. Only an empty
        // list dismisses it.
        if (callsManagerViewModel.activeCalls.e()?.isNullOrEmpty() == true) {
            if (activeCallsPopUpWindow != null) {
                if (activeCallsPopUpWindow?.isShowing == true) {
                    activeCallsPopUpWindow!!.dismiss()
                }
            }
        }
        // Chat item visibility is read only here. Of the three flags, only
        // isDeleteChatMenuItemVisible triggers a rebuild, so the other two apply at the next
        // rebuild.
        enableChatMenuItems()
        return true
    }

    /**
     * enables menu entries that make sense in the chat context
     */
    private fun enableChatMenuItems() {

        // A null value counts as hidden.
        val showChatParticipants = mobileMenuViewModel.isOpenChatParticipantListMenuItemVisible.e() ?: false
        val showLeaveChat = mobileMenuViewModel.isLeaveChatMenuItemVisible.e() ?: false
        val showDeleteChat = mobileMenuViewModel.isDeleteChatMenuItemVisible.e() ?: false

        openChatParticipantMenuItem?.isVisible = showChatParticipants
        openChatParticipantMenuItem?.isEnabled = showChatParticipants

        leaveChatMenuItem?.isVisible = showLeaveChat
        leaveChatMenuItem?.isEnabled = showLeaveChat

        deleteChatMenuItem?.isVisible = showDeleteChat
        deleteChatMenuItem?.isEnabled = showDeleteChat
    }

    /** Navigates to the deep link if it carries an invitation token or points to workflows.
     *
     * @param deepLinkHeader data string of the intent
     * @param deepLinkData URI to navigate to
     */
    private fun handleDeepLink(deepLinkHeader: String, deepLinkData: Uri) {

        // Both checks run independently against the whole data string, query included. A string
        // containing both substrings navigates twice with the same URI.
        if (deepLinkHeader.contains("invitation_token")) {

            if (navHostFragmentTop.d() != null) {

                navHostFragmentTop.d().s(deepLinkData)
            }
        }

        if (deepLinkHeader.contains("workflows")) {

            if (navHostFragmentTop.d() != null) {

                navHostFragmentTop.d().s(deepLinkData)
            }
        }
    }

    fun setFullScreenMode() {

        // The flags are saved only when FULLSCREEN is not already set. A second call while in full
        // screen therefore keeps the flags from before the first call. For example, current flags
        // 0 become 0 | FULLSCREEN, which differs, so 0 is saved.
        var uiOptions: Int = window.decorView.systemUiVisibility // Get the current UI flags

        uiOptions = uiOptions or View.SYSTEM_UI_FLAG_FULLSCREEN
        if (uiOptions != window.decorView.systemUiVisibility) {

            // remember previous settings
            UI_OPTIONS_COMMON_MODE = window.decorView.systemUiVisibility
        }
        // This assignment replaces all previous flags rather than adding to them, which is why the
        // old value is saved above.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or
                View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
    }

    // restore to previous state
    fun setCommonScreenMode() {

        // Until setFullScreenMode has saved flags, this writes the initial -1.
        val uiOptions: Int = UI_OPTIONS_COMMON_MODE
        window.decorView.systemUiVisibility = uiOptions
    }

    override fun onPause() {

        authViewModel.webSocketViewModel.onScarletPause()
        controller.D(navigationlistener)
        authViewModel.loginSuccessEvent.m(loginEventObserver)
        callsManagerViewModel.activeCalls.n(this)
        // Video call notifications are enabled only while the activity is paused. onResume turns
        // them off again.
        pushNotificationViewModel.setVideoCallNotificationEnabled(true)
        super.onPause()
    }

    /**
     * setIntent makes later getIntent calls return this intent. Deep links are handled only when
     * the intent carries both a URI and a data string.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        this.setIntent(intent)
        val data: Uri? = intent?.data
        val headerPart: String? = intent?.dataString
        if (data != null && headerPart != null) {
            handleDeepLink(headerPart, data)
        }
    }

    override fun onDestroy() {
        authViewModel.webSocketViewModel.onScarletDestroy()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        controller.a(navigationlistener)

        // Assure checked item is set correctly
        binding.leftMenuViewTop.checkedItem?.isChecked =
            binding.leftMenuViewTop.checkedItem?.itemId == mobileMenuViewModel.checkedMenuItemId.e()
        binding.leftMenuViewMiddle.checkedItem?.isChecked =
            binding.leftMenuViewMiddle.checkedItem?.itemId == mobileMenuViewModel.checkedMenuItemId.e()
        binding.leftMenuViewBottom.checkedItem?.isChecked =
            binding.leftMenuViewBottom.checkedItem?.itemId == mobileMenuViewModel.checkedMenuItemId.e()

        // assure websocket is set online
        if (authViewModel.userSession.e() != null) authViewModel.webSocketViewModel.onScarletResume()

        authViewModel.loginSuccessEvent.h(this, loginEventObserver)
        pushNotificationViewModel.setVideoCallNotificationEnabled(false)
        callsManagerViewModel.checkForActiveCall()
        p.a.a.c("flavor ${unnamed.d.a_4.a()}")
    }

    /**
     * This always returns true, so unmatched items never reach the superclass handler.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        when (item.itemId) {

            R.id.workflow_submit -> mobileMenuViewModel.clickSubmitWorkflowMenuItem()
            R.id.active_calls -> showActiveCallsPopupWindow()
            R.id.open_chat_participant_list -> mobileMenuViewModel.clickChatOptionActionMenu(
                MobileMenuViewModel.ChatMenu.OPEN_CHAT_PARTICIPANTS
            )
            R.id.leave_chat -> mobileMenuViewModel.clickChatOptionActionMenu(MobileMenuViewModel.ChatMenu.LEAVE_CHAT)
            R.id.delete_chat -> mobileMenuViewModel.clickChatOptionActionMenu(MobileMenuViewModel.ChatMenu.DELETE_CHAT)
            R.id.qr_code_scanner -> {

                // In easy mode the scanner opens only from easyModeProductsFragment. On any other
                // destination the QR code dialog is shown instead.
                if (isEasyModeQrScanItemVisible) {

                    when (androidx.navigation.b.a(this, R.id.navigation_fragment).i()?.q()) {

                        R.id.easyModeProductsFragment -> androidx.navigation.b.a(this, R.id.navigation_fragment).x(
                            EasyModeProductFragmentDirections.actionEasyModeproductsFragmentToProductScannerFragmentNavigationGraph()
                        )
                        else -> showQRCodeDialog()
                    }

                } else {

                    mobileMenuViewModel.clickScannerMenuItem()
                }
            }
        }

        return true
    }

    ///////////////////////////////////////////////////////////////////////
    // nav controller and observer implementation
    ///////////////////////////////////////////////////////////////////////

    private val navigationlistener =

        object : NavController.b {

            // Every branch calls topBarStatusViewModel.setVisible(false). Only callFragment enters
            // full screen, and no branch here restores the common mode. Destinations without a
            // setOrientation call keep the orientation already requested.
            override fun onDestinationChanged(
                contr: NavController,
                destination: p_2,
                arguments: Bundle?
            ) =

                when (destination.q()) {

                    R.id.guestUserLandingPageFragment -> {

                        binding.mobileLeftMenuHolder.menuHolderLeft.isVisible = false
                        binding.leftMenuSpace.isVisible = false
                        binding.mobileRightMenuHolder.menuHolderRight.isVisible = false
                        binding.rightMenuSpace.isVisible = false
                        topBarStatusViewModel.setVisible(false)
                        mobileMenuViewModel.setMenuVisible(visible = false, backArrowVisible = false)
                        deviceViewModel.setOrientation(DeviceViewModel.Orientation.PORTRAIT)
                    }

                    R.id.guestUserWaitingRoomFragment -> {

                        binding.mobileLeftMenuHolder.menuHolderLeft.isVisible = false
                        binding.leftMenuSpace.isVisible = false
                        binding.mobileRightMenuHolder.menuHolderRight.isVisible = false
                        binding.rightMenuSpace.isVisible = false
                        topBarStatusViewModel.setVisible(false)
                        mobileMenuViewModel.setMenuVisible(visible = false, backArrowVisible = false)
                        deviceViewModel.setOrientation(DeviceViewModel.Orientation.LANDSCAPE)
                    }

                    R.id.fragment_launch_screen -> {

                        binding.mobileLeftMenuHolder.menuHolderLeft.isVisible = false
                        binding.leftMenuSpace.isVisible = false
                        binding.mobileRightMenuHolder.menuHolderRight.isVisible = false
                        binding.rightMenuSpace.isVisible = false
                        topBarStatusViewModel.setVisible(false)
                        mobileMenuViewModel.setMenuVisible(visible = false, backArrowVisible = false)
                    }

                    // The side menu holders are left untouched here, so they stay as
                    // navigateMenuLeft and navigateMenuRight last set them.
                    R.id.callFragment -> {

                        topBarStatusViewModel.setVisible(false)
                        mobileMenuViewModel.setMenuVisible(visible = false, backArrowVisible = false)
                        setFullScreenMode()
                    }

                    R.id.loginScannerFragment -> {

                        binding.mobileLeftMenuHolder.menuHolderLeft.isVisible = false
                        binding.leftMenuSpace.isVisible = false
                        binding.mobileRightMenuHolder.menuHolderRight.isVisible = false
                        binding.rightMenuSpace.isVisible = false
                        topBarStatusViewModel.setVisible(false)
                        mobileMenuViewModel.setMenuVisible(visible = false, backArrowVisible = false)
                    }

                    else -> {

                        binding.mobileLeftMenuHolder.menuHolderLeft.isVisible = false
                        binding.leftMenuSpace.isVisible = false
                        binding.mobileRightMenuHolder.menuHolderRight.isVisible = false
                        binding.rightMenuSpace.isVisible = false
                        topBarStatusViewModel.setVisible(false)
                        mobileMenuViewModel.setMenuVisible(visible = true, backArrowVisible = true)
                        // UNDEFINED maps to SCREEN_ORIENTATION_SENSOR in setupObservers.
                        deviceViewModel.setOrientation(DeviceViewModel.Orientation.UNDEFINED)
                    }
                }
        }

    private fun setupObservers(controller: NavController) {

        authViewModel.logoutSuccessEvent.h(this, EventObserver {

            // Logout leaves guest after-call and guest landing pages where they are. The drawer is
            // locked in every case.
            if (controller.i()?.q() != R.id.guestUserAfterCallFragment &&
                controller.i()?.q() != R.id.guestUserLandingPageFragment
            ) {

                controller.x(
                    MobileNavigationDirections.actionGlobalFragmentLaunchScreen()
                )
            }
            // lock the drawer until another log in event occurs
            binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
        })

        deviceViewModel.screenOrientation.h(this, d0 { orientation ->

            requestedOrientation = when (orientation) {

                DeviceViewModel.Orientation.LANDSCAPE -> ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                DeviceViewModel.Orientation.PORTRAIT -> ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                DeviceViewModel.Orientation.UNDEFINED -> ActivityInfo.SCREEN_ORIENTATION_SENSOR
            }
        })
        authViewModel.loginSuccessEvent.h(this, LoginSuccessObserver(this))
        authViewModel.logoutErrorEvent.h(this, EventObserver(LogoutErrorObserver))

        callsManagerViewModel.incomingCall.h(this, IncomingCallObserver(this))

        menuViewModelLeft.navigateMenuLeft.h(this, EventObserver {

            // An open left panel is closed before its content changes. The !! throws if
            // leftSideOpened holds null.
            if (menuViewModelLeft.leftSideOpened.e()!!) {

                binding.mobileLeftMenuHolder.leftMenuButton.callOnClick()
            }

            when (it) {

                MenuTypeLeft.Call -> {

                    androidx.navigation.b.a(this, R.id.left_menu_fragment)
                        .x(LeftMenuNavigationXmlDirections.actionGlobalLeftCallMenuFragment())
                    binding.mobileLeftMenuHolder.menuHolderLeft.isVisible = true
                    binding.leftMenuSpace.isVisible = true
                }

                else -> {

                    binding.mobileLeftMenuHolder.menuHolderLeft.isVisible = false
                    binding.leftMenuSpace.isVisible = false
                }
            }
        })

        menuViewModelRight.navigateMenuRight.h(this, d0 {

            if (menuViewModelRight.rightSideOpened.e()!!) {

                binding.mobileRightMenuHolder.rightMenuButton.callOnClick()
            }

            when (it) {

                MenuTypeRight.Call -> {

                    androidx.navigation.b.a(this, R.id.right_menu_fragment)
                        .x(RightMenuNavigationXmlDirections.actionGlobalRightCallMenuFragment())
                    binding.mobileRightMenuHolder.menuHolderRight.isVisible = true
                    binding.rightMenuSpace.isVisible = true
                }

                MenuTypeRight.Main -> {

                    // the right menu holder is left unchanged
                }

                else -> {

                    binding.mobileRightMenuHolder.menuHolderRight.isVisible = false
                    binding.rightMenuSpace.isVisible = false
                }
            }
        })

        // A null value is stored as false. The item is updated directly without a menu rebuild,
        // and the field keeps the value for later rebuilds.
        mobileMenuViewModel.isSubmitWorkflowMenuItemVisible.h(this, d0 {

            submitWorkflowMenuItem?.isVisible = it ?: false
            isSubmitWorkflowButtonShown = it ?: false
        })

        mobileMenuViewModel.isScannerMenuItemVisible.h(this, d0 {

            isQRCodeMenuItemShown = it
            invalidateOptionsMenu()
        })

        mobileMenuViewModel.isEasyModeLogoutItemVisible.h(this, d0 {

            isEasyModeLogoutItemVisible = it
            invalidateOptionsMenu()
        })

        mobileMenuViewModel.isEasyModeQrScanItemVisible.h(this, d0 {

            isEasyModeQrScanItemVisible = it
            invalidateOptionsMenu()
        })

        mobileMenuViewModel.isDeleteChatMenuItemVisible.h(this, d0 {

            invalidateOptionsMenu()
        })
    }

    ///////////////////////////////////////////////////////////////////////
    // misc methods
    ///////////////////////////////////////////////////////////////////////

    fun getUI_OPTIONS_COMMON_MODE(): Int = UI_OPTIONS_COMMON_MODE

    fun setUI_OPTIONS_COMMON_MODE(uI_OPTIONS_COMMON_MODE: Int) {
        this.UI_OPTIONS_COMMON_MODE = uI_OPTIONS_COMMON_MODE
    }

    private fun openCall(call: CallEntity) {

        authViewModel.loginSuccessEvent.h(this, d0 {

            activeCallsPopUpWindow?.dismiss()
            val navController = androidx.navigation.b.a(this, R.id.navigation_fragment)
            // call.id must be non-null, since the !! throws otherwise.
            navController.x(MobileNavigationDirections.actionGlobalCallFragment(call.id!!))
        })
    }

    /**
     * A new adapter is created for every popup. The list is passed only when it is non-null and
     * non-empty.
     */
    private fun setActiveCallsList() {

        // click listener for recycler view items
        activeCallsListAdapter = ActiveCallsListAdapter(callsManagerViewModel, this) {

            openCall(it)
        }

        // active calls list
        popupWindowDataBinding.activeCallList.adapter = activeCallsListAdapter
        if (callsManagerViewModel.activeCalls.e() != null) {

            if (callsManagerViewModel.activeCalls.e()!!.isNotEmpty()) {

                activeCallsListAdapter.setActiveCalls(callsManagerViewModel.activeCalls.e()!!)
            }
        }
    }

    private fun setupLeftMenuHeader() {

        val headerView = binding.leftMenuViewTop
        val header = ShareNavigationDrawerHeader(this, headerView, this, authViewModel)
        binding.leftMenuViewTop.d(
            header.viewDataBinding.root
        )
    }

    private fun showLogoutDialog() {

        val viewDataBinding = LogoutDialogBinding.inflate(LayoutInflater.from(this)).apply {

            authViewmodel = this@MainActivity.authViewModel
        }

        val builder = AlertDialog.Builder(this).apply {

            setTitle(R.string.logout)
            setView(viewDataBinding.root)
            setPositiveButton(
                R.string.logout,
                DialogInterface.OnClickListener { dialog, id ->
                    authViewModel.logout(u.a(this@MainActivity))
                })
            setNegativeButton(R.string.cancel, LogoutCancelListener)
        }

        val dialog1 = builder.create()
        dialog1.show()
        dialog1.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(
            androidx.core.content.a.d(
                applicationContext,
                R.color.abort_subtle_color
            )
        )
    }

    private fun setupMenuHolderLogic() {

        // These observers are registered before the texts are set below, so the first values
        // already pass through them.
        menuViewModelLeft.leftMenuButtonTextOpen.h(this, d0<String> {
            if (menuViewModelLeft.leftSideOpened.e()!!) menuViewModelLeft.leftcurrentMenuButtonText.o(
                menuViewModelLeft.leftMenuButtonTextClose.e()
            )
            else menuViewModelLeft.leftcurrentMenuButtonText.o(menuViewModelLeft.leftMenuButtonTextOpen.e())
        })

        menuViewModelLeft.leftMenuButtonTextClose.h(this, d0<String> {
            if (menuViewModelLeft.leftSideOpened.e()!!) {
                if (menuViewModelLeft.leftSideOpened.e()!!) {
                    menuViewModelLeft.leftSideOpened.l(false)
                }
                menuViewModelLeft.leftcurrentMenuButtonText.o(menuViewModelLeft.leftMenuButtonTextClose.e())
            } else menuViewModelLeft.leftcurrentMenuButtonText.o(menuViewModelLeft.leftMenuButtonTextOpen.e())
        })

        menuViewModelRight.rightMenuButtonTextOpen.h(this, d0<String> {
            if (menuViewModelRight.rightSideOpened.e()!!) menuViewModelRight.rightcurrentMenuButtonText.o(
                menuViewModelRight.rightMenuButtonTextClose.e()
            )
            else menuViewModelRight.rightcurrentMenuButtonText.o(menuViewModelRight.rightMenuButtonTextOpen.e())
        })

        menuViewModelRight.rightMenuButtonTextClose.h(this, d0<String> {
            if (menuViewModelRight.rightSideOpened.e()!!) {
                if (menuViewModelRight.rightSideOpened.e()!!) {
                    menuViewModelRight.setRightSideOpened(false)
                }
                menuViewModelRight.rightcurrentMenuButtonText.o(menuViewModelRight.rightMenuButtonTextClose.e())
            } else menuViewModelRight.rightcurrentMenuButtonText.o(menuViewModelRight.rightMenuButtonTextOpen.e())
        })

        menuViewModelLeft.leftMenuButtonTextClose.o(getString(R.string.hide_menu))
        menuViewModelLeft.leftMenuButtonTextOpen.o(getString(R.string.show_menu))

        menuViewModelRight.rightMenuButtonTextClose.o(getString(R.string.step_control))
        menuViewModelRight.rightMenuButtonTextOpen.o(getString(R.string.hide_menu))

        binding.mobileLeftMenuHolder.leftMenuButton.setOnClickListener(
            LeftMenuCollapsingClickListener(
                this,
                menuViewModelLeft,
                binding.mobileLeftMenuHolder.menuHolderLeft,
                AccelerateDecelerateInterpolator()
            )
        )
        binding.mobileRightMenuHolder.rightMenuButton.setOnClickListener(
            RightMenuCollapsingClickListener(
                this,
                menuViewModelRight,
                binding.mobileRightMenuHolder.menuHolderRight,
                AccelerateDecelerateInterpolator()
            )
        )
    }

    private fun showQRCodeDialog() {
        val qrDialog = QRCodeDialog(this) {
            qrCodeHandler.removeCallbacks(periodicRefresher)
        }
        qrDialog.show()

        // refresh qr code every 15 min
        periodicRefresher = object : Runnable {
            override fun run() {
                // The runnable re-posts itself every 900000 ms (15 × 60 × 1000 = 15 min). Each
                // tick calls show() on the same QRCodeDialog instance. The chain continues until
                // the dialog's callback removes it from qrCodeHandler.
                qrCodeHandler.postDelayed(
                    periodicRefresher,
                    900000L
                )
                qrDialog.show()
            }
        }
        // The first run happens immediately, so the second show comes right after the one above
        // and the delayed repeats start from now.
        periodicRefresher.run()
    }

    /**
     * Shows the list of active calls as a popup below the toolbar.
     */
    private fun showActiveCallsPopupWindow() {

        val inflater = getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Every showing inflates a new binding and window. The previous window reference is
        // overwritten.
        popupWindowDataBinding = PopupActiveCallsBinding.inflate(inflater, binding.container, false)
        popupWindowDataBinding.lifecycleOwner = this
        setActiveCallsList()
        // focusable true lets the popup take key events, so Back dismisses it.
        activeCallsPopUpWindow =
            PopupWindow(
                popupWindowDataBinding.root,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                true
            )
        // Together with the background drawable set next, this lets a touch outside dismiss the
        // popup.
        activeCallsPopUpWindow?.isOutsideTouchable = true
        activeCallsPopUpWindow?.setBackgroundDrawable(
            androidx.core.content.a.f(
                this,
                android.R.drawable.dialog_holo_light_frame
            )
        )
        activeCallsPopUpWindow?.animationStyle = android.R.style.Animation_Dialog
        activeCallsPopUpWindow?.showAsDropDown(binding.toolbar, Gravity.END, 0, 0)
        activeCallsPopUpWindow!!.dimBehindPopupWindow()
    }

    /**
     * Finds the popup's root view so that its window flags can be changed. When a background is
     * set, PopupWindow wraps the content in one extra view, and from M on the content sits one
     * level deeper again. On M or later with a background, for example, the root is
     * contentView.parent.parent.
     */
    private fun PopupWindow.dimBehindPopupWindow() {

        val container =

            if (background == null) {

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) contentView.parent as View
                else contentView
            } else {

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) contentView.parent.parent as View
                else contentView.parent as View
            }

        val context = contentView.context
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        // The cast holds only for the window's root view, so this must run after showAsDropDown
        // has attached the popup. FLAG_DIM_BEHIND with dimAmount 0.4 darkens the activity behind
        // the popup by 40 percent.
        val p = container.layoutParams as WindowManager.LayoutParams
        p.flags = p.flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND
        p.dimAmount = 0.4f
        windowManager.updateViewLayout(container, p)
    }
}
