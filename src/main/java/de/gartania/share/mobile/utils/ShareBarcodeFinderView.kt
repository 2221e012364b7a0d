/*
 * Draws the standard barcode viewfinder, but with the scanner line's alpha forced to zero before
 * every draw.
 */
package de.gartania.share.mobile.utils

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import com.journeyapps.barcodescanner.ViewfinderView

class ShareBarcodeFinderView(context: Context?, attrs: AttributeSet?) :
    ViewfinderView(context, attrs) {
    public override fun onDraw(canvas: Canvas?) {
        // turning off scanner line
        scannerAlpha = 0
        super.onDraw(canvas)
    }
}
