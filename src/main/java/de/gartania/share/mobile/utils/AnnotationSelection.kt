/*
 * Shows a bar of four expandable floating buttons and connects them to a shared CallViewModel:
 * annotation color, predefined texture annotations, freehand shapes, and clearing freehand
 * drawings. The constructor inflates the binding and looks up the buttons. onFinishInflate then
 * sizes and styles them, registers the sub-button actions and starts observing the view model's
 * LiveData. Texture and freehand selections exclude each other: choosing one sets the other to
 * none or NONE in the view model. Each group remembers its last pick, so tapping its main button
 * restores that pick. Touches that reach the layout itself collapse all three expanding menus.
 */
package de.gartania.share.mobile.utils

import android.app.Activity
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Point
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer

import de.gartania.share.base.data.room.entity.WSCall2DAnnotation
import de.gartania.share.base.data.room.entity.WSCallAnnotation
import de.gartania.share.base.data.room.entity.WSCallAnnotationAction
import de.gartania.share.base.data.room.entity.WSCallFreehandAnnotation
import de.gartania.share.base.utility.setPosition
import de.gartania.share.base.viewmodel.CallViewModel
import de.gartania.share.mobile.MainActivity
import de.gartania.share.mobile.R
import de.gartania.share.mobile.databinding.AnnotationButtonLayoutBinding

import de.gartania.share.mobile.utils.getViewModel
import org.koin.core.context.GlobalContext

/**
 * Takes only the (Context, AttributeSet?) constructor, so it is built from XML inflation. It needs
 * a MainActivity whose navigation fragment has a primary navigation fragment.
 */
class AnnotationSelection(context: Context, attrs: AttributeSet?) : RelativeLayout(context, attrs) {

    // The view model is scoped to the primary navigation fragment of the main activity
    private val callViewModel : CallViewModel by lazy {
        // An Activity context is cast straight to MainActivity; any other context is first passed
        // through getActivity. Both branches throw ClassCastException for a non-MainActivity host,
        // and NullPointerException through the !! calls if the navigation fragment or its primary
        // navigation fragment is absent.
        if (context is Activity) {
            GlobalContext.get().getViewModel(
                (context as MainActivity).supportFragmentManager.findFragmentById(R.id.navigation_fragment)!!
                    .childFragmentManager.primaryNavigationFragment!!,
                CallViewModel::class
            )
        } else {
            // return@lazy yields the same value the if-expression would, so both branches produce
            // the lazy result the same way.
            return@lazy GlobalContext.get().getViewModel(
                (getActivity(context) as MainActivity).supportFragmentManager
                    .findFragmentById(R.id.navigation_fragment)!!
                    .childFragmentManager.primaryNavigationFragment!!,
                CallViewModel::class
            )
        }
    }

    // The view of that same fragment holds this view, so the binding and the observers end with
    // that view instead of staying on the activity through every new inflation.
    private val viewLifecycleOwner : LifecycleOwner by lazy {
        (getActivity(context) as MainActivity).supportFragmentManager.findFragmentById(R.id.navigation_fragment)!!
            .childFragmentManager.primaryNavigationFragment!!.viewLifecycleOwner
    }

    /**
     * One Point object is filled by setScreenSize and then handed to all four buttons. It starts
     * as (0, 0) until onFinishInflate runs.
     */
    private var screenSize = Point()
    private lateinit var binding: AnnotationButtonLayoutBinding
    private lateinit var colorSelectionButton : ExpandFloatingButton
    private lateinit var annotationSelectionButton : ExpandFloatingButton
    /**
     * Last texture chosen from the annotation menu, starting at blink. The main annotation button
     * and the frozen-state observer re-apply it.
     */
    private var lastSelectedAnnotation : WSCall2DAnnotation.Texture = WSCall2DAnnotation.Texture.blink
    private lateinit var freehandSelectionButton : ExpandFloatingButton
    /**
     * Last freehand type chosen, starting at FREEHAND. Tapping the main freehand button re-applies
     * it.
     */
    private var lastSelectedFreehandAnnotation : CallViewModel.FreehandAnnotationTypes =
        CallViewModel.FreehandAnnotationTypes.FREEHAND

    private lateinit var freehandClearButton : ExpandFloatingButton

    /**
     * Reading callViewModel and viewLifecycleOwner here forces both lazy fragment lookups during
     * construction, so a missing fragment fails as soon as the view is created.
     */
    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // While the view has no parent, rootView returns the view itself, so the layout is
        // attached as a child of this RelativeLayout. The findViewById calls below can then reach
        // the buttons.
        binding = AnnotationButtonLayoutBinding.inflate(inflater, rootView as ViewGroup?, true).apply {
            this.callViewModel = this@AnnotationSelection.callViewModel
            // The fragment's view is the lifecycle owner for the binding and for the observers in
            // onFinishInflate.
            this.lifecycleOwner = this@AnnotationSelection.viewLifecycleOwner
        }
        colorSelectionButton = findViewById(R.id.colorSelectionButton)
        annotationSelectionButton = findViewById(R.id.annotationSelectionButton)
        freehandSelectionButton = findViewById(R.id.freehandSelectionButton)
        freehandClearButton = findViewById(R.id.freehandClearButton)
    }

    /**
     * Marks the texture group as active (light gray background, black icon) and the freehand group
     * as inactive (gray, white icon). highlightFreehandSelectionButton is its exact inverse.
     */
    private fun highlightAnnotationSelectionButton() {
        freehandSelectionButton.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.share_gray))
        freehandSelectionButton.setColorFilter(Color.WHITE)
        annotationSelectionButton.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.share_light_gray))
        annotationSelectionButton.setColorFilter(Color.BLACK)
    }

    private fun highlightFreehandSelectionButton() {
        freehandSelectionButton.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.share_light_gray))
        freehandSelectionButton.setColorFilter(Color.BLACK)
        annotationSelectionButton.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.share_gray))
        annotationSelectionButton.setColorFilter(Color.WHITE)
    }

    /**
     * Each sub-button gets a white icon on light gray. Its click sets one texture, clears the
     * freehand type and records the texture. The sub-buttons do not change the highlight; only the
     * main button click does that, and it also collapses the other two menus.
     */
    private fun setAnnotationButtonListener() {
        annotationSelectionButton.addExpandButton(R.drawable.ic_finger_echo_white,
                ContextCompat.getColor(context, R.color.share_light_gray)) {
            callViewModel.changeCurrentAnnotation(WSCall2DAnnotation.Texture.blink)
            callViewModel.changeCurrentFreehandAnnotation(CallViewModel.FreehandAnnotationTypes.NONE)
            lastSelectedAnnotation = WSCall2DAnnotation.Texture.blink
        }
        annotationSelectionButton.addExpandButton(R.drawable.ic_counterclockwise_white,
                ContextCompat.getColor(context, R.color.share_light_gray)) {
            callViewModel.changeCurrentAnnotation(WSCall2DAnnotation.Texture.rotateLeft)
            callViewModel.changeCurrentFreehandAnnotation(CallViewModel.FreehandAnnotationTypes.NONE)
            lastSelectedAnnotation = WSCall2DAnnotation.Texture.rotateLeft
        }
        annotationSelectionButton.addExpandButton(R.drawable.ic_refresh_white,
                ContextCompat.getColor(context, R.color.share_light_gray)) {
            callViewModel.changeCurrentAnnotation(WSCall2DAnnotation.Texture.rotateRight)
            callViewModel.changeCurrentFreehandAnnotation(CallViewModel.FreehandAnnotationTypes.NONE)
            lastSelectedAnnotation = WSCall2DAnnotation.Texture.rotateRight
        }
        annotationSelectionButton.addExpandButton(R.drawable.ic_thumbs_up_white,
                ContextCompat.getColor(context, R.color.share_light_gray)) {
            callViewModel.changeCurrentAnnotation(WSCall2DAnnotation.Texture.thumbUp)
            callViewModel.changeCurrentFreehandAnnotation(CallViewModel.FreehandAnnotationTypes.NONE)
            lastSelectedAnnotation = WSCall2DAnnotation.Texture.thumbUp
        }
        annotationSelectionButton.addExpandButton(R.drawable.ic_thumbs_down_white,
                ContextCompat.getColor(context, R.color.share_light_gray)) {
            callViewModel.changeCurrentAnnotation(WSCall2DAnnotation.Texture.thumbDown)
            callViewModel.changeCurrentFreehandAnnotation(CallViewModel.FreehandAnnotationTypes.NONE)
            lastSelectedAnnotation = WSCall2DAnnotation.Texture.thumbDown
        }
        annotationSelectionButton.setOnClickListener {
            callViewModel.changeCurrentAnnotation(lastSelectedAnnotation)
            callViewModel.changeCurrentFreehandAnnotation(CallViewModel.FreehandAnnotationTypes.NONE)
            colorSelectionButton.setCollapse()
            freehandSelectionButton.setCollapse()
            highlightAnnotationSelectionButton()
        }
    }

    /**
     * Starts light gray, while freehandSelectionButton starts gray. Before any tap the texture
     * group therefore looks active, which matches lastSelectedAnnotation being blink.
     */
    private fun setAnnotationSelectionButton() {
        annotationSelectionButton.setImageResource(R.drawable.ic_finger_echo_white)
        annotationSelectionButton.scaleType = ImageView.ScaleType.CENTER
        annotationSelectionButton.backgroundTintList =
                ColorStateList.valueOf(ContextCompat.getColor(context, R.color.share_light_gray))
        // Scale 0.8 draws the button at 80% of its laid-out size without changing the space it
        // takes in layout.
        annotationSelectionButton.scaleX = BUTTON_SCALE
        annotationSelectionButton.scaleY = BUTTON_SCALE
        annotationSelectionButton.setScreenSize(screenSize)
    }

    /**
     * Each color is parsed once into an ARGB int, which is used for the sub-button color and for
     * its icon tint. The view model receives the hex string itself. For example, COLOR_YELLOW
     * "#FFC000" gives the yellow button, and picking it sends "#FFC000" to changeAnnotationColor.
     */
    private fun setColorButtonListener() {
        val green = Color.parseColor(COLOR_GREEN)
        colorSelectionButton.addExpandButton(R.drawable.ic_color_palette, green) {
            callViewModel.changeAnnotationColor(COLOR_GREEN)
        }.setColorFilter(green)
        val yellow = Color.parseColor(COLOR_YELLOW)
        colorSelectionButton.addExpandButton(R.drawable.ic_color_palette, yellow) {
            callViewModel.changeAnnotationColor(COLOR_YELLOW)
        }.setColorFilter(yellow)
        val purple = Color.parseColor(COLOR_PURPLE)
        colorSelectionButton.addExpandButton(R.drawable.ic_color_palette, purple) {
            callViewModel.changeAnnotationColor(COLOR_PURPLE)
        }.setColorFilter(purple)
        val blue = Color.parseColor(COLOR_BLUE)
        colorSelectionButton.addExpandButton(R.drawable.ic_color_palette, blue) {
            callViewModel.changeAnnotationColor(COLOR_BLUE)
        }.setColorFilter(blue)
        val red = Color.parseColor(COLOR_RED)
        colorSelectionButton.addExpandButton(R.drawable.ic_color_palette, red) {
            callViewModel.changeAnnotationColor(COLOR_RED)
        }.setColorFilter(red)
        // Only collapses the other two menus; it neither changes the active group nor touches the
        // current annotation.
        colorSelectionButton.setOnClickListener {
            annotationSelectionButton.setCollapse()
            freehandSelectionButton.setCollapse()
        }
    }

    /**
     * Its icon tint is not set here; the annotationColor observer in onFinishInflate applies the
     * current color to it.
     */
    private fun setColorSelectionButton() {
        colorSelectionButton.setImageResource(R.drawable.ic_color_palette)
        colorSelectionButton.scaleType = ImageView.ScaleType.CENTER
        colorSelectionButton.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.share_gray))
        colorSelectionButton.scaleX = BUTTON_SCALE
        colorSelectionButton.scaleY = BUTTON_SCALE
        colorSelectionButton.setScreenSize(screenSize)
    }

    /**
     * Each sub-button sets the texture to none, sets one freehand type and records it. This
     * mirrors setAnnotationButtonListener with the roles of the two groups swapped.
     */
    private fun setFreehandButtonListener() {
        freehandSelectionButton.addExpandButton(R.drawable.ic_draw_pen,
                ContextCompat.getColor(context, R.color.share_light_gray)) {
            callViewModel.changeCurrentAnnotation(WSCall2DAnnotation.Texture.none)
            callViewModel.changeCurrentFreehandAnnotation(CallViewModel.FreehandAnnotationTypes.FREEHAND)
            lastSelectedFreehandAnnotation = CallViewModel.FreehandAnnotationTypes.FREEHAND
        }
        freehandSelectionButton.addExpandButton(R.drawable.ic_draw_circle,
                ContextCompat.getColor(context, R.color.share_light_gray)) {
            callViewModel.changeCurrentAnnotation(WSCall2DAnnotation.Texture.none)
            callViewModel.changeCurrentFreehandAnnotation(CallViewModel.FreehandAnnotationTypes.CIRCLE)
            lastSelectedFreehandAnnotation = CallViewModel.FreehandAnnotationTypes.CIRCLE
        }
        freehandSelectionButton.addExpandButton(R.drawable.ic_draw_square,
                ContextCompat.getColor(context, R.color.share_light_gray)) {
            callViewModel.changeCurrentAnnotation(WSCall2DAnnotation.Texture.none)
            callViewModel.changeCurrentFreehandAnnotation(CallViewModel.FreehandAnnotationTypes.RECTANGLE)
            lastSelectedFreehandAnnotation = CallViewModel.FreehandAnnotationTypes.RECTANGLE
        }
        freehandSelectionButton.addExpandButton(R.drawable.ic_draw_arrow,
                ContextCompat.getColor(context, R.color.share_light_gray)) {
            callViewModel.changeCurrentAnnotation(WSCall2DAnnotation.Texture.none)
            callViewModel.changeCurrentFreehandAnnotation(CallViewModel.FreehandAnnotationTypes.ARROW)
            lastSelectedFreehandAnnotation = CallViewModel.FreehandAnnotationTypes.ARROW
        }
        freehandSelectionButton.addExpandButton(R.drawable.ic_draw_text,
                ContextCompat.getColor(context, R.color.share_light_gray)) {
            callViewModel.changeCurrentAnnotation(WSCall2DAnnotation.Texture.none)
            callViewModel.changeCurrentFreehandAnnotation(CallViewModel.FreehandAnnotationTypes.TEXT)
            lastSelectedFreehandAnnotation = CallViewModel.FreehandAnnotationTypes.TEXT
            // Only the TEXT option shows this long toast with the text-annotation hint, placed
            // with setPosition(context).
            Toast.makeText(context, R.string.text_annotation_hint, Toast.LENGTH_LONG).apply {
                setPosition(context)
            }.show()
        }
        // Resets the texture, restores the remembered freehand type, collapses the other menus and
        // highlights the freehand group.
        freehandSelectionButton.setOnClickListener {
            callViewModel.changeCurrentAnnotation(WSCall2DAnnotation.Texture.none)
            callViewModel.changeCurrentFreehandAnnotation(lastSelectedFreehandAnnotation)
            colorSelectionButton.setCollapse()
            annotationSelectionButton.setCollapse()
            highlightFreehandSelectionButton()
        }
    }

    /**
     * Styled like the other buttons, but gets no expand sub-buttons, so a tap goes straight to the
     * listener below.
     */
    private fun setFreehandClearButton() {
        freehandClearButton.setImageResource(R.drawable.ic_trashcan_black)
        freehandClearButton.scaleType = ImageView.ScaleType.CENTER
        freehandClearButton.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.share_gray))
        freehandClearButton.setColorFilter(Color.WHITE)
        freehandClearButton.scaleX = BUTTON_SCALE
        freehandClearButton.scaleY = BUTTON_SCALE
        freehandClearButton.setScreenSize(screenSize)
    }

    private fun setFreehandClearButtonListener() {
        freehandClearButton.setOnClickListener {
            // A single clear message is built, passed first to sendAnnotation and then to
            // handleAnnotationMessage. After that all three menus collapse, and neither the
            // current annotation nor the highlight changes.
            val freehandClearAnnotation = WSCallAnnotation(WSCallFreehandAnnotation(WSCallAnnotationAction.clear))
            callViewModel.sendAnnotation(freehandClearAnnotation)
            callViewModel.handleAnnotationMessage(freehandClearAnnotation)
            colorSelectionButton.setCollapse()
            annotationSelectionButton.setCollapse()
            freehandSelectionButton.setCollapse()
        }
    }

    private fun setFreehandSelectionButton() {
        freehandSelectionButton.setImageResource(R.drawable.ic_draw_pen)
        freehandSelectionButton.scaleType = ImageView.ScaleType.CENTER
        freehandSelectionButton.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.share_gray))
        freehandSelectionButton.setColorFilter(Color.WHITE)
        freehandSelectionButton.scaleX = BUTTON_SCALE
        freehandSelectionButton.scaleY = BUTTON_SCALE
        freehandSelectionButton.setScreenSize(screenSize)
    }

    /**
     * getRealSize writes the full display size, including system decoration areas, into the shared
     * screenSize Point.
     */
    private fun setScreenSize() {
        (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.getRealSize(screenSize)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        // Order matters: the screen size must be filled before the set*Button methods hand
        // screenSize to the buttons. Styling precedes listener setup, and the observers come last
        // because they rely on the buttons being ready.
        setScreenSize()
        setColorSelectionButton()
        setAnnotationSelectionButton()
        setFreehandSelectionButton()
        setFreehandClearButton()
        setColorButtonListener()
        setAnnotationButtonListener()
        setFreehandButtonListener()
        setFreehandClearButtonListener()

        // Observers are bound to the fragment's view lifecycle, so LiveData delivers the current
        // value once that owner is started. For annotationColor this tints the color button
        // immediately.
        callViewModel.frozenState.observe(viewLifecycleOwner, Observer { frozenState ->
            if (frozenState == CallViewModel.FrozenState.DISABLED) {
                // frozen state left: collapse the freehand buttons and fall back to the last selected annotation
                freehandSelectionButton.setCollapse()
                // Only the DISABLED state acts here; every other frozen state leaves the selection
                // and buttons as they are.
                highlightAnnotationSelectionButton()
                callViewModel.changeCurrentAnnotation(lastSelectedAnnotation)
                callViewModel.changeCurrentFreehandAnnotation(CallViewModel.FreehandAnnotationTypes.NONE)
            }
        })

        // The Elvis operator runs setCollapse only when peer is null; a non-null peer leaves the
        // freehand menu untouched.
        callViewModel.mainPeer.observe(viewLifecycleOwner, Observer { peer ->
            // no main peer any more, collapse the freehand buttons
            peer ?: freehandSelectionButton.setCollapse()
        })

        // Color.parseColor throws IllegalArgumentException for a string it cannot parse. The
        // colors set from this class are the five hex constants, which parse.
        callViewModel.annotationColor.observe(viewLifecycleOwner, Observer { color ->
            colorSelectionButton.setColorFilter(Color.parseColor(color))
        })
    }

    /**
     * Runs only for touches that no child consumed. All three menus collapse, and the base result
     * decides whether the touch counts as handled.
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        colorSelectionButton.setCollapse()
        annotationSelectionButton.setCollapse()
        freehandSelectionButton.setCollapse()
        return super.onTouchEvent(event)
    }

    /**
     * Collapses the color and annotation menus only; the freehand menu is left as it is.
     */
    fun setCollapse() {
        colorSelectionButton.setCollapse()
        annotationSelectionButton.setCollapse()
    }

    companion object {
        /**
         * Applied as scaleX and scaleY to each main button, so they render at 80% size.
         */
        private const val BUTTON_SCALE = 0.8f
        /**
         * These hex strings serve two purposes: parseColor turns them into ints for button tints,
         * and the view model stores them as the annotation color string.
         */
        private const val COLOR_GREEN = "#00FF00"
        private const val COLOR_YELLOW = "#FFC000"
        private const val COLOR_PURPLE = "#8000FF"
        private const val COLOR_BLUE = "#0000FF"
        private const val COLOR_RED = "#FF0000"
    }
}
