/*
 * Custom menu button made of an icon and a label, configured from ShareMenuOptionButton XML
 * attributes. The constructor reads the attributes, inflates one of two layouts, saves the icon's
 * initial color filter and then applies the enable state. The enable setter switches between that
 * saved filter with white text and a disabled color on both icon and text. Focus changes swap the
 * background color, and every setVisibility call is passed on to an optional listener.
 */
package de.gartania.share.mobile.utils

import android.content.Context
import android.content.res.Resources
import android.content.res.TypedArray
import android.graphics.ColorFilter
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import de.gartania.share.mobile.R

/**
 * Custom StylableXML TwoStateButton with one Icon and one TextBox
 */
class ShareMenuOptionButton(
    context: Context,
    attrs: AttributeSet
) :
    RelativeLayout(context, attrs) {

    val textView: TextView
    val imageView: ImageView
    /**
     * Filter restored on the icon whenever the button is enabled; it must be set before enable is
     * first assigned, because the setter reads it.
     */
    private var color: ColorFilter
    private var listener: VisibilityListener? = null

    var enable: Boolean = true
        set(enable) {
            // Only the field write is guarded; the styling below runs on every assignment, even
            // when the value is unchanged.
            if (enable != field) {
                field = enable
            }
            if (field) {
                this.isEnabled = true
                textView.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.share_white,
                    ),
                )
                imageView.setColorFilter(color)
            } else {
                this.isEnabled = false
                textView.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.background_disabled,
                    ),
                )
                imageView.setColorFilter(
                    ContextCompat.getColor(
                        context,
                        R.color.background_disabled,
                    ),
                )
            }
        }

    init {
        val attributes: TypedArray =
            context.obtainStyledAttributes(
                attrs,
                R.styleable.ShareMenuOptionButton,
            )

        // styleable index 3: layout type, "0" places the icon on the left
        val type: String? =
            attributes.getString(3)

        // Any other value, including a missing attribute, selects the right-hand layout.
        if (type == "0") {
            LayoutInflater.from(context)
                .inflate(R.layout.menu_option_button, this, true)

            textView = findViewById(R.id.tv_name)
            imageView = findViewById(R.id.iv_icon)

            val layoutParams: LayoutParams =
                textView.layoutParams as LayoutParams
            // Places the label after the icon in layout direction; the right-hand branch adds no
            // such rule.
            layoutParams.addRule(END_OF, imageView.id)

            textView.text = attributes.getString(4)
            imageView.setImageResource(attributes.getResourceId(2, 0))
            // setColorFilter(0) creates a transparent SRC_ATOP filter that leaves the icon's
            // pixels unchanged but is non-null, so enabling later has a filter to restore.
            color = if (imageView.colorFilter == null) {
                imageView.setColorFilter(0)
                imageView.colorFilter
            } else {
                imageView.colorFilter
            }
        } else {
            LayoutInflater.from(context)
                .inflate(R.layout.menu_option_button_right, this, true)

            textView = findViewById(R.id.tv_name)
            imageView = findViewById(R.id.iv_icon)

            textView.text = attributes.getString(4)
            imageView.setImageResource(attributes.getResourceId(2, 0))
            if (imageView.colorFilter == null) {
                imageView.setColorFilter(0)
                color = imageView.colorFilter
            } else {
                color = imageView.colorFilter
            }
        }

        // This runs the setter, so the views and color must already be assigned; the button is
        // enabled when index 0 is absent.
        enable = attributes.getBoolean(0, true)

        setOnFocusChangeListener { _, hasFocus: Boolean ->
            if (hasFocus) {
                setBackgroundColor(
                    ContextCompat.getColor(context, R.color.primaries_primary_light),
                )
            } else {
                setBackgroundColor(
                    ContextCompat.getColor(context, R.color.navigation_bar_background),
                )
            }
        }
        // Re-reads the filter the setter just applied; when the button starts disabled, color
        // keeps the captured filter, so a later enable restores the original look.
        if (enable) color = imageView.colorFilter
        // Recycled only after the last attribute read.
        attributes.recycle()
    }

    fun getPx(dp: Int): Int {
        val r = Resources.getSystem()
        // Uses the system display density, not this view's context; for example, 10 dp at density
        // 2.75 gives 27.5, truncated to 27.
        return (dp * r.displayMetrics.density).toInt()
    }

     override fun setVisibility(visibility: Int) {
         super.setVisibility(visibility)
         // The listener is told after the visibility is applied; with no listener set, only the
         // visibility changes.
         listener?.onVisibilityChanged(visibility)
         }

    /**
     * Holds a single listener; a later call replaces the earlier one.
     */
    fun setVisibilityChangedListener(listener: VisibilityListener) {
        this.listener = listener
    }
}
