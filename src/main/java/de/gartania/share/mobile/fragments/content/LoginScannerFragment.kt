/*
 * Runs the login QR scanner on top of ScannerFragment: a scanned login code starts a login, a
 * Wi-Fi code joins that network, and any other code shows a scan-fail dialog. setScannerViewModel
 * applies the login scanner type, title and instruction, then observes decoded results.
 * setupChildFragment observes the auth view model's error, success and manual-login events. A
 * login disables scanning until an error dialog is dismissed, which re-enables it, or until
 * success navigates away. After each Wi-Fi attempt the login texts are applied again.
 */
package de.gartania.share.mobile.fragments.content

import android.content.Context
import android.net.wifi.WifiConfiguration
import android.net.wifi.WifiManager

import androidx.lifecycle.lifecycleScope

import de.gartania.share.base.core.EventObserver
import de.gartania.share.base.data.room.entity.UserEntity
import de.gartania.share.base.utility.ShareBarcodeResult
import de.gartania.share.base.viewmodel.MenuTypeLeft
import de.gartania.share.base.viewmodel.MenuTypeRight
import de.gartania.share.base.viewmodel.MobileMenuViewModel
import de.gartania.share.base.viewmodel.PermissionsViewModel
import de.gartania.share.base.viewmodel.ShareScannerViewModel
import de.gartania.share.mobile.R
import de.gartania.share.mobile.utils.mainActivityViewModelProvider

import com.google.zxing.client.result.WifiParsedResult

class LoginScannerFragment : ScannerFragment() {
    private val permissionsViewModel: PermissionsViewModel by mainActivityViewModelProvider()
    private val mobileMenuViewModel: MobileMenuViewModel by mainActivityViewModelProvider()

    override fun leftMenuType(): MenuTypeLeft {
        return MenuTypeLeft.None
    }

    override fun rightMenuType(): MenuTypeRight {
        return MenuTypeRight.None
    }

    /**
     * Back closes the whole activity instead of popping a navigation destination.
     */
    override fun setOnBackPressedCallback() {
        requireActivity().finish()
    }

    override fun setScannerViewModel(shareScannerViewModel: ShareScannerViewModel) {
        setLoginView()
        // Null results are ignored, and the branch follows shareBarcodeType. The payload for that
        // type (loginInfo or wifiParsedResult) is asserted with !!, so a result without its
        // payload throws.
        shareScannerViewModel.shareBarcodeResult.observe(this) { shareBarcodeResult: ShareBarcodeResult? ->
            shareBarcodeResult?.let { sBR ->
                when (sBR.shareBarcodeType) {
                    ShareBarcodeResult.ShareBarcodeType.LOGIN -> {
                        login(sBR.loginInfo!!)
                    }
                    ShareBarcodeResult.ShareBarcodeType.WIFI -> {
                        connectToWifi(sBR.wifiParsedResult!!)
                    }
                    else -> {
                        resultDialog.showScanFailDialog()
                    }
                }
            }
        }
    }

    override fun setupChildFragment() {
        authViewModel.loginErrorEvent.observe(viewLifecycleOwner, EventObserver { error ->
            error?.let { anError ->
                if(anError.isNotEmpty()) {
                    resultDialog.showErrorDialog(anError) {
                        // Scanning was disabled in login, so the dismiss callback turns it back on
                        // before clearing the error event.
                        super.enableScanning()
                        authViewModel.resetLoginErrorEvent()
                    }
                }
            }
        })
        authViewModel.loginSuccessEvent.observe(viewLifecycleOwner, EventObserver { userType ->
            shareScannerViewModel.setScanEvent(ShareScannerViewModel.ScanEvent.PAUSE)
            shareScannerViewModel.showBarcodeResultBitmap()
            // Only a session userType of INTERNAL leads to contacts; every other type leads to the
            // easy-mode menu. userSession must hold a value when this event fires, or !! throws.
            navigateToInitialFragment(authViewModel.userSession.value!!.userType == UserEntity.UserType.INTERNAL)
        })
        authViewModel.navigateToLoginManually.observe(viewLifecycleOwner, EventObserver {
            navigateToLoginManuallyFragment()
        })
    }

    private fun setLoginView() {
        shareScannerViewModel.setScannerType(ShareScannerViewModel.ScannerType.LOGIN)
        shareScannerViewModel.setScannerTitle(getString(R.string.qr_code_login))
        shareScannerViewModel.setScanInstruction(getString(R.string.login_qr_code_instructions))
    }

    private fun navigateToInitialFragment(internal: Boolean) {
        val action = if(internal) {
            LoginScannerFragmentDirections.actionLoginScannerFragmentToContactsFragment()
        } else {
            LoginScannerFragmentDirections.actionLoginScannerFragmentToEasyModeMenuFragment()
        }
        super.navigate(action)
    }

    private fun navigateToLoginManuallyFragment() {
        super.navigate(LoginScannerFragmentDirections.actionLoginScannerFragmentToFragmentLoginManually())
    }

    private fun login(info: ShareBarcodeResult.LoginInfo) {
        // While a login is loading, further scanned codes are dropped, so repeated frames of one
        // code start a single login. isLoading must already hold a value.
        if(!authViewModel.isLoading.value!!) {
            super.disableScanning()
            authViewModel.loginWithQRCode(lifecycleScope, info)
        }
    }

    private fun connectToWifi(wifiResult: WifiParsedResult)
    {
        try {
            val conf = WifiConfiguration();
            // WifiConfiguration takes SSID and passphrase inside double quotes, so an ssid of Cafe
            // is stored as "Cafe".
            conf.SSID = String.format("\"%s\"", wifiResult.ssid);
            // A null or empty password configures an open network with key management NONE;
            // otherwise the password becomes the pre-shared key.
            if (wifiResult.password.isNullOrEmpty()) {
                conf.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
            } else {
                conf.preSharedKey = String.format("\"%s\"", wifiResult.password);
            }
            val context: Context = requireContext().applicationContext
            val wifiManager =
                context.getSystemService(Context.WIFI_SERVICE) as WifiManager?
            val netId = wifiManager!!.addNetwork(conf);
            // addNetwork returns -1 on failure. check then throws IllegalStateException, which the
            // catch below turns into the connection error dialog.
            check(netId != -1);
            wifiManager.disconnect();
            // Passing true as the second argument also disables the other configured networks, so
            // the reconnect that follows targets this one.
            wifiManager.enableNetwork(netId, true);
            wifiManager.reconnect();
            resultDialog.showScanSuccessDialog(getString(R.string.now_connected_to_internet))
            // Restores the login scanner type and texts after a successful join, as the catch
            // branch does after a failure.
            setLoginView()
        }
        catch(e: Exception)
        {
            resultDialog.showErrorDialog(getString(R.string.error_connecting_to_internet))
            setLoginView()
        }
    }
}
