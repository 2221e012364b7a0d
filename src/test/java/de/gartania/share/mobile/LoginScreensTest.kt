/*
 * Exercises the login screen and the other ways into the app against the running app and its
 * in-process back end: a wrong password, logout and relaunch, permissions denied at start, login
 * by QR code and by auth-token link, the drawer's own login QR code, password reset, and a guest's
 * path from an invitation link through the guest form and the waiting room to being admitted or
 * denied. Tests change the back end's seeded state (calls, tokens, users) directly, then drive the
 * UI and poll with runUntil until the result shows. Relaunches destroy the running activity and
 * build a new MainActivity, whose current screen is read from its NavHostFragment. The host's
 * admit or deny goes through a separate OkHttp client that trusts the back end's certificate.
 */
package de.gartania.share.mobile

import android.Manifest
import android.content.DialogInterface
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.net.Uri
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.navigation.NavigationView
import com.google.zxing.BarcodeFormat
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.Result
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import com.journeyapps.barcodescanner.BarcodeResult
import de.gartania.share.backend.Backend
import de.gartania.share.launch.RunningApp
import de.gartania.share.mobile.fragments.content.CallFragment
import de.gartania.share.mobile.fragments.content.ContactsFragment
import de.gartania.share.mobile.fragments.content.GuestUserAfterCallFragment
import de.gartania.share.mobile.fragments.content.GuestUserWaitingRoomFragment
import de.gartania.share.mobile.fragments.content.LoginManuallyFragment
import de.gartania.share.mobile.fragments.content.LoginScannerFragment
import de.gartania.share.mobile.utils.ShareScannerView
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.tls.HandshakeCertificates
import okhttp3.tls.HeldCertificate
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Instant

/** The login screen and its forms, logging in other than by password, starting again after logout, the own login QR code,
 *  password reset and the guest's way into a call or back out of its waiting room. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LoginScreensTest {
    /**
     * Assigned at the start of each test or helper; tearDown closes it after every test.
     */
    private lateinit var app: RunningApp

    @After fun tearDown() = app.close()

    /**
     * Host and port of the local back end, in the form that QR payloads and login links carry.
     */
    private fun platform() = "localhost:${app.backend.port}"

    @Test fun theLoginScreenShowsOnlyTheNormalFormAndAWrongPasswordAsText() {
        app = RunningApp()
        val login = app.await(LoginManuallyFragment::class.java).requireView()
        // Lets the login screen settle before its texts are counted and captured.
        app.runUntil(1) { false }
        app.screenshot("login")
        // Exactly one text may equal the login label, and the guest label must be absent.
        assertEquals(1, app.texts().count { it == app.activity.getString(R.string.login) })
        assertTrue(app.activity.getString(R.string.login_as_guest) !in app.texts())
        // isShown is false when a view or any ancestor is hidden, so the guest name field must be
        // hidden while the password field shows.
        assertTrue(!login.findViewById<View>(R.id.name_text_input).isShown && login.findViewById<View>(R.id.password_edit_text).isShown)
        app.logIn("anna", "wrong")
        // A wrong password opens a dialog whose message is the back end's error text, compared
        // verbatim.
        assertTrue(app.runUntil { ShadowDialog.getLatestDialog()?.isShowing == true })
        assertEquals("Unable to log in with provided credentials.",
            ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message).text.toString())
    }

    @Test fun logoutFromTheDrawerThenStartingAgainShowsTheLoginForm() {
        app = RunningApp()
        app.logIn("anna")
        app.await(ContactsFragment::class.java)
        // Logout sits in the bottom drawer menu and asks for confirmation; the dialog's positive
        // button confirms it.
        app.activity.findViewById<NavigationView>(R.id.left_menu_view_bottom).menu.performIdentifierAction(R.id.logout, 0)
        (ShadowDialog.getLatestDialog() as android.app.AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        app.await(LoginManuallyFragment::class.java)
        app.controller.pause().stop().destroy() // the user leaves the app, then starts it again from the launcher
        // setup drives the new activity through create, start and resume, as a launch from the
        // launcher would.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Reads the new activity's current screen from the primary navigation fragment of its
        // navigation host.
        fun screen() = (main.supportFragmentManager.findFragmentById(R.id.navigation_fragment) as NavHostFragment).childFragmentManager.primaryNavigationFragment
        // Requires both the login fragment and a visible login button, not the fragment class
        // alone.
        assertTrue(app.runUntil { screen() is LoginManuallyFragment && screen()!!.view?.findViewById<View>(R.id.login_button)?.isShown == true })
        app.runUntil(2) { false } // an uncaught exception of any thread fails the test on close
    }

    /** Starts the app again from the launcher with [permission] denied; returns the new activity. */
    private fun startAgainWithout(permission: String): MainActivity {
        // Waits for the login screen so that the first start has finished before the activity is
        // destroyed.
        app.await(LoginManuallyFragment::class.java)
        app.controller.pause().stop().destroy()
        // The permission is denied on the application before the new activity is built, so its
        // start already sees it as denied.
        shadowOf(app.activity.application).denyPermissions(permission)
        return Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    @Test fun theStartGoesOnWithoutTheStorageWritePermissionThatAndroid13AndLaterNeverGrant() {
        app = RunningApp()
        val main = startAgainWithout(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // Passes once the new activity reaches the login form even though the permission is
        // denied.
        assertTrue(app.runUntil {
            (main.supportFragmentManager.findFragmentById(R.id.navigation_fragment) as NavHostFragment).childFragmentManager.primaryNavigationFragment is LoginManuallyFragment
        })
    }

    @Test fun aPermanentlyDeniedCameraLetsTheUserCloseTheAppFromThePermissionDialog() {
        app = RunningApp()
        val main = startAgainWithout(Manifest.permission.CAMERA)
        // the platform answers a permanently denied permission at once, without asking
        val request = shadowOf(main).lastRequestedPermission
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            request.requestedPermissions.map { main.checkSelfPermission(it) }.toIntArray())
        // The denial leads to a dialog whose negative button has to finish the activity.
        assertTrue(app.runUntil { ShadowDialog.getLatestDialog()?.isShowing == true })
        (ShadowDialog.getLatestDialog() as android.app.AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        assertTrue(app.runUntil { main.isFinishing })
    }

    @Test fun anAccountQrCodeLogsIn() {
        app = RunningApp()
        app.await(LoginManuallyFragment::class.java).requireView().findViewById<View>(R.id.btn_login_qr_code).performClick()
        val scanner = app.await(LoginScannerFragment::class.java)
        // a login code as the back end hands it out (GET qrtoken), fed to the scanner as the camera would
        val token = app.backend.newToken()
        // Registers the token for user id 1, valid for 300 seconds from now.
        app.backend.qrTokens[token] = linkedMapOf("userId" to 1, "expires" to Instant.now().plusSeconds(300))
        app.runUntil(1) { false }
        // The payload is user name, token and platform host on three lines; the result is passed
        // straight to the scanner view.
        scanner.requireView().findViewById<ShareScannerView>(R.id.scanner_view)
            .barcodeResult(BarcodeResult(Result("anna\n$token\n${platform()}", null, null, BarcodeFormat.QR_CODE), null))
        app.await(ContactsFragment::class.java)
        // Reaching contacts is not enough: the back end must also have dropped the token, so a
        // code logs in only once.
        assertTrue(token !in app.backend.qrTokens)
    }

    /** The views of the app's windows other than the activity's (popups), as WindowManagerGlobal holds them. */
    private fun popupViews(): List<View> = Class.forName("android.view.WindowManagerGlobal").let { global ->
        @Suppress("UNCHECKED_CAST") (global.getDeclaredField("mViews").apply { isAccessible = true }
            .get(global.getMethod("getInstance").invoke(null)) as List<View>).filter { it !== app.activity.window.decorView }
    }

    @Test fun theScannerShowsItsTitleAndAWrongCodeInAColouredPopup() {
        app = RunningApp()
        app.await(LoginManuallyFragment::class.java).requireView().findViewById<View>(R.id.btn_login_qr_code).performClick()
        val scanner = app.await(LoginScannerFragment::class.java).requireView()
        app.runUntil(1) { false }
        assertTrue(app.texts().containsAll(listOf(app.activity.getString(R.string.qr_code_login), app.activity.getString(R.string.login_qr_code_instructions))))
        app.screenshot("scanner")
        scanner.findViewById<ShareScannerView>(R.id.scanner_view)
            .barcodeResult(BarcodeResult(Result("anna\nnot-a-token\n${platform()}", null, null, BarcodeFormat.QR_CODE), null))
        // A lambda, so each poll searches the popup windows again for the title view.
        val title = { popupViews().firstNotNullOfOrNull { it.findViewById<TextView>(R.id.tv_title_name) } }
        // An unknown token gives a popup titled with the back end's error text.
        assertTrue(app.runUntil { title()?.text == "Unable to log in with provided credentials." })
        app.screenshot("scanner-popup", title()!!.rootView)
        // The title's parent must have a plain ColorDrawable in the mandatory step orange; any
        // other drawable type fails the cast.
        assertEquals(app.activity.getColor(R.color.mandatory_step_orange), ((title()!!.parent as View).background as ColorDrawable).color)
    }

    @Test fun anAuthTokenLinkLogsIn() {
        app = RunningApp()
        app.await(LoginManuallyFragment::class.java)
        app.controller.pause().stop().destroy() // the user leaves the app
        // then opens a login link with a token the back end issued to anna: the app starts from it
        val token = app.backend.newToken().also { app.backend.tokens[it] = 1 }
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://${platform()}/share/login?user_id=1&auth=$token"))
        // The link intent is given to the new activity at build time, as when the app is started
        // from the link.
        val main = Robolectric.buildActivity(MainActivity::class.java, link).setup().get()
        assertTrue(app.runUntil {
            (main.supportFragmentManager.findFragmentById(R.id.navigation_fragment) as NavHostFragment).childFragmentManager.primaryNavigationFragment is ContactsFragment
        })
    }

    @Test fun theDrawerShowsTheOwnLoginQrCode() {
        app = RunningApp()
        app.logIn("anna")
        app.await(ContactsFragment::class.java)
        // The QR item in the bottom menu opens a dialog whose image is filled later, so the test
        // waits until it holds a bitmap.
        app.activity.findViewById<NavigationView>(R.id.left_menu_view_bottom).menu.performIdentifierAction(R.id.generate_qr_code, 0)
        val image = ShadowDialog.getLatestDialog().findViewById<ImageView>(R.id.iv_qr_code_login)
        assertTrue(app.runUntil { image.drawable is BitmapDrawable })
        val bitmap = (image.drawable as BitmapDrawable).bitmap
        // Copies the bitmap's pixels row by row, with a stride of one width, for the luminance
        // source.
        val pixels = IntArray(bitmap.width * bitmap.height).also { bitmap.getPixels(it, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height) }
        // ZXing decodes the image back into its text: the user name and a QR token on separate
        // lines.
        val text = QRCodeReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(bitmap.width, bitmap.height, pixels)))).text
        // The token part must be registered with the back end for user id 1.
        val (user, token) = text.split("\n")
        assertEquals("anna", user)
        assertEquals(1, app.backend.qrTokens[token]!!["userId"])
    }

    @Test fun resetPasswordRequestsANewOne() {
        app = RunningApp()
        val login = app.await(LoginManuallyFragment::class.java).requireView()
        app.runUntil(1) { false }
        // clickText finds the view showing the forgot password label by its exact text.
        clickText(login, app.activity.getString(R.string.forgot_password))
        assertTrue(app.runUntil { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.et_edit_email) != null })
        val dialog = ShadowDialog.getLatestDialog()
        // An address no user has yields a toast with the back end's message, and the same dialog
        // is used again for the second try.
        dialog.findViewById<TextView>(R.id.et_edit_email).text = "nobody@example.com"
        app.runUntil(1) { false }
        dialog.findViewById<View>(R.id.btn_reset_password).performClick()
        assertTrue(app.runUntil { ShadowToast.getTextOfLatestToast() == "There is no user with this e-mail address." })
        // With a known address, a reset entry for user id 2 has to appear and the dialog has to
        // close.
        dialog.findViewById<TextView>(R.id.et_edit_email).text = "ben@example.com"
        app.runUntil(1) { false }
        dialog.findViewById<View>(R.id.btn_reset_password).performClick()
        assertTrue(app.runUntil { app.backend.passwordResets.any { it["userId"] == 2 } })
        assertTrue(app.runUntil { !dialog.isShowing })
    }

    /** The seeded call opens its waiting room now; a guest follows its invitation link into the login screen's guest form. */
    private fun guestInWaitingRoom(): GuestUserWaitingRoomFragment {
        app = RunningApp()
        app.await(LoginManuallyFragment::class.java)
        val call = app.backend.calls.single()
        // A start 300 seconds ahead lies within the lead time before which the waiting room opens,
        // so the guest may enter at once.
        call["scheduledStart"] = Backend.iso(Instant.now().plusSeconds(300))
        // The invitation link is read from the call's REST JSON and delivered as a new intent to
        // the running activity.
        app.controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse(app.backend.rest.callJson(call)["invitationLink"] as String)))
        // The guest form is recognised by the guest login label on the login screen.
        assertTrue(app.runUntil { app.screen() is LoginManuallyFragment && app.texts().contains(app.activity.getString(R.string.login_as_guest)) })
        val form = app.screen()!!.requireView()
        // The guest form hides both the login button and the password field.
        assertTrue(!form.findViewById<View>(R.id.login_button).isShown && !form.findViewById<View>(R.id.password_edit_text).isShown)
        app.screenshot("login-guest")
        form.findViewById<TextView>(R.id.name_text_input).text = "Gina Guest"
        form.findViewById<TextView>(R.id.company_text_input).text = "Visitors Ltd"
        // Lets the typed text reach the form before the click.
        app.runUntil(1) { false }
        form.findViewById<View>(R.id.btn_login_guest).performClick()
        return app.await(GuestUserWaitingRoomFragment::class.java)
    }

    @Test fun aLoggedInUserJoinsTheCallOfAnInvitationLink() {
        app = RunningApp()
        app.logIn("ben")
        app.await(ContactsFragment::class.java)
        val call = app.backend.calls.single()
        // The logged-in user (id 2) following the link goes straight into the call and has to
        // appear among its participants.
        call["scheduledStart"] = Backend.iso(Instant.now().plusSeconds(300))
        app.controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse(app.backend.rest.callJson(call)["invitationLink"] as String)))
        app.await(CallFragment::class.java)
        assertTrue((call["participants"] as List<Map<String, Any?>>).any { it["userId"] == 2 })
    }

    @Test fun aGuestLogsInThroughTheGuestForm() {
        guestInWaitingRoom()
        // The guest form creates a user of type guest whose last name holds the entered name, and
        // a guest entry with status waiting on the call.
        val guest = app.backend.users.single { it["user_type"] == "guest" }
        assertEquals("Gina Guest", guest["lastName"])
        assertEquals("waiting", (app.backend.calls.single()["guests"] as List<Map<String, Any?>>).single()["status"])
    }

    /** The guest in the waiting room, which asks for landscape: the device turns (the activity is made anew). */
    private fun guestInTurnedWaitingRoom(): View {
        guestInWaitingRoom()
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, app.activity.requestedOrientation)
        // "+land" keeps the other qualifiers and switches to landscape; configurationChange then
        // rebuilds the activity with that configuration, and visible() attaches its window.
        RuntimeEnvironment.setQualifiers("+land")
        app.controller.configurationChange(Configuration(app.activity.resources.configuration)).visible()
        return app.await(GuestUserWaitingRoomFragment::class.java).requireView()
    }

    /** The host (anna) admits or denies the guest on her own connection to the back end. */
    private fun host(verdict: String, guestId: Any?) {
        // A client apart from the app's, trusting the back end's test certificate from trust.
        val client = OkHttpClient.Builder().sslSocketFactory(trust.sslSocketFactory(), trust.trustManager).build()
        // Posts a form to a back-end path, adds a Token authorization header when a token is
        // given, and returns the response body as a string.
        fun post(path: String, token: String?, body: RequestBody) = client.newCall(Request.Builder().url(app.backend.baseUrl() + path)
            .apply { if (token != null) header("Authorization", "Token $token") }.post(body).build()).execute().use { it.body!!.string() }
        // Logs in as the host and pulls the token out of the JSON with a regex; !! fails the test
        // if no token came back.
        val token = Regex("\"token\":\"(\\w+)\"").find(post("authtoken/", null, FormBody.Builder().add("username", "anna").add("password", "anna-pass").build()))!!.groupValues[1]
        // verdict, admit or deny, is the last path segment of the guest's entry in call 1.
        post("calls/1/guests/$guestId/$verdict/", token, FormBody.Builder().build())
    }

    @Test fun theAdmittedGuestEditsHisNameAndEntersTheCall() {
        val room = guestInTurnedWaitingRoom().findViewById<View>(R.id.stv_guest_name)
        // Edit, type and save change the guest's last name; the test then polls the back end's
        // user map until it holds the new name.
        room.findViewById<View>(R.id.v_edit).performClick()
        room.findViewById<TextView>(R.id.et_text).text = "Gina G."
        room.findViewById<View>(R.id.tv_save_Button).performClick()
        val guest = app.backend.users.single { it["user_type"] == "guest" }
        assertTrue(app.runUntil { guest["lastName"] == "Gina G." })
        // Once admitted, the guest's screen has to move into the call.
        host("admit", guest["id"])
        app.await(CallFragment::class.java)
    }

    @Test fun theWaitingRoomShowsTheCallAndTheGuestsNameWhichCancelKeeps() {
        val name = guestInTurnedWaitingRoom().findViewById<View>(R.id.stv_guest_name)
        // The result is kept and asserted after the screenshot, so the screenshot is taken even
        // when the name never shows.
        val shown = app.runUntil { app.backend.calls.single()["name"] in app.texts() }
        app.screenshot("waiting-room")
        assertTrue(app.texts().toString(), shown)
        assertEquals("Gina Guest", name.findViewById<TextView>(R.id.et_text).text.toString())
        name.findViewById<View>(R.id.v_edit).performClick()
        // Cancel after opening the editor must leave both the shown and the stored name unchanged.
        name.findViewById<View>(R.id.tv_cancel_button).performClick()
        app.runUntil(2) { false }
        assertEquals("Gina Guest", app.backend.users.single { it["user_type"] == "guest" }["lastName"])
    }

    @Test fun aGuestWhoseDeviceStaysUprightIsAdmittedToo() {
        guestInWaitingRoom()
        // Without turning the device, the room still shows the call's name and reacts to the
        // admit.
        assertTrue(app.texts().toString(), app.runUntil { app.backend.calls.single()["name"] in app.texts() })
        host("admit", app.backend.users.single { it["user_type"] == "guest" }["id"])
        app.await(CallFragment::class.java)
    }

    /** The host denies the guest in the turned waiting room; the guest confirms and gets the after-call page. */
    private fun deniedGuestsAfterCallPage(): View {
        guestInTurnedWaitingRoom()
        host("deny", app.backend.users.single { it["user_type"] == "guest" }["id"])
        assertTrue(app.runUntil { ShadowDialog.getLatestDialog()?.isShowing == true })
        // button1 is the dialog's positive button; confirming leads to the after-call page.
        ShadowDialog.getLatestDialog().findViewById<View>(android.R.id.button1).performClick()
        return app.await(GuestUserAfterCallFragment::class.java).requireView()
    }

    @Test fun aDeniedGuestGetsBackToTheLaunchScreen() {
        val page = deniedGuestsAfterCallPage()
        app.runUntil(1) { false }
        assertTrue(app.activity.getString(R.string.guest_thank_you) in app.texts())
        app.screenshot("after-call")
        clickText(page, app.activity.getString(R.string.back))
        app.await(LoginManuallyFragment::class.java) // the launch screen logged the guest out
    }

    @Test fun theBackKeyOnTheAfterCallPageLeavesTheDeniedCallsWaitingRoomBehind() {
        deniedGuestsAfterCallPage()
        // Back from the after-call page must not return to the waiting room; the activity has to
        // finish instead.
        app.activity.onBackPressedDispatcher.onBackPressed()
        app.runUntil(1) { false }
        assertTrue(app.screen()?.javaClass?.simpleName, app.screen() !is GuestUserWaitingRoomFragment)
        assertTrue(app.activity.isFinishing)
    }

    /**
     * Built with the test instance, before any test runs, from the certificate in the back end's
     * PEM resource.
     */
    private val trust = HandshakeCertificates.Builder().addTrustedCertificate(HeldCertificate.decode(Backend.resource("backend-cert.pem")).certificate).build()

    private fun clickText(root: View, text: String) {
        // Depth-first search of the view tree for a TextView whose text equals the given string
        // exactly; the first match in child order wins.
        fun find(v: View): View? = when {
            v is TextView && v.text?.toString() == text -> v
            v is android.view.ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
            else -> null
        }
        // !! fails the test when no view shows the text.
        find(root)!!.performClick()
    }
}
