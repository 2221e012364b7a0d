/*
 * A labelled text field that switches between a plain display state and an edit state with save
 * and cancel buttons, configured from XML styled attributes. Focus on the inner EditText drives
 * editMode: gaining focus enters edit mode and losing it leaves it. The pen, save, cancel, Done
 * and row clicks all act by moving focus or setting editMode. Leaving edit mode hides the keyboard
 * and passes the current text to the callback, and lastValue keeps the text from entry so cancel
 * can restore it.
 */
package de.gartania.share.mobile.utils

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import de.gartania.share.mobile.R
import de.gartania.share.mobile.databinding.ShareTextviewBinding

class ShareTextView : LinearLayout {

    /**
     * Kept for the view's lifetime because each editMode switch reads a text size from it again.
     */
    var attributes: TypedArray
    val viewBinding :ShareTextviewBinding
    private var lastValue = ""
    private var callback: ((String) -> Unit)? = null
    var hidePen = false

    val text: String
        get() = viewBinding.etText.text.toString()

    fun setCallback(callback: (String) -> Unit) {
        this.callback = callback
    }

    constructor(context: Context, attr: AttributeSet) : super(context, attr) {
        attributes = context.obtainStyledAttributes(attr,  R.styleable.ShareTextView)
        viewBinding = ShareTextviewBinding.inflate(LayoutInflater.from(context), this, true)
        lastValue = ""
        // Attribute values are read by their index in R.styleable.ShareTextView
        viewBinding.etText.setText(attributes.getString(6))
        viewBinding.etText.setTextSize(TypedValue.COMPLEX_UNIT_PX, attributes.getDimension(7, 16f))
        viewBinding.etText.hint = attributes.getString(4) ?: ""
        viewBinding.etText.minLines = attributes.getInt(5, 1)
        // Read before isEditable is assigned, because the isEditable setter uses hidePen to choose
        // the pen's visibility.
        hidePen = attributes.getBoolean(3, false)
        isEditable = attributes.getBoolean(1, true)
        // A non-editable field never shows the pen; the check below then makes it GONE instead of
        // the INVISIBLE set by isEditable.
        if(!isEditable){
            hidePen = true
        }
        if (attributes.getBoolean(0, false)) {
            viewBinding.etText.setTypeface(Typeface.DEFAULT_BOLD)
        }

        viewBinding.editMode = false
        viewBinding.isEditable = isEditable

        // Tapping anywhere on the row enters edit mode through the focus listener.
        viewBinding.root.setOnClickListener {
            viewBinding.etText.requestFocus()
        }
        viewBinding.vEdit.setOnClickListener {
            if(editMode){
                viewBinding.etText.clearFocus()
            }else{
                viewBinding.etText.requestFocus()
            }
        }

        // Done leaves edit mode, which fires the callback; returning false lets the EditText's
        // default Done handling still run.
        viewBinding.etText.setOnEditorActionListener { v, actionId, event ->
            if(actionId == EditorInfo.IME_ACTION_DONE){
                editMode = false
            }
            false
        }

        viewBinding.tvSaveButton.setOnClickListener {
            viewBinding.etText.clearFocus()
        }
        // Restores the text from when this edit began; clearing focus then leaves edit mode, so
        // the callback still fires, with the restored value.
        viewBinding.tvCancelButton.setOnClickListener {
            viewBinding.etText.setText(lastValue)
            viewBinding.etText.clearFocus()
        }

        viewBinding.etText.onFocusChangeListener = object :
            android.view.View.OnFocusChangeListener {
            override fun onFocusChange(v: android.view.View, hasFocus: Boolean) {
                // The setter itself requests or clears focus, which calls back here; comparing
                // first keeps the same state from being applied twice.
                if (editMode != v.hasFocus()) {
                    editMode = v.hasFocus()
                }
            }
        }
        if(hidePen){
            viewBinding.vEdit.visibility = View.GONE
        }
    }

    var editMode = false
        set(editMode) {
            // Writes are dropped while not editable, so the field keeps its last value.
            if (isEditable) {
                field = editMode
                viewBinding.editMode = editMode
                if (editMode) {
                    viewBinding.etText.requestFocus()
                    // Edit mode uses the size at styled index 2; leaving it restores index 7, the
                    // size set at construction.
                    viewBinding.etText.setTextSize(TypedValue.COMPLEX_UNIT_PX, attributes.getDimension(2, 16f))
                    // Taken on each entry, so cancel returns to this edit's starting text.
                    lastValue = viewBinding.etText.text.toString()
                    val imm:InputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.showSoftInput(viewBinding.etText, InputMethodManager.SHOW_FORCED)
                    viewBinding.etText.setSelection(viewBinding.etText.text.toString().length)

                    viewBinding.llEdittext.setBackgroundResource(R.drawable.round_rectangle_textedit)
                    viewBinding.llButtons.visibility = VISIBLE
                    viewBinding.vEdit.visibility = GONE
                    viewBinding.llEdittext.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
                } else {
                    viewBinding.etText.setTextSize(TypedValue.COMPLEX_UNIT_PX, attributes.getDimension(7, 16f))
                    viewBinding.etText.clearFocus()
                    val imm:InputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(viewBinding.etText.windowToken, 0)
                    // Runs on every exit, including cancel and Done.
                    callback?.let { it(viewBinding.etText.text.toString()) }

                    viewBinding.llEdittext.setBackgroundResource(R.color.share_white)
                    viewBinding.llButtons.visibility = GONE
                    if(!hidePen) {
                        viewBinding.vEdit.visibility = VISIBLE
                    }
                    viewBinding.llEdittext.layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
                }
            }
        }

    var isEditable = true
        set(isEditable) {
            field = isEditable
            viewBinding.vEdit.visibility = if (isEditable&&!hidePen) VISIBLE else INVISIBLE
            if (!isEditable) {
                // Without focus, the EditText cannot start edit mode through the focus listener.
                viewBinding.etText.isFocusable = false
            }
        }

    fun setHint(hint: String){
        viewBinding.etText.setHint(hint)
    }

    /**
     * Ignored on a non-editable field; the binding adapter's writes skip this check.
     */
    fun setText(text: String?) {
        if (isEditable) {
            viewBinding.etText.setText(text)
        }
    }

    fun toggelMode() {
        editMode = !editMode
    }
}
