/*
 * Records where each touch gesture starts inside this layout and exposes it through lastTouchPos.
 * That object is mutated in place rather than replaced, so anyone holding the reference sees the
 * newest values.
 */
package de.gartania.share.mobile.utils

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.RelativeLayout

/**
 * Override for a relative layout - overwrites the onTouch listener to record the last touched location
 */
class TouchView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0) : RelativeLayout(context, attrs, defStyleAttr, defStyleRes) {

    class Position(var x: Float, var y: Float) {}

    val lastTouchPos: Position = Position(0f, 0f)

    init {
        setOnTouchListener()
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setOnTouchListener() {
            setOnTouchListener(object: View.OnTouchListener {
            override fun onTouch(v: View?, event: MotionEvent): Boolean {
                // Only the first finger going down is recorded, so moves and later pointers leave
                // the stored start point unchanged.
                if (event.actionMasked == MotionEvent.ACTION_DOWN) {
                    lastTouchPos.x = event.x
                    lastTouchPos.y = event.y
                }
                // Passing the event on to the view's own onTouchEvent keeps normal click and press
                // handling working after the position is recorded.
                return v?.onTouchEvent(event) ?: true
            }
        })
    }
}
