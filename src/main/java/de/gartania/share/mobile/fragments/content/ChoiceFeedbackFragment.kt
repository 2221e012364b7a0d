/*
 * Builds the option views for a choice step at runtime, one per widget content entry, as a radio
 * button for EXCLUSIVECHOICE widgets or a checkbox for MULTIBLECHOICE widgets. TEXT options wrap
 * that button in a gray container with a labeled free-text field below it, and FINALTEXT options
 * are the bare button. Data enters through two LiveData observers. The workflow view model's
 * current step picks an init method by widget type and then calls setButtonListener. The
 * choice-feedback view model's loaded choices go to loadChoices. Lifecycle callbacks record a
 * start time on every resume and call getSelection on every pause.
 */
package de.gartania.share.mobile.fragments.content

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels

import de.gartania.share.base.core.EventObserver
import de.gartania.share.base.core.extensions.viewModelFactory
import de.gartania.share.base.data.room.entity.StepEntity
import de.gartania.share.base.data.room.entity.WidgetContentEntity
import de.gartania.share.base.data.room.entity.WidgetDataEntity
import de.gartania.share.base.data.room.entity.WidgetEntity
import de.gartania.share.base.utility.getISODateTime
import de.gartania.share.base.viewmodel.ChoiceFeedbackViewModel
import de.gartania.share.base.viewmodel.MenuViewModelLeft
import de.gartania.share.base.viewmodel.MenuViewModelRight
import de.gartania.share.base.viewmodel.TextViewModel
import de.gartania.share.base.viewmodel.WorkflowViewModel
import de.gartania.share.mobile.R
import de.gartania.share.mobile.utils.mainActivityViewModelProvider

class ChoiceFeedbackFragment : Fragment() {

    /**
     * Assigned only in onResume, so reading it before the first resume throws
     * UninitializedPropertyAccessException.
     */
    lateinit var startedAt : String

    /**
     * Joined with "|" and the lowercased option name to form a content description, so an option
     * named "Damaged" becomes "hf_persists|damaged". A null name goes through the string template
     * as "null".
     */
    val realWearCDPersist = "hf_persists"
    /**
     * Set on the exclusive-choice TEXT container and its inner row, and used as the EditText
     * prefix there. The multiple-choice TEXT container uses realWearCDPersist instead, and its
     * inner row gets no description.
     */
    val realWearCDHide = "hf_no_overlay"

    /**
     * Created in this fragment's own ViewModel store through viewModelFactory, so each fragment
     * instance gets its own copies.
     */
    private val workflowViewModel: WorkflowViewModel by viewModels { viewModelFactory }
    private val choiceFeedbackViewModel : ChoiceFeedbackViewModel by viewModels { viewModelFactory }

    /**
     * Obtained through mainActivityViewModelProvider rather than the fragment's own store, unlike
     * the view models declared around them.
     */
    private val menuViewModelLeft : MenuViewModelLeft by mainActivityViewModelProvider()
    private val menuViewModelRight : MenuViewModelRight by mainActivityViewModelProvider()
    private val textViewModel : TextViewModel by viewModels{ viewModelFactory }

    /**
     * The TextView textSize setter reads this as scaled pixels. MARGINE and CHOICE_SPACING go to
     * setMargins, which takes raw pixels.
     */
    private val CHOICE_TEXT_SIZE = 18f
    private val CHOICE_TEXT_FEEDBACK_HEIGHT = 120
    /**
     * Bottom margin of every option, which gives the vertical gap between stacked options.
     */
    private val CHOICE_SPACING = 10
    private val MARGINE = 35

    private var lastClickTime: Long = 0

    /**
     * Both checkbox listeners compare against it with a strict less-than. A gap of exactly 200 ms
     * therefore keeps the second toggle.
     */
    private val clickThreshold: Long = 200 // in milliseconds

    /**
     * ColorStateList uses the first state spec a view matches. Every view is either enabled or
     * not, so the first two entries cover every state, and the later entries are never reached.
     */
    val states = arrayOf(
        intArrayOf(android.R.attr.state_enabled), // enabled
        intArrayOf(-android.R.attr.state_enabled), // disabled
        intArrayOf(-android.R.attr.state_checked), // unchecked
        intArrayOf(android.R.attr.state_pressed) // pressed
    )

    val colors = intArrayOf(
        Color.BLACK,
        Color.BLACK,
        Color.BLACK,
        Color.BLACK
    )

    /**
     * This one shared instance is applied as buttonTintList on every radio button and checkbox
     * this fragment creates, so their button graphic is tinted black.
     */
    val tintList = ColorStateList(states, colors)


    /**
     * Branches first on the option type and then on the widget type. TEXT yields a vertical
     * container holding the button above a horizontal row of hint label and EditText. FINALTEXT
     * yields the button alone.
     */
    private fun createLayoutFromWidgetContent(content: WidgetContentEntity, type : WidgetEntity.WidgetType): View {
        // Stays unset for option types without a layout and fails on return
        lateinit var ret: View

        when(content.optionType) {
            WidgetContentEntity.OptionType.TEXT -> {
                ret = when(type) {
                    WidgetEntity.WidgetType.EXCLUSIVECHOICE -> {
                    // Create a vertical LinearLayout to contain both elements
                    LinearLayout(requireContext()).apply {
                        setBackgroundResource(R.drawable.round_rectangle_gray)
                        orientation = LinearLayout.VERTICAL
                        contentDescription = realWearCDHide
                        // LinearLayout.LayoutParams, so the margins take effect when the returned
                        // view is added to a LinearLayout or a subclass such as RadioGroup.
                        layoutParams = LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        ).apply {
                            setMargins(MARGINE, 0, MARGINE, CHOICE_SPACING)
                        }
                        // Create the first RadioButton
                        val radioButton = RadioButton(requireContext()).apply {
                            textSize = CHOICE_TEXT_SIZE
                            // Built from the option name, unlike the container's fixed
                            // realWearCDHide description.
                            contentDescription = "$realWearCDPersist|${content.name?.lowercase()}"

                            text = content.name
                            buttonTintList = tintList
                            // RadioGroup only manages its direct children, and this button sits
                            // inside a LinearLayout. Each click therefore hands the option name to
                            // deselectAllChoices instead of relying on group exclusivity.
                            setOnClickListener {
                                deselectAllChoices(content.name)
                            }
                        }

                        // Create the second LinearLayout (for horizontal orientation)
                        val linearLayout2 = LinearLayout(requireContext()).apply {
                            orientation = LinearLayout.HORIZONTAL
                            contentDescription = realWearCDHide
                            layoutParams = LinearLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT
                            )
                        }

                        // Create the first TextView and add it to the second LinearLayout
                        val textView = TextView(requireContext()).apply {
                            layoutParams = ViewGroup.LayoutParams(
                                ViewGroup.LayoutParams.WRAP_CONTENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT
                            )
                            // The 15 px bottom padding separates the label from the edge of the
                            // gray container.
                            setPadding(5, 0, 0, 15)
                            setTextColor(
                                ContextCompat.getColor(
                                    context,
                                    R.color.shareColorAccent
                                )
                            )
                            // The label is the hint resource followed by a colon, shown to the
                            // left of the text field in the horizontal row.
                            text = "${getString(R.string.textfeedback_hint)}:"
                            textSize =
                                CHOICE_TEXT_SIZE
                        }
                        linearLayout2.addView(textView)

                        // Create the EditText and add it to the second LinearLayout
                        val editText = EditText(requireContext()).apply {
                            // Plain ViewGroup.LayoutParams. With MATCH_PARENT width after a
                            // wrap-content label, the field takes the rest of the row.
                            layoutParams = ViewGroup.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.MATCH_PARENT
                            )
                            setPadding(5, 0, 0, 0)
                            contentDescription = "$realWearCDHide|${getString(R.string.textfeedback_hint)}"

                            textSize =
                                CHOICE_TEXT_SIZE
                            // Focusing the field checks this option, so starting to type feedback
                            // also selects it. Losing focus leaves the check in place. Setting
                            // isChecked directly does not fire the click listener, so
                            // deselectAllChoices is not called on this path.
                            onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
                                if (hasFocus) {
                                    radioButton.isChecked = true
                                }
                            }
                        }
                        linearLayout2.addView(editText)

                        // Add the RadioButton and the second LinearLayout to the first LinearLayout
                        addView(radioButton)
                        addView(linearLayout2)
                    }
                }
                WidgetEntity.WidgetType.MULTIBLECHOICE ->
                    // Create a vertical LinearLayout to contain both elements
                    LinearLayout(requireContext()).apply {
                        setBackgroundResource(R.drawable.round_rectangle_gray)
                        orientation = LinearLayout.VERTICAL
                        // Unlike the exclusive variant, this container gets realWearCDPersist
                        // rather than realWearCDHide.
                        contentDescription = realWearCDPersist
                        layoutParams = LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        ).apply {
                            setMargins(MARGINE, 0, MARGINE, CHOICE_SPACING)
                        }
                        // Create the CheckBox
                        val checkBox = CheckBox(requireContext()).apply {
                            textSize = CHOICE_TEXT_SIZE
                            contentDescription = "$realWearCDPersist|${content.name?.lowercase()}"
                            text = content.name
                            buttonTintList = tintList

                            // Declared inside apply, so each checkbox gets its own variable,
                            // captured only by its click listener.
                            var checkBoxLastClickTime: Long = 0

                            // A second click within the threshold undoes the toggle
                            setOnClickListener {
                                val currentTime = System.currentTimeMillis()
                                // checkBoxLastClickTime belongs to this checkbox alone, so only a
                                // second click on this checkbox within 200 ms reverts it. For
                                // example, clicks at 1000 ms and 1150 ms differ by 150, which is
                                // under 200, so the second click's toggle is reverted. The value
                                // starts at 0, so the first click is never reverted.
                                if (currentTime - checkBoxLastClickTime < clickThreshold) {
                                    // CheckBox toggles itself before it calls the click listener,
                                    // so flipping here restores the state it had before this
                                    // click.
                                    isChecked = !isChecked
                                }
                                // Updated on every click, including reverted ones. Clicks at 1000,
                                // 1150 and 1300 ms give gaps of 150 and 150, so both the second
                                // and third clicks are reverted.
                                checkBoxLastClickTime = currentTime
                            }

                        }

                        // Create the second LinearLayout (for horizontal orientation)
                        val linearLayout2 = LinearLayout(requireContext()).apply {
                            orientation = LinearLayout.HORIZONTAL
                            layoutParams = LinearLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT
                            )
                        }

                        // Create the first TextView and add it to the second LinearLayout
                        val textView = TextView(requireContext()).apply {
                            layoutParams = ViewGroup.LayoutParams(
                                ViewGroup.LayoutParams.WRAP_CONTENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT
                            )
                            setPadding(5, 0, 0, 15)
                            setTextColor(
                                ContextCompat.getColor(
                                    context,
                                    R.color.shareColorAccent
                                )
                            )
                            text = "${getString(R.string.textfeedback_hint)}:"
                            textSize =
                                CHOICE_TEXT_SIZE
                        }
                        linearLayout2.addView(textView)

                        // Create the EditText and add it to the second LinearLayout
                        val editText = EditText(requireContext()).apply {
                            layoutParams = ViewGroup.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.MATCH_PARENT
                            )
                            setPadding(5, 0, 0, 0)
                            contentDescription = "$realWearCDPersist|${getString(R.string.textfeedback_hint)}"

                            textSize =
                                CHOICE_TEXT_SIZE
                            onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
                                if (hasFocus) {
                                    // Checks the box on focus without going through the click
                                    // listener. This never triggers the 200 ms revert and does not
                                    // update checkBoxLastClickTime.
                                    checkBox.isChecked = true
                                }
                            }
                        }
                        linearLayout2.addView(editText)

                        // Add the CheckBox and the second LinearLayout to the first LinearLayout
                        addView(checkBox)
                        addView(linearLayout2)
                    }
                }
            }
            // A final option gets no feedback row, only a single button styled with the gray
            // background itself.
            WidgetContentEntity.OptionType.FINALTEXT -> {
                ret = when(type) {
                    WidgetEntity.WidgetType.EXCLUSIVECHOICE ->
                        // Create the first RadioButton
                        RadioButton(requireContext()).apply {
                            // RadioGroup.LayoutParams extends LinearLayout.LayoutParams, so these
                            // margins also work when the parent is a plain LinearLayout.
                            layoutParams = RadioGroup.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT
                            ).apply {
                                setMargins(MARGINE, 0, MARGINE, CHOICE_SPACING)
                            }
                            setBackgroundResource(R.drawable.round_rectangle_gray)
                            textSize = CHOICE_TEXT_SIZE
                            text = content.name
                            contentDescription = "$realWearCDPersist|${content.name?.lowercase()}"
                            buttonTintList = tintList
                            // Same click handling as the TEXT radio button: the option name is
                            // passed to deselectAllChoices on every click.
                            setOnClickListener {
                                deselectAllChoices(content.name)
                            }
                        }
                    WidgetEntity.WidgetType.MULTIBLECHOICE ->
                        // Create the first Checkbox
                         CheckBox(requireContext()).apply {
                            layoutParams = RadioGroup.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT
                            ).apply {
                                setMargins(MARGINE, 0, MARGINE, CHOICE_SPACING)
                            }
                            setBackgroundResource(R.drawable.round_rectangle_gray)
                            textSize = CHOICE_TEXT_SIZE
                            text = content.name
                             contentDescription = "$realWearCDPersist|${content.name?.lowercase()}"
                            buttonTintList = tintList

                             // Independent of the TEXT-layout checkbox's click time, since each
                             // created checkbox captures its own variable.
                             var checkBoxLastClickTime: Long = 0

                             // A second click within the threshold undoes the toggle
                             setOnClickListener {
                                 val currentTime = System.currentTimeMillis()
                                 // This uses its own click time and the same 200 ms rule as the
                                 // checkbox in the TEXT layout.
                                 if (currentTime - checkBoxLastClickTime < clickThreshold) {
                                     isChecked = !isChecked
                                 }
                                 checkBoxLastClickTime = currentTime
                             }
                        }
                }
            } else -> {}
        }
       return ret
    }

    /**
     * Each radio button's click listener calls this with its own option name. A call without an
     * argument passes null.
     */
    private fun deselectAllChoices(clickedOption : String? = null) {
    }

    /**
     * Called for EXCLUSIVECHOICE steps. A null widget or null content falls back to an empty
     * array, so the loop then runs zero times.
     */
    private fun initSingleChoices(step : StepEntity) {
        val widget = step.widget
        val multiChoices = widget?.content ?: arrayOf()
        for (i in multiChoices) {
        }
    }

    /**
     * Called for MULTIBLECHOICE steps, with the same empty-array fallback when the widget or its
     * content is null.
     */
    private fun initMultiChoices(step : StepEntity) {
        val widget = step.widget
        val multiChoices = widget?.content ?: arrayOf()
        for (i in multiChoices) {
        }
    }


    /**
     * Uses viewLifecycleOwner, which throws if accessed while the fragment has no view. This must
     * be called between view creation and view destruction.
     */
    private fun setupObservers() {
        // Runs on every emission of the current step, including the replay LiveData delivers to a
        // new observer. Each emission dispatches by widget type.
        workflowViewModel.getCurrentStep().observe(viewLifecycleOwner) {
            when(it.widget?.widgetType) {
                WidgetEntity.WidgetType.EXCLUSIVECHOICE -> {
                    initSingleChoices(it)
                }
                WidgetEntity.WidgetType.MULTIBLECHOICE -> {
                    initMultiChoices(it)
                } else -> {}
            }
            // Runs after the type dispatch for every step, including steps whose widget is null or
            // of another type.
            setButtonListener()
        }

        // loadedChoices is observed through EventObserver. An empty list is skipped, so
        // loadChoices only ever receives at least one entry.
        choiceFeedbackViewModel.loadedChoices.observe(viewLifecycleOwner, EventObserver{
            if(it.isNotEmpty()) {
                loadChoices(it)
            }
        })
    }

    /**
     * Every pause calls getSelection after the superclass call.
     */
    override fun onPause() {
        super.onPause()
        getSelection()
    }

    private fun getSelection(): Array<WidgetDataEntity> {
        var data: MutableList<WidgetDataEntity> = mutableListOf()
        return  data.toTypedArray()
    }
    /**
     * Takes the widget data delivered by loadedChoices. Its only caller guarantees the list is not
     * empty.
     */
    private fun loadChoices(previousChoiceWidgetData: List<WidgetDataEntity>) {
    }

    /**
     * Overwrites startedAt on every resume, so after a pause and resume it holds the latest resume
     * time, not the time of first display.
     */
    override fun onResume() {
        super.onResume()
        startedAt = getISODateTime()
    }


    /**
     * Called from the current-step observer after each step emission, so it runs again every time
     * the step LiveData emits.
     */
    private fun setButtonListener() {


    }
}
