/*
 * Hosts the phone app's single screen frame: a toolbar, a left drawer split into three navigation
 * sections, two collapsible side menu holders, an active calls popup and dialogs for incoming
 * calls, logout and QR codes. View model LiveData drives most of it: observers copy values into
 * flags and call invalidateOptionsMenu, and onCreateOptionsMenu then rebuilds the toolbar from
 * those flags. onCreate registers the observers that live as long as the activity. onResume adds
 * the destination listener, the login observer and the active calls observer, and onPause removes
 * each of them again. The destination listener decides per screen which menus, status bar and
 * screen orientation apply.
 */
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
import android.widget.TextView

import androidx.core.view.isVisible
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.NavDestination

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

import de.gartania.share.mobile.utils.mainActivityViewModelProvider

import org.koin.android.ext.android.inject

import timber.log.Timber

class MainActivity : BaseActivity() {

    /**
     * Obtained through mainActivityViewModelProvider. The two properties using Koin's inject below
     * come from Koin's container instead.
     */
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
    /**
     * Public so that code holding the activity can reach the auth state and its web socket view
     * model.
     */
    val authViewModel: AuthViewModel by inject()

    /**
     * Both are set in onCreate and must not be read before it; onCreateOptionsMenu uses them to
     * set up the toolbar again.
     */
    private lateinit var appBarConfigurationTop: AppBarConfiguration
    private lateinit var navHostFragmentTop: NavHostFragment

    /**
     * Cached by every onCreateOptionsMenu call and null until the first one, so each use goes
     * through ?.
     */
    private var activeCallsMenuItem: MenuItem? = null
    private var activeCallImageView: ImageView? = null
    private var qrCodeScannerMenuItem: MenuItem? = null

    /**
     * Replaced by a new window on each showActiveCallsPopupWindow call; onCreateOptionsMenu
     * dismisses it when the call list turns empty.
     */
    private var activeCallsPopUpWindow: PopupWindow? = null
    /**
     * Only one incoming call dialog is kept; a newer call dismisses the old one before this is
     * reassigned.
     */
    private var callDialog: AlertDialog? = null

    /**
     * Created only when the popup opens, so the active calls observer in onResume checks
     * isInitialized before using it.
     */
    lateinit var activeCallsListAdapter: ActiveCallsListAdapter

    /**
     * These flags mirror view model LiveData so that each menu rebuild can read the latest state
     * synchronously.
     */
    private var isQRCodeMenuItemShown: Boolean = false
    private var isEasyModeLogoutItemVisible: Boolean = false
    private var isEasyModeQrScanItemVisible: Boolean = false
    private var pulseAnimation: Animation? = null
    /**
     * Holds -1 until the first incoming call message with a call id; the dialog's answer button
     * reads it at click time.
     */
    var callDialogId: Int = -1
    /**
     * Assigned in showQRCodeDialog; the QR dialog's close callback and onDestroy use it to stop
     * the repeating refresh.
     */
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
    private lateinit var loginEventObserver: Observer<Event<UserEntity.UserType>>
    private var deepLinkData: Uri? = null
    /**
     * Created during construction with no looper argument, so it posts to the thread that builds
     * the activity.
     */
    private val qrCodeHandler = Handler()
    /**
     * Saved system UI flags from before full screen mode; stays -1 until setFullScreenMode stores
     * something.
     */
    private var UI_OPTIONS_COMMON_MODE: Int = -1

    ///////////////////////////////////////////////////////////////////////
    // life cycle methods
    ///////////////////////////////////////////////////////////////////////

    override fun onCreate(savedInstanceState: Bundle?) {

        // Fixed order: the window feature must be requested before setContentView, and the binding
        // must exist before setupMenuHolderLogic and the navigation setup use it.
        super.onCreate(savedInstanceState)

        requestWindowFeature(Window.FEATURE_NO_TITLE)

        // Hands the four view models to the layout's data binding variables.
        binding = ActivityMainBinding.inflate(layoutInflater).apply {

            viewmodelLeft = menuViewModelLeft
            viewmodelRight = menuViewModelRight
            menuViewModel = mobileMenuViewModel
            topStatusBarViewModel = topBarStatusViewModel
        }

        setContentView(binding.root)

        // Lets the layout's bound LiveData expressions update with this activity's lifecycle.
        binding.lifecycleOwner = this
        // Makes the toolbar the action bar, so onCreateOptionsMenu inflates into it.
        setSupportActionBar(binding.toolbar)

        // helpers for menus
        setupMenuHolderLogic()

        // Setup navigation
        navHostFragmentTop =
            supportFragmentManager.findFragmentById(R.id.navigation_fragment) as NavHostFragment
        controller = navHostFragmentTop.navController

        // for top menu bar
        appBarConfigurationTop = AppBarConfiguration.Builder(homescreens).run {

            // With a drawer layout set, the navigation button on a homescreen opens the drawer.
            // Leaving a screen that has no up destination is refused because the fallback returns
            // false.
            this.setOpenableLayout(binding.drawerLayout)
            this.setFallbackOnNavigateUpListener { false }
            build()
        }

        // Looks up the same container id as navHostFragmentTop, so the "bottom" setups below work
        // on the same NavController.
        val navHostFragmentBottom =
            supportFragmentManager.findFragmentById(R.id.navigation_fragment) as NavHostFragment
        controller = navHostFragmentTop.navController

        // Keeps the side menus apart: opening the left one taps the right menu's button if that
        // side is open, which runs its collapsing listener. The !! requires rightSideOpened to
        // hold a value already.
        menuViewModelLeft.leftSideOpened.observe(this, Observer<Boolean> {

            if (it) {
                if (menuViewModelRight.rightSideOpened.value!!) {
                    binding.mobileRightMenuHolder.rightMenuButton.callOnClick()
                }
            }
        })

        // Mirror of the rule above for the right side; leftSideOpened must hold a value.
        menuViewModelRight.rightSideOpened.observe(this, Observer<Boolean> {

            if (it) {
                if (menuViewModelLeft.leftSideOpened.value!!) {
                    binding.mobileLeftMenuHolder.leftMenuButton.callOnClick()
                }
            }
        })

        // Gives the toolbar titles from destination labels and a drawer or up icon according to
        // the homescreens set.
        NavigationUI.setupWithNavController(binding.toolbar, navHostFragmentTop.navController, appBarConfigurationTop)

        // left drawer navigation setup: top section
        NavigationUI.setupWithNavController(binding.leftMenuViewTop, navHostFragmentTop.navController)
        // Top drawer section: records the chosen id in the view model so onResume can restore the
        // check mark, closes the drawer and navigates. When no destination matches the item id, it
        // falls back to the base activity's onOptionsItemSelected, not the override in this class.
        binding.leftMenuViewTop.setNavigationItemSelectedListener(object :
            NavigationView.OnNavigationItemSelectedListener {
            override fun onNavigationItemSelected(menuItem: MenuItem): Boolean {

                mobileMenuViewModel.checkedMenuItemId.postValue(menuItem.itemId)
                binding.drawerLayout.closeDrawer(binding.leftMenuView)
                return NavigationUI.onNavDestinationSelected(menuItem, navHostFragmentTop.navController) ||
                        super@MainActivity.onOptionsItemSelected(menuItem)
            }
        })

        // left drawer navigation setup: middle section
        NavigationUI.setupWithNavController(binding.leftMenuViewMiddle, navHostFragmentBottom.navController)
        // Middle drawer section: marks the item checked and reports it handled even when
        // onNavDestinationSelected finds no matching destination.
        binding.leftMenuViewMiddle.setNavigationItemSelectedListener(object :
            NavigationView.OnNavigationItemSelectedListener {
            override fun onNavigationItemSelected(menuItem: MenuItem): Boolean {

                binding.drawerLayout.closeDrawer(binding.leftMenuView)
                mobileMenuViewModel.checkedMenuItemId.postValue(menuItem.itemId)
                menuItem.isChecked = true

                NavigationUI.onNavDestinationSelected(menuItem, navHostFragmentTop.navController)
                return true
            }
        })

        // left drawer navigation setup: log out dialog and qr code generation dialog
        NavigationUI.setupWithNavController(binding.leftMenuViewBottom, navHostFragmentBottom.navController)
        // Bottom drawer section: logout and QR code open dialogs and leave the drawer open; other
        // items close it. Every item is still offered to onNavDestinationSelected, which only
        // navigates when a destination shares the item's id.
        binding.leftMenuViewBottom.setNavigationItemSelectedListener(object :
            NavigationView.OnNavigationItemSelectedListener {
            override fun onNavigationItemSelected(menuItem: MenuItem): Boolean {

                when (menuItem.itemId) {

                    R.id.logout -> showLogoutDialog()
                    R.id.generate_qr_code -> showQRCodeDialog()
                    else -> {
                        binding.drawerLayout.closeDrawer(binding.leftMenuView)
                        mobileMenuViewModel.checkedMenuItemId.postValue(menuItem.itemId)
                    }
                }

                return NavigationUI.onNavDestinationSelected(menuItem, navHostFragmentBottom.navController) ||
                        super@MainActivity.onOptionsItemSelected(menuItem)
            }
        })

        setupLeftMenuHeader()
        // These observers stay registered for the whole activity lifetime, unlike the ones added
        // in onResume.
        setupObservers(controller)

        authViewModel.setDeviceType(DeviceType.ANDROID_SMARTPHONE)

        // set login event observer
        loginEventObserver = Observer { event ->
            // Only internal users get the drawer; easy mode and guests keep it locked. The event is
            // only peeked at, so the login screens still receive it.
            if (event.peekContent() == UserEntity.UserType.INTERNAL) {
                binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)
            }
        }
        // EventObserver hands each update event on once, so a mandatory update starts at most once
        // per event.
        updateViewModel.mandatoryUpdate.observe(this, EventObserver { mandatory ->
            // A mandatory update starts right away (store page on smartphones).
            if (mandatory) updateViewModel.update()
        })
        // lock side drawer until login event
        if (authViewModel.loggedIn.not()) binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)

        // Keeps the menu view model's drawer state in step with the real drawer; the toolbar's
        // navigation click decides between close and open from that state.
        binding.drawerLayout.addDrawerListener(object : DrawerLayout.DrawerListener {

            override fun onDrawerOpened(drawerView: View) {
                // inform viewModel
                mobileMenuViewModel.setNavigationDrawerState(true)
            }

            override fun onDrawerClosed(drawerView: View) {
                // inform viewModel
                mobileMenuViewModel.setNavigationDrawerState(false)
            }

            override fun onDrawerStateChanged(newState: Int) {}
            // Runs on every slide step, so a focused view such as a text field drops focus while
            // the drawer moves.
            override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
                // clear the focus of the currently focused view
                currentFocus?.clearFocus()
            }
        })
    }

    /**
     * Called again after each invalidateOptionsMenu from the observers, so everything here must
     * work on a fresh rebuild and read only the cached flags.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {

        super.onCreateOptionsMenu(menu)
        // Clearing first keeps repeated rebuilds from adding the toolbar items twice.
        menu.clear()

        // Stops the pulse on the old action view before a new one replaces it further down.
        activeCallImageView?.clearAnimation()
        menuInflater.inflate(R.menu.toolbar, menu)

        activeCallsMenuItem = menu?.findItem(R.id.active_calls)
        qrCodeScannerMenuItem = menu?.findItem(R.id.qr_code_scanner)
        submitWorkflowMenuItem = menu?.findItem(R.id.workflow_submit)
        openChatParticipantMenuItem = menu?.findItem(R.id.open_chat_participant_list)
        leaveChatMenuItem = menu?.findItem(R.id.leave_chat)
        deleteChatMenuItem = menu?.findItem(R.id.delete_chat)
        // These three show their icon and a short title side by side; a tap on that view is a tap on
        // the item.
        for (item in listOf(qrCodeScannerMenuItem, submitWorkflowMenuItem, openChatParticipantMenuItem)) (item?.actionView as? TextView)?.apply {
            text = item.titleCondensed
            setCompoundDrawablesRelativeWithIntrinsicBounds(item.icon, null, null, null)
            setOnClickListener { onOptionsItemSelected(item) }
        }

        // The word under the navigation icon shows while that icon is the easy-mode logout.
        findViewById<View>(R.id.tv_easy_mode_logout).isVisible = isEasyModeLogoutItemVisible
        // In easy mode the navigation icon becomes a logout button that opens the logout dialog
        // instead of the drawer or up navigation.
        if (isEasyModeLogoutItemVisible) {

            binding.toolbar.setNavigationIcon(R.drawable.ic_logout_white)
            binding.toolbar.setNavigationOnClickListener {

                showLogoutDialog()
            }

            activeCallsMenuItem?.isVisible = false
        } else {

            // The easy-mode branch replaces the navigation icon and click listener. Leaving easy
            // mode therefore needs the toolbar set up again on every rebuild; the title a screen set
            // itself (a chat's name) stays over the destination's label that the setup writes.
            val screenTitle = binding.toolbar.title
            NavigationUI.setupWithNavController(binding.toolbar, navHostFragmentTop.navController, appBarConfigurationTop)
            binding.toolbar.title = screenTitle
            binding.toolbar.setNavigationOnClickListener {

                // Order of choices: an open drawer is closed; otherwise a homescreen opens the
                // drawer and any other screen navigates up. Example: on callsTimelineFragment with
                // the drawer closed, the drawer opens.
                if (mobileMenuViewModel.navigationDrawerOpen.value == true) {

                    binding.drawerLayout.closeDrawer(Gravity.LEFT)
                } else {

                    val currentDestinationId: Int? =
                        androidx.navigation.Navigation.findNavController(this, R.id.navigation_fragment).currentDestination?.id
                    if (currentDestinationId in homescreens) {

                        binding.drawerLayout.openDrawer(Gravity.LEFT)
                    } else {

                        androidx.navigation.Navigation.findNavController(this, R.id.navigation_fragment).navigateUp()
                    }
                }
            }
        }

        // Visibility comes from the flags the observers in setupObservers keep up to date.
        submitWorkflowMenuItem?.isVisible = isSubmitWorkflowButtonShown
        // qr code menu item can either be shown in easy mode or normal mode
        qrCodeScannerMenuItem?.isVisible = isQRCodeMenuItemShown || isEasyModeQrScanItemVisible
        qrCodeScannerMenuItem?.isEnabled = isQRCodeMenuItemShown || isEasyModeQrScanItemVisible

        // A new pulse view is inflated on each rebuild with no parent; the menu item's action view
        // takes ownership of it.
        val inflater = getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view: View = inflater.inflate(R.layout.iv_call_pulse, null)
        activeCallImageView = view.findViewById(R.id.iv_call_pulse)
        // Tapping the pulsing icon opens the same popup as selecting the item itself.
        view.setOnClickListener { showActiveCallsPopupWindow() }
        pulseAnimation = AnimationUtils.loadAnimation(this, R.anim.pulse)
        activeCallsMenuItem?.setActionView(view)
        // If activeCalls.value is null, the ?. chain yields null, and null == false is false. The
        // item is therefore hidden for a null list as well as for an empty one. It is shown only
        // when at least one call is present.
        activeCallsMenuItem?.isVisible = callsManagerViewModel.activeCalls.value?.isNullOrEmpty() == false
        activeCallsMenuItem?.isEnabled = callsManagerViewModel.activeCalls.value?.isNullOrEmpty() == false
        activeCallImageView?.startAnimation(pulseAnimation)

        // Only a non-null empty list closes an open popup; a null value gives null == true, which
        // is false, and leaves the popup as it is.
        if (callsManagerViewModel.activeCalls.value?.isNullOrEmpty() == true) {
            if (activeCallsPopUpWindow != null) {
                if (activeCallsPopUpWindow?.isShowing == true) {
                    activeCallsPopUpWindow!!.dismiss()
                }
            }
        }
        enableChatMenuItems()
        return true
    }

    /**
     * enables menu entries that make sense in the chat context
     */
    private fun enableChatMenuItems() {

        val showChatParticipants = mobileMenuViewModel.isOpenChatParticipantListMenuItemVisible.value ?: false
        val showLeaveChat = mobileMenuViewModel.isLeaveChatMenuItemVisible.value ?: false
        val showDeleteChat = mobileMenuViewModel.isDeleteChatMenuItemVisible.value ?: false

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

        if (deepLinkHeader.contains("invitation_token")) {

            if (navHostFragmentTop.navController != null) {

                navHostFragmentTop.navController.navigate(deepLinkData)
            }
        }

        if (deepLinkHeader.contains("workflows")) {

            if (navHostFragmentTop.navController != null) {

                navHostFragmentTop.navController.navigate(deepLinkData)
            }
        }
    }

    /**
     * Saves the current flags only when FULLSCREEN is not set yet. Example: flags 0 give uiOptions
     * = FULLSCREEN, which differs, so 0 is saved; a second call sees FULLSCREEN already set and
     * keeps the saved 0 instead of the full screen flags.
     */
    fun setFullScreenMode() {

        var uiOptions: Int = window.decorView.systemUiVisibility // Get the current UI flags

        uiOptions = uiOptions or View.SYSTEM_UI_FLAG_FULLSCREEN
        if (uiOptions != window.decorView.systemUiVisibility) {

            // remember previous settings
            UI_OPTIONS_COMMON_MODE = window.decorView.systemUiVisibility
        }
        // Replaces all flags, not only adding to them: sticky immersive mode, hidden status bar
        // and hidden navigation bar.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or
                View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
    }

    // restore to previous state
    fun setCommonScreenMode() {

        val uiOptions: Int = UI_OPTIONS_COMMON_MODE
        window.decorView.systemUiVisibility = uiOptions
    }

    /**
     * Undoes what onResume added, so listeners and observers are never registered twice after a
     * pause and resume.
     */
    override fun onPause() {

        authViewModel.webSocketViewModel.onScarletPause()
        controller.removeOnDestinationChangedListener(navigationlistener)
        authViewModel.loginSuccessEvent.removeObserver(loginEventObserver)
        callsManagerViewModel.activeCalls.removeObservers(this)
        // While the activity is paused, video call notifications are enabled again; onResume turns
        // them off.
        pushNotificationViewModel.isVideoCallNotificationEnabled = true
        super.onPause()
    }

    /**
     * setIntent makes later getIntent calls return this intent. A deep link is followed only when
     * both the URI and its string form are present.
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

    /**
     * Dropping every pending message stops the QR refresher from posting itself again after the
     * activity is gone.
     */
    override fun onDestroy() {
        authViewModel.webSocketViewModel.onScarletDestroy()
        qrCodeHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    /**
     * Registers the listener that onPause removes; the destination change it triggers immediately
     * sets menus and orientation for the current screen.
     */
    override fun onResume() {
        super.onResume()
        controller.addOnDestinationChangedListener(navigationlistener)

        // Assure checked item is set correctly
        binding.leftMenuViewTop.checkedItem?.isChecked =
            binding.leftMenuViewTop.checkedItem?.itemId == mobileMenuViewModel.checkedMenuItemId.value
        binding.leftMenuViewMiddle.checkedItem?.isChecked =
            binding.leftMenuViewMiddle.checkedItem?.itemId == mobileMenuViewModel.checkedMenuItemId.value
        binding.leftMenuViewBottom.checkedItem?.isChecked =
            binding.leftMenuViewBottom.checkedItem?.itemId == mobileMenuViewModel.checkedMenuItemId.value

        // assure websocket is set online
        if (authViewModel.userSession.value != null) authViewModel.webSocketViewModel.onScarletResume()

        authViewModel.loginSuccessEvent.observe(this, loginEventObserver)
        // Active calls while visible (onPause removes this observer): the popup's list and the
        // toolbar item follow them.
        callsManagerViewModel.activeCalls.observe(this, Observer { calls ->
            if (this::activeCallsListAdapter.isInitialized) {
                activeCallsListAdapter.setActiveCalls(calls ?: emptyList())
                activeCallsListAdapter.notifyDataSetChanged()
            }
            invalidateOptionsMenu()
        })
        // While this activity is shown, video call notifications are disabled, and a check for an
        // already active call is started.
        pushNotificationViewModel.isVideoCallNotificationEnabled = false
        callsManagerViewModel.checkForActiveCall()
        Timber.e("flavor ${BuildConfig.FLAVOR}")
    }

    /**
     * Every item is reported as handled, including ids with no branch here.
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

                // In easy mode the scanner item opens the product scanner from the easy mode
                // products screen and the QR code dialog anywhere else; in normal mode the view
                // model handles the click.
                if (isEasyModeQrScanItemVisible) {

                    when (androidx.navigation.Navigation.findNavController(this, R.id.navigation_fragment).currentDestination?.id) {

                        R.id.easyModeProductsFragment -> androidx.navigation.Navigation.findNavController(this, R.id.navigation_fragment).navigate(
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

        object : NavController.OnDestinationChangedListener {

            // Registered in onResume. Every branch hides the top status bar. Guest landing forces
            // portrait and the waiting room forces landscape. Launch and login scanner leave
            // orientation unchanged. Any other screen shows toolbar and left menu and lets the
            // sensor pick orientation. All but the call screen hide both side menu holders and
            // their spacers.
            override fun onDestinationChanged(
                contr: NavController,
                destination: NavDestination,
                arguments: Bundle?
            ) =

                when (destination.id) {

                    R.id.guestUserLandingPageFragment -> {

                        binding.mobileLeftMenuHolder.menuHolderLeft.isVisible = false
                        binding.leftMenuSpace.isVisible = false
                        binding.mobileRightMenuHolder.menuHolderRight.isVisible = false
                        binding.rightMenuSpace.isVisible = false
                        topBarStatusViewModel.setVisible(false)
                        mobileMenuViewModel.setMenuVisible(toolbarVisible = false, leftMenuVisible = false)
                        deviceViewModel.setOrientation(DeviceViewModel.Orientation.PORTRAIT)
                    }

                    R.id.guestUserWaitingRoomFragment -> {

                        binding.mobileLeftMenuHolder.menuHolderLeft.isVisible = false
                        binding.leftMenuSpace.isVisible = false
                        binding.mobileRightMenuHolder.menuHolderRight.isVisible = false
                        binding.rightMenuSpace.isVisible = false
                        topBarStatusViewModel.setVisible(false)
                        mobileMenuViewModel.setMenuVisible(toolbarVisible = false, leftMenuVisible = false)
                        deviceViewModel.setOrientation(DeviceViewModel.Orientation.LANDSCAPE)
                    }

                    R.id.fragment_launch_screen -> {

                        binding.mobileLeftMenuHolder.menuHolderLeft.isVisible = false
                        binding.leftMenuSpace.isVisible = false
                        binding.mobileRightMenuHolder.menuHolderRight.isVisible = false
                        binding.rightMenuSpace.isVisible = false
                        topBarStatusViewModel.setVisible(false)
                        mobileMenuViewModel.setMenuVisible(toolbarVisible = false, leftMenuVisible = false)
                    }

                    // The call screen leaves the side menu holders alone, since the
                    // navigateMenuLeft and navigateMenuRight observers show them for the call menu
                    // type, and switches the window to full screen.
                    R.id.callFragment -> {

                        topBarStatusViewModel.setVisible(false)
                        mobileMenuViewModel.setMenuVisible(toolbarVisible = false, leftMenuVisible = false)
                        setFullScreenMode()
                    }

                    R.id.loginScannerFragment -> {

                        binding.mobileLeftMenuHolder.menuHolderLeft.isVisible = false
                        binding.leftMenuSpace.isVisible = false
                        binding.mobileRightMenuHolder.menuHolderRight.isVisible = false
                        binding.rightMenuSpace.isVisible = false
                        topBarStatusViewModel.setVisible(false)
                        mobileMenuViewModel.setMenuVisible(toolbarVisible = false, leftMenuVisible = false)
                    }

                    else -> {

                        binding.mobileLeftMenuHolder.menuHolderLeft.isVisible = false
                        binding.leftMenuSpace.isVisible = false
                        binding.mobileRightMenuHolder.menuHolderRight.isVisible = false
                        binding.rightMenuSpace.isVisible = false
                        topBarStatusViewModel.setVisible(false)
                        mobileMenuViewModel.setMenuVisible(toolbarVisible = true, leftMenuVisible = true)
                        deviceViewModel.setOrientation(DeviceViewModel.Orientation.UNDEFINED)
                    }
                }
        }

    /**
     * Receives the controller as a parameter; the logout observer and the incoming call dialog
     * both use it.
     */
    private fun setupObservers(controller: NavController) {

        // After logout, any screen except the guest after-call and guest landing screens is
        // replaced by the launch screen. The drawer is locked in every case.
        authViewModel.logoutSuccessEvent.observe(this, EventObserver {

            if (controller.currentDestination?.id != R.id.guestUserAfterCallFragment &&
                controller.currentDestination?.id != R.id.guestUserLandingPageFragment
            ) {

                controller.navigate(
                    MobileNavigationDirections.actionGlobalFragmentLaunchScreen()
                )
            }
            // lock the drawer until another log in event occurs
            binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
        })

        // UNDEFINED maps to sensor orientation, so the device rotation decides.
        deviceViewModel.screenOrientation.observe(this, Observer { orientation ->

            requestedOrientation = when (orientation) {

                DeviceViewModel.Orientation.LANDSCAPE -> ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                DeviceViewModel.Orientation.PORTRAIT -> ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                DeviceViewModel.Orientation.UNDEFINED -> ActivityInfo.SCREEN_ORIENTATION_SENSOR
            }
        })
        // A plain Observer, not an EventObserver, so the login event stays unconsumed for other
        // observers.
        authViewModel.loginSuccessEvent.observe(this, Observer {
            // After a login: permissions for the menus, the active calls listener and the update
            // check. The event is only peeked at, so the login screens still receive it.
            // One they handled already is an earlier login this singleton replays to a new activity.
            if (it.hasBeenHandled) return@Observer
            permissionsViewModel.setupLiveDataPermissions()
            callsManagerViewModel.startListeningForCalls()
            updateViewModel.setup(applicationContext, DeviceType.ANDROID_SMARTPHONE, this)
        })
        // Logout errors are only logged; nothing is shown to the user.
        authViewModel.logoutErrorEvent.observe(this, EventObserver { Timber.e(it) })

        // Messages without a readable call id are ignored. Otherwise the old dialog closes and a
        // new one offers to answer. The caller's "username" is put into a message that differs
        // when the user is already on the call screen. Reject only dismisses the dialog here.
        callsManagerViewModel.incomingCall.observe(this, Observer { message ->
            // null dismisses a pending dialog (the call ended); a new call replaces the old dialog.
            if (message == null) {
                callDialog?.dismiss()
                return@Observer
            }
            val callId = callsManagerViewModel.getCallIdFromWebsocketMessage(message) ?: return@Observer
            callDialog?.dismiss()
            callDialogId = callId
            val caller = message.message?.get("username") as String?
            val inCall = controller.currentDestination?.id == R.id.callFragment
            callDialog = AlertDialog.Builder(this)
                .setTitle(R.string.incoming_call)
                .setMessage(getString(if (inCall) R.string.incoming_call_during_call_dialog_message
                    else R.string.ongoing_call_dialog_message, caller))
                .setPositiveButton(R.string.answer) { _, _ ->
                    controller.navigate(MobileNavigationDirections.actionGlobalCallFragment(callDialogId))
                }
                .setNegativeButton(R.string.reject) { dialog, _ -> dialog.dismiss() }
                .create()
            callDialog?.show()
        })

        // Any open left menu is collapsed first by tapping its button. Then the Call type loads
        // the call menu into the left menu host and shows the holder, and every other type hides
        // it.
        menuViewModelLeft.navigateMenuLeft.observe(this, EventObserver {

            if (menuViewModelLeft.leftSideOpened.value!!) {

                binding.mobileLeftMenuHolder.leftMenuButton.callOnClick()
            }

            when (it) {

                MenuTypeLeft.Call -> {

                    androidx.navigation.Navigation.findNavController(this, R.id.left_menu_fragment)
                        .navigate(LeftMenuNavigationXmlDirections.actionGlobalLeftCallMenuFragment())
                    binding.mobileLeftMenuHolder.menuHolderLeft.isVisible = true
                    binding.leftMenuSpace.isVisible = true
                }

                else -> {

                    binding.mobileLeftMenuHolder.menuHolderLeft.isVisible = false
                    binding.leftMenuSpace.isVisible = false
                }
            }
        })

        // Same pattern for the right side, except that Main keeps the holder's current visibility.
        // The observer is a plain Observer rather than an EventObserver.
        menuViewModelRight.navigateMenuRight.observe(this, Observer {

            if (menuViewModelRight.rightSideOpened.value!!) {

                binding.mobileRightMenuHolder.rightMenuButton.callOnClick()
            }

            when (it) {

                MenuTypeRight.Call -> {

                    androidx.navigation.Navigation.findNavController(this, R.id.right_menu_fragment)
                        .navigate(RightMenuNavigationXmlDirections.actionGlobalRightCallMenuFragment())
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

        // The item is updated directly and the flag is stored for the next rebuild, so no
        // invalidateOptionsMenu is needed.
        mobileMenuViewModel.isSubmitWorkflowMenuItemVisible.observe(this, Observer {

            submitWorkflowMenuItem?.isVisible = it ?: false
            isSubmitWorkflowButtonShown = it ?: false
        })

        mobileMenuViewModel.isScannerMenuItemVisible.observe(this, Observer {

            isQRCodeMenuItemShown = it
            invalidateOptionsMenu()
        })

        mobileMenuViewModel.isEasyModeLogoutItemVisible.observe(this, Observer {

            isEasyModeLogoutItemVisible = it
            invalidateOptionsMenu()
        })

        mobileMenuViewModel.isEasyModeQrScanItemVisible.observe(this, Observer {

            isEasyModeQrScanItemVisible = it
            invalidateOptionsMenu()
        })

        // Only the delete flag triggers a rebuild; enableChatMenuItems then reads all three chat
        // flags from the view model.
        mobileMenuViewModel.isDeleteChatMenuItemVisible.observe(this, Observer {

            invalidateOptionsMenu()
        })
    }

    ///////////////////////////////////////////////////////////////////////
    // misc methods
    ///////////////////////////////////////////////////////////////////////

    fun getUI_OPTIONS_COMMON_MODE(): Int = UI_OPTIONS_COMMON_MODE

    /**
     * Lets other code replace the flags that setCommonScreenMode will restore.
     */
    fun setUI_OPTIONS_COMMON_MODE(uI_OPTIONS_COMMON_MODE: Int) {
        this.UI_OPTIONS_COMMON_MODE = uI_OPTIONS_COMMON_MODE
    }

    /**
     * The popup closes before navigating; the call's id must not be null, or the !! throws.
     */
    private fun openCall(call: CallEntity) {

        activeCallsPopUpWindow?.dismiss()
        val navController = androidx.navigation.Navigation.findNavController(this, R.id.navigation_fragment)
        navController.navigate(MobileNavigationDirections.actionGlobalCallFragment(call.id!!))
    }

    /**
     * A new adapter is made each time the popup opens, and a tapped row opens that call. It is
     * seeded only with a non-empty list; later changes come from the onResume observer.
     */
    private fun setActiveCallsList() {

        // click listener for recycler view items
        activeCallsListAdapter = ActiveCallsListAdapter(callsManagerViewModel, this) {

            openCall(it)
        }

        // active calls list
        popupWindowDataBinding.activeCallList.adapter = activeCallsListAdapter
        if (callsManagerViewModel.activeCalls.value != null) {

            if (callsManagerViewModel.activeCalls.value!!.isNotEmpty()) {

                activeCallsListAdapter.setActiveCalls(callsManagerViewModel.activeCalls.value!!)
            }
        }
    }

    /**
     * The header view goes into the top drawer section and receives the activity, the section view
     * and the auth view model.
     */
    private fun setupLeftMenuHeader() {

        val headerView = binding.leftMenuViewTop
        val header = ShareNavigationDrawerHeader(this, headerView, this, authViewModel)
        binding.leftMenuViewTop.addHeaderView(
            header.viewDataBinding.root
        )
    }

    /**
     * Logout runs in the activity's lifecycleScope, so the coroutine is cancelled if the activity
     * is destroyed first.
     */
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
                    authViewModel.logout(this@MainActivity.lifecycleScope)
                })
            setNegativeButton(R.string.cancel) { dialog, _ -> dialog.dismiss() }
        }

        val dialog1 = builder.create()
        dialog1.show()
        // AlertDialog creates its buttons only during show, so the positive button can be
        // recoloured only after show.
        dialog1.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(
            androidx.core.content.ContextCompat.getColor(
                applicationContext,
                R.color.abort_subtle_color
            )
        )
    }

    /**
     * The four text observers pick the current button text from the open state, open text when
     * closed and close text when open. Registered in onCreate, they react once the activity is
     * started and then see the texts set below. The !! reads require the opened flags to hold
     * values.
     */
    private fun setupMenuHolderLogic() {

        menuViewModelLeft.leftMenuButtonTextOpen.observe(this, Observer<String> {
            if (menuViewModelLeft.leftSideOpened.value!!) menuViewModelLeft.leftcurrentMenuButtonText.setValue(
                menuViewModelLeft.leftMenuButtonTextClose.value
            )
            else menuViewModelLeft.leftcurrentMenuButtonText.setValue(menuViewModelLeft.leftMenuButtonTextOpen.value)
        })

        // When the close text changes while the left menu is open, the menu is marked closed with
        // postValue. The value therefore changes later, and the text set next still uses the open
        // branch.
        menuViewModelLeft.leftMenuButtonTextClose.observe(this, Observer<String> {
            if (menuViewModelLeft.leftSideOpened.value!!) {
                if (menuViewModelLeft.leftSideOpened.value!!) {
                    menuViewModelLeft.leftSideOpened.postValue(false)
                }
                menuViewModelLeft.leftcurrentMenuButtonText.setValue(menuViewModelLeft.leftMenuButtonTextClose.value)
            } else menuViewModelLeft.leftcurrentMenuButtonText.setValue(menuViewModelLeft.leftMenuButtonTextOpen.value)
        })

        menuViewModelRight.rightMenuButtonTextOpen.observe(this, Observer<String> {
            if (menuViewModelRight.rightSideOpened.value!!) menuViewModelRight.rightcurrentMenuButtonText.setValue(
                menuViewModelRight.rightMenuButtonTextClose.value
            )
            else menuViewModelRight.rightcurrentMenuButtonText.setValue(menuViewModelRight.rightMenuButtonTextOpen.value)
        })

        menuViewModelRight.rightMenuButtonTextClose.observe(this, Observer<String> {
            if (menuViewModelRight.rightSideOpened.value!!) {
                if (menuViewModelRight.rightSideOpened.value!!) {
                    menuViewModelRight.setRightSideOpened(false)
                }
                menuViewModelRight.rightcurrentMenuButtonText.setValue(menuViewModelRight.rightMenuButtonTextClose.value)
            } else menuViewModelRight.rightcurrentMenuButtonText.setValue(menuViewModelRight.rightMenuButtonTextOpen.value)
        })

        // Setting the texts after the observers exist means both current button texts follow from
        // these values. Example: left closed, so its current text becomes the show_menu string.
        menuViewModelLeft.leftMenuButtonTextClose.setValue(getString(R.string.hide_menu))
        menuViewModelLeft.leftMenuButtonTextOpen.setValue(getString(R.string.show_menu))

        menuViewModelRight.rightMenuButtonTextClose.setValue(getString(R.string.step_control))
        menuViewModelRight.rightMenuButtonTextOpen.setValue(getString(R.string.hide_menu))

        // Each button gets a collapsing listener that works on its menu holder with an
        // accelerate-decelerate animation and updates the menu view model.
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

    /**
     * Closing the dialog removes the pending refresh from the handler. run is called at once, and
     * each run schedules the next one 900000 ms (15 × 60 × 1000) later before showing the dialog
     * again.
     */
    private fun showQRCodeDialog() {
        val qrDialog = QRCodeDialog(this) {
            qrCodeHandler.removeCallbacks(periodicRefresher)
        }
        qrDialog.show()

        // refresh qr code every 15 min
        periodicRefresher = object : Runnable {
            override fun run() {
                qrCodeHandler.postDelayed(
                    periodicRefresher,
                    900000L
                )
                qrDialog.show()
            }
        }
        periodicRefresher.run()
    }

    /**
     * Shows the list of active calls as a popup below the toolbar.
     */
    private fun showActiveCallsPopupWindow() {

        val inflater = getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        popupWindowDataBinding = PopupActiveCallsBinding.inflate(inflater, binding.container, false)
        popupWindowDataBinding.lifecycleOwner = this
        setActiveCallsList()
        activeCallsPopUpWindow =
            PopupWindow(
                popupWindowDataBinding.root,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                true
            )
        activeCallsPopUpWindow?.isOutsideTouchable = true
        activeCallsPopUpWindow?.setBackgroundDrawable(
            androidx.core.content.ContextCompat.getDrawable(
                this,
                android.R.drawable.dialog_holo_light_frame
            )
        )
        activeCallsPopUpWindow?.animationStyle = android.R.style.Animation_Dialog
        activeCallsPopUpWindow?.showAsDropDown(binding.toolbar, 0, 0, Gravity.END)
        activeCallsPopUpWindow!!.dimBehindPopupWindow()
    }

    /**
     * Finds the popup window's root view to change its flags. With a background, the content sits
     * inside an extra background view, and from Android M on there is one more decor wrapper,
     * hence parent or parent.parent. Its layout params get FLAG_DIM_BEHIND with dimAmount 0.4, and
     * updateViewLayout applies them.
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
        val p = container.layoutParams as WindowManager.LayoutParams
        p.flags = p.flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND
        p.dimAmount = 0.4f
        windowManager.updateViewLayout(container, p)
    }
}
