/*
 * Classifies the text of a scanned barcode as a login, Wi-Fi, product or workflow code. The kind
 * is fixed once at construction by testing the computed properties in priority order, while each
 * of those properties parses the barcode again on every read.
 */
package de.gartania.share.base.utility

import com.google.zxing.client.result.ParsedResultType
import com.google.zxing.client.result.ResultParser
import com.google.zxing.client.result.WifiParsedResult
import com.journeyapps.barcodescanner.BarcodeResult

class ShareBarcodeResult(private val barcodeResult: BarcodeResult) {
    enum class ShareBarcodeType {
        LOGIN,
        PRODUCT,
        WIFI,
        WORKFLOW,
        NONE
    }

    data class LoginInfo(
        val username: String,
        val password: String,
        val platform: String
    ) {

        fun isSameLoginInfo(loginInfo: LoginInfo): Boolean =
            loginInfo.username == this.username &&
                    loginInfo.password == this.password &&
                    loginInfo.platform == this.platform
    }

    /**
     * Runs during construction; the getters it reads have no backing fields and only touch
     * barcodeResult, so declaring them further down is fine. Login wins over Wi-Fi, then product;
     * workflowCode is the raw text itself, so it takes whatever the earlier checks reject.
     */
    val shareBarcodeType: ShareBarcodeType? = if (loginInfo != null) {
        ShareBarcodeType.LOGIN
    } else {
        if (wifiParsedResult != null) {
            ShareBarcodeType.WIFI
        } else {
            if (productCode != null) {
                ShareBarcodeType.PRODUCT
            } else {
                if (workflowCode != null) {
                    ShareBarcodeType.WORKFLOW
                } else null
            }
        }
    }

    // Login codes hold username, password and platform on separate lines
    val loginInfo: LoginInfo?
        get() = barcodeResult.text.split("\n".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray().let {
            // Trailing empty lines are dropped first, so "a\nb\nc\n" still gives three parts;
            // inner empty lines are kept and become empty fields.
            if (it.size == 3) LoginInfo(it[0], it[1], it[2], )
            else null
        }

    val productCode: String?
        get() {
            val barcodeKeyForProductCode = "/qr/?p="
            val productString = barcodeResult.text
            // Keeps everything after the first marker, so "abc/qr/?p=42" yields "42".
            return if (productString.contains(barcodeKeyForProductCode)) productString
                .substring(productString.indexOf(barcodeKeyForProductCode) + barcodeKeyForProductCode.length) else null
        }

    val wifiParsedResult: WifiParsedResult?
        get() {
            val parsedResult = ResultParser.parseResult(barcodeResult.result)
            return when (parsedResult.type) {
                // The ZXing parser picks the result type, and only a WIFI classification is cast.
                ParsedResultType.WIFI -> parsedResult as WifiParsedResult
                else -> null
            }
        }

    val workflowCode: String?
        get() = barcodeResult.text
}
