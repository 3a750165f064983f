/*
 * A transparent FrameLayout that hosts a popover and hides it. Any touch-down on it starts an
 * animated dismiss. drawChild clips every child to the top revealFraction of this view's height,
 * so the dismiss animator runs revealFraction from 1 to 0 and the content shrinks toward its top
 * edge. dismiss always tells the listener onPopoverHiding first. It then empties frameView,
 * removes this view's children, detaches it from parentView and reports onPopoverHidden.
 * isAnimating is shared with PostShowingAnimatorListener, so an animated dismiss is ignored while
 * an animation is flagged as running.
 */
package net.daum.android.daum.browser.ui.popover

import android.animation.Animator
import android.animation.ValueAnimator
import android.graphics.Canvas
import android.graphics.Rect
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout

import net.daum.android.daum.R
import net.daum.android.daum.browser.BrowserActivity

internal class PopoverView(activity: BrowserActivity) : FrameLayout(activity) {
    private var contentView: View? = null

    /**
     * Container that dismiss detaches this view from; when it is null that removal is skipped.
     */
    var parentView: ViewGroup? = null
    /**
     * setContentView sets these to the MATCH_PARENT and WRAP_CONTENT layout constants rather than
     * pixel sizes.
     */
    var contentWidth = 0
    var contentHeight = 0

    /**
     * 1 draws the children in full and 0 draws nothing; drawChild reads it on every frame.
     */
    var revealFraction = 1f
    /**
     * Also set and cleared by PostShowingAnimatorListener; while it is true, dismiss(true) starts
     * no new animator.
     */
    var isAnimating = false

    private val drawingRect = Rect()

    init {
        setWillNotDraw(false)
        setBackgroundResource(android.R.color.transparent)
        // Returning true consumes every event, so touches never reach views below; only
        // ACTION_DOWN triggers the dismiss.
        setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                dismiss(true)
            }
            true
        }
    }

    private val frameView = FrameLayout(context).apply {
        setBackgroundResource(R.drawable.layer_bg_menu)
    }

    // 팝오버가 표시되기 위해 앵커가 되는 뷰(버튼)
    var anchorView: View? = null
    var anchorWidth = 0
    var anchorHeight = 0
    var anchorTouchable = false

    /**
     * 3dp converted to pixels for the current display (see defaultMarginPx).
     */
    var marginPx = defaultMarginPx()

    // 팝오버뷰 리스너
    var listener: PopoverViewListener? = null

    /**
     * Shrinks only the bottom of the drawing rect. For example, a view with top 0, height 400 and
     * revealFraction 0.25 clips to bottom 100.
     */
    override fun drawChild(canvas: Canvas, child: View, time: Long): Boolean {
        getDrawingRect(drawingRect)
        val paddingBottom = drawingRect.bottom
        val height = paddingBottom - drawingRect.top
        drawingRect.bottom = drawingRect.top + (height * revealFraction).toInt()

        // save and restore keep the clip limited to this one child's draw call.
        canvas.save()
        canvas.clipRect(drawingRect)
        val ret = super.drawChild(canvas, child, time)
        canvas.restore()

        return ret
    }

    /**
     * Only stores the view and its size constants; nothing is added to the hierarchy here.
     */
    fun setContentView(view: View) {
        contentView = view
        contentWidth = ViewGroup.LayoutParams.MATCH_PARENT
        contentHeight = ViewGroup.LayoutParams.WRAP_CONTENT
    }

    fun setPopoverViewBackgroundResource(resource: Int) {
        frameView.setBackgroundResource(resource)
    }

    fun setPopoverViewListener(listener: PopoverViewListener?) {
        this.listener = listener
    }

    /**
     * The hiding callback runs on every call, even when an animation is already running and
     * nothing else happens.
     */
    fun dismiss(animated: Boolean) {
        listener?.onPopoverHiding(this)

        // The immediate path tears down synchronously and reports hidden before returning.
        if (!animated) {
            frameView.removeAllViews()
            removeAllViews()
            parentView?.removeView(this)
            listener?.onPopoverHidden(this)
            return
        }

        // Skipped while isAnimating is true, so two dismiss animators never run at once.
        if (!isAnimating) {
            val dismissAnimation: ValueAnimator = ValueAnimator.ofFloat(1.0f, 0f)
            dismissAnimation.duration = 300
            dismissAnimation.interpolator = DecelerateInterpolator()
            dismissAnimation.addUpdateListener { animation ->
                revealFraction = animation.animatedValue as Float
                invalidate()
            }
            dismissAnimation.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                    // The flag is raised when the animator actually starts, not when start() is
                    // called.
                    isAnimating = true
                }

                // Order of teardown: content out of frameView, children out of this view, this
                // view out of parentView, then the flag is cleared before the hidden callback
                // runs.
                override fun onAnimationEnd(animation: Animator) {
                    frameView.removeAllViews()
                    removeAllViews()
                    parentView?.removeView(this@PopoverView)
                    isAnimating = false
                    listener?.onPopoverHidden(this@PopoverView)
                }

                override fun onAnimationCancel(animation: Animator) {
                    isAnimating = false
                }

                override fun onAnimationRepeat(animation: Animator) {
                    // Do Nothing
                }
            })
            dismissAnimation.start()
        }
    }

    /**
     * applyDimension multiplies by the display density and toInt truncates, so density 2.0 gives 6
     * and density 1.5 gives 4.5, which becomes 4.
     */
    private fun defaultMarginPx(): Int {
        val margin = 3f
        val metrics = resources.displayMetrics
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            margin,
            metrics
        ).toInt()
    }

    /**
     * In this code, hiding and hidden come from dismiss, and shown comes from
     * PostShowingAnimatorListener when its animation ends.
     */
    interface PopoverViewListener {
        fun onPopoverShown(view: PopoverView)
        fun onPopoverHiding(view: PopoverView)
        fun onPopoverHidden(view: PopoverView)
        fun onPopoverDetached(view: PopoverView)
    }

    /**
     * Every callback is a no-op, so a subclass overrides only the events it needs.
     */
    open class SimplePopoverViewListener : PopoverViewListener {
        override fun onPopoverShown(view: PopoverView) {}
        override fun onPopoverHiding(view: PopoverView) {}
        override fun onPopoverHidden(view: PopoverView) {}
        override fun onPopoverDetached(view: PopoverView) {}
    }
}
