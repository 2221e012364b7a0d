/*
 * A floating action button that, on each click, fans a list of added child buttons out into a
 * vertical stack above itself or pulls them back into its centre, animating position and size
 * together. addExpandButton creates each child hidden and at zero size inside a parent view group.
 * The click handler records the main button's centre first, then setExpand or setCollapse computes
 * target points and starts one AnimatorSet per child. The expanded flag, that recorded centre and
 * the target array are shared by expand, collapse and the drag hooks onButtonCaptured,
 * onButtonReleased and onBaseButtonMoving.
 */
package de.gartania.share.mobile.utils

import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Point
import android.graphics.PointF
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.google.android.material.floatingactionbutton.FloatingActionButton

class ExpandFloatingButton(context: Context, attributeSet: AttributeSet?) : FloatingActionButton(context, attributeSet) {

    private var activity: Activity? = null
    private var onClickListener: OnClickListener? = null
    /**
     * Index order matters: expandBtns[i] always moves to and from expandButtonVertices[i].
     */
    private val expandBtns: ArrayList<FloatingActionButton> = ArrayList<FloatingActionButton>()
    /**
     * Top-left target positions, recomputed on every expand and reused by the next collapse.
     */
    private var expandButtonVertices : Array<PointF>? = null
    private var expandBtnViewGroup: ViewGroup? = null

    /**
     * Centre of the main button in parent coordinates; it is the start point of an expand and the
     * end point of a collapse.
     */
    private var expandBtnStartX: Float = 0F
    private var expandBtnStartY: Float = 0F
    private var isLayoutExpanded = false
    /**
     * Filled lazily from the real display size unless preset through setScreenSize; the vertex
     * arithmetic below does not read it.
     */
    private var screenSize: Point? = null

    init {
        initView(context)
    }

    /**
     * Worked example: main width 168 gives diameter 128; with centre (500, 1500), mainBtnY is 1416
     * (the main top edge) and initX is 436, so child 0 sits at y 1281.6 and child 1 at y 1147.2,
     * each step 5% larger than a child so the children do not touch.
     */
    private fun calculateExpandButtonVertices(diameterExpandBtn: Float, originX: Float, originY: Float, expandBtnsAmount: Int) {
        if(screenSize == null) {
            screenSize = Point()
            this.activity!!.windowManager
                .defaultDisplay
                .getRealSize(screenSize)
        }

        // The array is reused unless the child count changed since the last expand.
        if(expandButtonVertices == null || expandButtonVertices!!.size != expandBtnsAmount) {
            expandButtonVertices = Array(expandBtnsAmount) { PointF() }
        }

        val mainBtnY = originY - height / 2F
        val initX = originX - diameterExpandBtn / 2

        // Stack the expand buttons vertically above the main button
        for(i in 0 until expandBtnsAmount) {
            expandButtonVertices!![i].set(initX, mainBtnY - diameterExpandBtn * 1.05F * (i + 1))
        }
    }

    /**
     * Turns a top-left position into the view's centre by adding half its width and height.
     */
    private fun getCircleOfPoint(view: View, point: PointF) : PointF {
        return PointF(point.x + view.width / 2F, point.y + view.height / 2F)
    }

    private fun getMovingXAnimatorSet(view : View, valueFrom : Float, valueTo : Float, duration : Long): ValueAnimator {
        return getValueAnimator(valueFrom, valueTo, duration, ValueAnimator.AnimatorUpdateListener {
            view.x = it.animatedValue as Float
            view.requestLayout()
        })
    }

    private fun getMovingYAnimatorSet(view : View, valueFrom : Float, valueTo : Float, duration : Long): ValueAnimator {
        return getValueAnimator(valueFrom, valueTo, duration, ValueAnimator.AnimatorUpdateListener {
            view.y = it.animatedValue as Float
            view.requestLayout()
        })
    }

    /**
     * Drives width and height together from the view's current width, so the child stays square;
     * shrinking to 0 makes it invisible without changing visibility.
     */
    private fun getSizeAnimatorSet(view : View, valueTo : Int, duration : Long): ValueAnimator {
        return getValueAnimator(view.width.toFloat(), valueTo.toFloat(), duration, ValueAnimator.AnimatorUpdateListener {
            view.layoutParams.width = (it.animatedValue as Float).toInt()
            view.layoutParams.height = (it.animatedValue as Float).toInt()
            view.requestLayout()
        })
    }

    /**
     * Only builds the animator; callers group it in an AnimatorSet and start it.
     */
    private fun getValueAnimator(valueFrom : Float, valueTo : Float, duration : Long, animatorUpdateListener: ValueAnimator.AnimatorUpdateListener): ValueAnimator {
        val animator = ValueAnimator.ofFloat(valueFrom, valueTo)
        animator.addUpdateListener(animatorUpdateListener)
        animator.duration = duration
        return animator
    }

    /**
     * The cast throws if the view is inflated with a non-Activity context. The internal toggle
     * goes through super, so the public setOnClickListener override cannot replace it; a caller's
     * listener runs after the toggle.
     */
    private fun initView(context: Context) {
        activity = context as Activity
        super.setOnClickListener {
            setExpandBtnStartPos()
            if(isLayoutExpanded) setCollapse() else setExpand()
            if(onClickListener != null) onClickListener!!.onClick(it)
        }
    }

    private fun setExpandBtnStartPos() {
        this.expandBtnStartX = this.x + this.width / 2F
        this.expandBtnStartY = this.y + this.height / 2F
    }

    private fun setExpandBtnsVisibility(value : Int) {
        expandBtns.forEach {
            it.visibility = value
        }
    }

    private fun startAnimator(view: View, startPos: PointF, targetPos: PointF, size : Int, duration : Long) {
        val animatorSet = AnimatorSet()
        animatorSet.play(getMovingXAnimatorSet(view, startPos.x, targetPos.x, duration))
            .with(getMovingYAnimatorSet(view, startPos.y, targetPos.y, duration))
            .with(getSizeAnimatorSet(view, size, duration))
        animatorSet.start()
    }

    private fun startAnimator(view: View, startPos: PointF, targetPos: PointF, duration : Long) {
        val animatorSet = AnimatorSet()
        animatorSet.play(getMovingXAnimatorSet(view, startPos.x, targetPos.x, duration))
            .with(getMovingYAnimatorSet(view, startPos.y, targetPos.y, duration))
        animatorSet.start()
    }

    private fun startAnimator(view: View, size : Int, duration : Long) {
        val animatorSet = AnimatorSet()
        animatorSet.play(getSizeAnimatorSet(view, size, duration))
        animatorSet.start()
    }

    /**
     * Needs a previous expand to have filled expandButtonVertices. Each child ends with its
     * top-left at the main centre, which matches the centre exactly once its size reaches 0.
     */
    private fun startCollapseBtnsAnimation() {
        for(i in 0 until expandBtns.size) {
            val button = expandBtns[i]
            val btnPos = expandButtonVertices!![i]
            startAnimator(button, btnPos, PointF(expandBtnStartX, expandBtnStartY), 0, ANIMATION_DURATION.toLong())
        }
    }

    private fun startExpandBtnsAnimation() {
        // Each child is 40 px narrower than the main button and grows from its current width (0
        // after a collapse) while moving out of the main centre.
        calculateExpandButtonVertices(width.toFloat() - 40, this.expandBtnStartX, this.expandBtnStartY, expandBtns.size)
        for(i in 0 until expandBtns.size) {
            expandBtns[i].visibility = View.VISIBLE
            val button = expandBtns[i]
            val btnPos = expandButtonVertices!![i]
            startAnimator(button, PointF(expandBtnStartX, expandBtnStartY), btnPos, this.width - 40, ANIMATION_DURATION.toLong())
        }
    }

    /**
     * Must run after this button has a ViewGroup parent, unless setExpandBtnViewGroup was called,
     * or the cast throws. Clicking a child collapses the menu, copies the child's icon onto the
     * main button and then calls the given listener.
     */
    fun addExpandButton(resIcon: Int, backgroundColor: Int, onClickListener: OnClickListener): FloatingActionButton {
        val fab = FloatingActionButton(this.activity!!)
        fab.backgroundTintList = ColorStateList.valueOf(backgroundColor)
        fab.scaleType = ImageView.ScaleType.CENTER
        fab.setImageResource(resIcon)
        fab.visibility = View.INVISIBLE
        fab.setOnClickListener {
            // Goes through the internal click listener, so it toggles (here collapses) and also
            // fires any listener set on the main button.
            this.callOnClick()
            this.setImageResource(resIcon)
            onClickListener.onClick(it)
        }
        if(expandBtnViewGroup == null) this.expandBtnViewGroup = this.parent as ViewGroup
        expandBtnViewGroup!!.addView(fab)
        // addView has just assigned layout params; zeroing them makes the first expand grow the
        // child from nothing.
        fab.layoutParams.width = 0
        fab.layoutParams.height = 0
        expandBtns.add(fab)
        return fab
    }

    /**
     * Moves the main button's top-left to finishPoint; children are not moved here.
     */
    fun onBaseButtonMoving(finishPoint: PointF) {
        startAnimator(this, PointF(this.x, this.y), finishPoint, ANIMATION_DURATION.toLong())
    }

    /**
     * Keeps isLayoutExpanded true, so onButtonReleased can fan the children out again around the
     * new position.
     */
    fun onButtonCaptured() {
        if(isLayoutExpanded) {
            setExpandBtnsVisibility(View.INVISIBLE)
            startCollapseBtnsAnimation()
        }
    }

    fun onButtonReleased() {
        if(isLayoutExpanded) {
            // The centre must be re-read first because the main button may have moved while
            // captured.
            setExpandBtnStartPos()
            startExpandBtnsAnimation()
        }
    }

    fun setCollapse() {
        // The guard makes repeated collapse calls no-ops; setExpand below does the same for
        // expand.
        if(isLayoutExpanded) {
            isLayoutExpanded = false
            startCollapseBtnsAnimation()
        }
    }

    fun setExpand() {
        if(!isLayoutExpanded) {
            isLayoutExpanded = true
            startExpandBtnsAnimation()
        }
    }

    /**
     * Affects only children added afterwards; children already added stay in their view group.
     */
    fun setExpandBtnViewGroup(viewGroup: ViewGroup?) {
        this.expandBtnViewGroup = viewGroup
    }

    override fun setOnClickListener(onClickListener: OnClickListener?) {
        this.onClickListener = onClickListener
    }

    fun setScreenSize(screenSize: Point?) {
        this.screenSize = screenSize
    }

    companion object {
        /**
         * Milliseconds, shared by every animation in this class.
         */
        private const val ANIMATION_DURATION = 300
    }
}
