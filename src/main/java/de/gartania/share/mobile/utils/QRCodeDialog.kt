/*
 * Shows an alert dialog with a QR code for the signed-in user's account. The constructor builds
 * the dialog, binds the inflated layout to the injected auth view model and wires the close
 * button. show() starts a main-thread coroutine that fetches a token, builds a three-line text
 * payload, encodes it into a bitmap and swaps that bitmap in for the progress indicator. If the
 * fetch fails, the dialog closes with a toast, unless the user already closed it. The
 * closedByButton flag, shared by the button handler and the coroutine, tracks that case.
 */
package de.gartania.share.mobile.utils

import android.app.AlertDialog
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import de.gartania.share.base.core.Either
import de.gartania.share.base.core.ShareApp
import de.gartania.share.base.core.extensions.userReadableMessage
import de.gartania.share.base.usecases.GetQRTokenFromAPIUseCase
import de.gartania.share.base.utility.CustomDialog
import de.gartania.share.base.utility.setPosition
import de.gartania.share.base.viewmodel.AuthViewModel
import de.gartania.share.mobile.R
import de.gartania.share.mobile.databinding.QrCodeDialogBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import timber.log.Timber

class QRCodeDialog(
    val context: Context,
    val dismissCallback: () -> Unit
) : CustomDialog, KoinComponent {

    private val authViewmodel: AuthViewModel by inject()
    private val getQRTokenFromAPIUseCase: GetQRTokenFromAPIUseCase by inject()

    private lateinit var dialog: AlertDialog
    private lateinit var viewDataBinding: QrCodeDialogBinding
    /**
     * Set by the close button so that a later fetch error neither shows a toast nor invokes
     * dismissCallback a second time.
     */
    private var closedByButton = false

    init {
        dialog = AlertDialog.Builder(context).create()

        viewDataBinding = QrCodeDialogBinding.inflate(LayoutInflater.from(context)).apply {
            this.authViewModel = authViewmodel
        }

        dialog.setTitle(context.resources.getString(R.string.your_account_qr_code))

        dialog.setButton(
            AlertDialog.BUTTON_POSITIVE,
            context.resources.getString(R.string.close)
        ) { dialog, button ->
            closedByButton = true
            dialog.dismiss()
            dismissCallback.invoke()
        }

        dialog.setView(viewDataBinding.root)
    }

    private fun generateQRCodeImage() {
        val qrCodeWriter = QRCodeWriter()

        // Runs on the main dispatcher, so views can be updated directly. GlobalScope ties the job
        // to no lifecycle, so closing the dialog does not cancel it.
        GlobalScope.launch(Dispatchers.Main) {
            val either = getQRTokenFromAPIUseCase()

            if (either is Either.Success) {
                val instance = authViewmodel.userSession.value?.platform
                // QR payload: username, token and platform, one per line
                val userinfo =
                    if (instance?.contains("share-platform") == true) {
                        authViewmodel.userSession.value?.username + "\n" + either.data.token + "\n" + instance
                    } else {
                        authViewmodel.userSession.value?.username + "\n" + either.data.token + "\n" + ShareApp.context.resources.getString(
                            R.string.wl_base_url,
                            instance
                        )
                    }
                val userinfoCleared = userinfo.replace("https://", "")

                try {
                    // The writer is asked for 250 by 250. If encoding throws, the exception is
                    // only logged and the progress indicator stays visible.
                    val bitMatrix = qrCodeWriter.encode(userinfoCleared, BarcodeFormat.QR_CODE, 250, 250)
                    val width = bitMatrix.width
                    val height = bitMatrix.height

                    val qrCodeImage = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565)

                    for (i in 0 until width) {
                        for (j in 0 until height) {
                            // A set matrix cell becomes a black pixel and a clear one white;
                            // RGB_565 is enough for two opaque colours.
                            qrCodeImage.setPixel(i, j, if (bitMatrix[i, j]) Color.BLACK else Color.WHITE)
                        }
                    }

                    setQRCodeImage(qrCodeImage)
                } catch (exception: Exception) {
                    Timber.d(exception)
                }
            } else if (either is Either.Error && !closedByButton) {
                Toast.makeText(context, either.exception.userReadableMessage(context), Toast.LENGTH_SHORT).apply {
                    setPosition(context, true)
                }.show()

                dialog.dismiss()
                dismissCallback.invoke()
            }
        }
    }

    private fun setQRCodeImage(image: Bitmap) {
        viewDataBinding.ivQrCodeLogin.apply {
            setImageBitmap(image)
            // Sets the image to full opacity once the code is in place.
            alpha = 1f
        }
        viewDataBinding.pbQrCodeLoginProgress.visibility = View.GONE
    }

    override fun show() {
        // The fetch is started before the dialog appears; its result arrives later and updates the
        // views.
        generateQRCodeImage()
        dialog.show()
    }
}
