/*
 * Shows the manual login screen, binds its view models to the layout and turns one-shot view model
 * events into dialogs, browser launches and navigation. onCreateView inflates the binding, hands
 * it the fragment's view models and coroutine scope, registers the event observers and keeps the
 * binding. onViewCreated then reads that stored binding, loads cached username and platform values
 * and wires the guest login button. After a successful login the user's type picks the next
 * destination.
 */
package de.gartania.share.mobile.fragments.content

import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter

import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs

import de.gartania.share.base.core.BaseFragment
import de.gartania.share.base.core.EventObserver
import de.gartania.share.base.data.room.entity.UserEntity
import de.gartania.share.base.utility.completeURL
import de.gartania.share.base.viewmodel.AuthViewModel
import de.gartania.share.base.viewmodel.MobileMenuViewModel
import de.gartania.share.base.viewmodel.PermissionsViewModel
import de.gartania.share.base.viewmodel.ResetPasswordViewModel
import de.gartania.share.mobile.R
import de.gartania.share.mobile.databinding.FragmentLoginManuallyBinding
import de.gartania.share.mobile.utils.mainActivityViewModelProvider
import de.gartania.share.mobile.utils.mainContentViewModelProvider
import de.gartania.share.mobile.utils.mainNavController
import de.gartania.share.mobile.utils.ResetPasswordDialogFragment
import de.gartania.share.mobile.utils.TextFieldFocusChangeListener

import org.koin.android.ext.android.inject

class LoginManuallyFragment() : BaseFragment() {

    /**
     * Inside the binding's apply block the binding's own authViewModel and resetPasswordViewModel
     * properties shadow the fragment's, so this alias is what reaches the fragment's members
     * there.
     */
    private val loginFragment = this

    private lateinit var fragmentLoginManuallyBinding: FragmentLoginManuallyBinding

    private val authViewModel by inject<AuthViewModel>()
    /**
     * Obtained through the main content and main activity providers, so these instances come from
     * those scopes rather than from the fragment itself.
     */
    private val resetPasswordViewModel by mainContentViewModelProvider<ResetPasswordViewModel>()
    private val permissionsViewModel by mainActivityViewModelProvider<PermissionsViewModel>()
    private val mobileMenuViewModel by mainActivityViewModelProvider<MobileMenuViewModel>()

    val args: LoginManuallyFragmentArgs by navArgs()

    /*
     * Methods
     */

    private fun hasPlatformField() = resources.getBoolean(R.bool.show_platform_url_input) ||
            resources.getBoolean(R.bool.show_platform_url_list)

    /**
     * With a platform field on screen the cached platform is requested asynchronously in
     * lifecycleScope; without one the fixed wl_platform string is set. In both cases the platform
     * validation check is reset afterwards.
     */
    private fun initPlatform() {
        if (hasPlatformField()) {
            authViewModel.requestCachedPlatform(lifecycleScope)
        } else {
            authViewModel.setPlatform(getString(R.string.wl_platform))
        }
        authViewModel.resetValidationCheckForPlatform()
    }

    private fun initUsername() {
        authViewModel.requestCachedUsername(lifecycleScope)
        authViewModel.resetValidationCheckForUsername()
    }

    /**
     * INTERNAL, EXTERNAL and GUEST each have their own destination; any other user type leaves the
     * user on this screen.
     */
    private fun navigateToInitialFragment(userType: UserEntity.UserType) {
        when (userType) {
            UserEntity.UserType.INTERNAL -> mainNavController().navigate(LoginManuallyFragmentDirections.actionLoginManuallyFragmentToContactsFragment())
            UserEntity.UserType.EXTERNAL -> mainNavController().navigate(LoginManuallyFragmentDirections.actionLoginManuallyFragmentToEasyModeMenuFragment())
            UserEntity.UserType.GUEST ->mainNavController()
                .navigate(LoginManuallyFragmentDirections.actionFragmentLoginManuallyToGuestUserWaitingRoomFragment())
            else -> {}
        }
    }

    private fun navigateToLoginScanner() {
        mainNavController().navigate(LoginManuallyFragmentDirections.actionFragmentLoginManuallyToLoginScannerFragment())
    }

    private fun observeLiveData() {
        with(authViewModel) {
            // The login error and finished-invitation events share one dialog path, so a null
            // message from either one shows nothing.
            loginErrorEvent.observe(viewLifecycleOwner, EventObserver { showLoginErrorDialog(it) })
            invitationCallAlreadyFinished.observe(viewLifecycleOwner, EventObserver { message: String? ->
                showLoginErrorDialog(message)
            })
            loginSuccessEvent.observe(viewLifecycleOwner, EventObserver {
                // Both `!!` operators throw if the event carries no user type or userSession has
                // no value. Navigation starts before setSelfPermissions is called.
                navigateToInitialFragment(it!!)
                setSelfPermissions(userSession.value!!)
            })
            navigateToLoginScanner.observe(viewLifecycleOwner, EventObserver { this@LoginManuallyFragment.navigateToLoginScanner() })
            openContactUsBrowser.observe(viewLifecycleOwner, EventObserver { this@LoginManuallyFragment.openContactUsBrowser() })
            navigateToAbout.observe(viewLifecycleOwner, EventObserver { mainNavController().navigate(LoginManuallyFragmentDirections.actionFragmentShowAbout(false)) })
        }
        with(resetPasswordViewModel){
            showResetPasswordDialogEvent.observe(viewLifecycleOwner, EventObserver {
                ResetPasswordDialogFragment().show(parentFragmentManager, "ResetPasswordDialogFragment")
            })
        }
    }

    private fun openContactUsBrowser() {
        // An empty platform falls back to "live", and a null one falls back to wl_platform.
        // Without a platform field the configured platform is always used.
        val fullUrl = if (hasPlatformField()) {
            val platform = authViewModel.platform.value ?: getString(R.string.wl_platform)
            completeURL(platform.ifEmpty { "live" }, getString(R.string.wl_base_url))
        } else {
            completeURL(getString(R.string.wl_platform), getString(R.string.wl_base_url))
        }
        // drop a single trailing slash before appending the contact path
        val url = if (fullUrl.endsWith("/")) fullUrl.dropLast(1) else fullUrl
        // Since only one trailing slash is stripped, appending "/public/contact" leaves exactly
        // one separator when the completed URL ended in a single slash.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("$url/public/contact"))
        val b = Bundle()
        b.putBoolean("new_window", true) //sets the new_window boolean to true
        intent.putExtras(b)
        startActivity(intent)
    }

    private fun platformAdapter() =
            ArrayAdapter(requireContext(), android.R.layout.simple_dropdown_item_1line, arrayOf(""))

    private fun resetPassword() {
        authViewModel.resetPassword()
        authViewModel.resetValidationCheckForPassword()
    }

    private fun setRequestNewPasswordDialog() {

    }

    /**
     * A null message returns early, so no dialog is built.
     */
    private fun showLoginErrorDialog(errorMessage: String?) {
        if (errorMessage == null) {
            return
        }
        AlertDialog.Builder(requireContext()).apply {
            setMessage(errorMessage)
            setNegativeButton(R.string.ok) { dialog, _ -> dialog.dismiss() }
        }
                .create()
                .show()
    }

    /*
     * LifeCycle
     */

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Observers are registered here, before the view is returned. The binding is kept in the
        // lateinit field because onViewCreated reads it and would throw if this assignment had not
        // run.
        FragmentLoginManuallyBinding.inflate(inflater, container, false).apply {
            lifecycleCoroutineScope = loginFragment.lifecycleScope
            authViewModel = loginFragment.authViewModel
            resetPasswordViewModel = loginFragment.resetPasswordViewModel
            loginFragment.observeLiveData()
            loginFragment.fragmentLoginManuallyBinding = this
            // Each input gets its own TextFieldFocusChangeListener instance.
            usernameTextInput.onFocusChangeListener = TextFieldFocusChangeListener()
            passwordEditText.onFocusChangeListener = TextFieldFocusChangeListener()
            companyTextInput.onFocusChangeListener = TextFieldFocusChangeListener()

            return root
        }
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so the menu is hidden again each time the screen becomes
        // active.
        mobileMenuViewModel.setMenuVisible(false, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Setting the lifecycle owner lets the layout's data bindings follow the view's lifecycle
        // rather than the fragment's.
        fragmentLoginManuallyBinding.lifecycleOwner = viewLifecycleOwner
        this@LoginManuallyFragment.initUsername()
        this@LoginManuallyFragment.resetPassword()
        this@LoginManuallyFragment.initPlatform()
        this@LoginManuallyFragment.setRequestNewPasswordDialog()
        fragmentLoginManuallyBinding.btnLoginGuest.setOnClickListener {
            // Guest login runs in the fragment's lifecycleScope. Its outcome reaches the screen
            // only through the events observed in observeLiveData.
            authViewModel.loginAsGuest(lifecycleScope)
        }
    }

}
