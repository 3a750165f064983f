package com.kakao.tv.shortform.widget

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.Scroller
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import com.kakao.tv.shortform.data.model.Slot
import com.kakao.tv.player.utils.Easing
import com.kakao.tv.shortform.R
import com.kakao.tv.shortform.utils.EasingInterpolator
import com.kakao.tv.shortform.utils.TagUtils
import kotlin.math.sqrt

class DescriptionTextView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs, 0) {
    interface TransitionListener {
        fun onTransitionStart(view: DescriptionTextView)
        fun onTransitionEnd(view: DescriptionTextView)
    }

    val transitionListeners: MutableList<TransitionListener> = ArrayList()

    private val scroller: Scroller by lazy { Scroller(context) }
    // While expanded, a fling scrolls the text through the scroller (computeScroll keeps it in range).
    private val gestureDetector: GestureDetector by lazy {
        GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
            override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
                if (!isScrolled) return false
                scroller.fling(0, scrollY, 0, -velocityY.toInt(), 0, 0, 0, maxScrollY)
                postInvalidateOnAnimation()
                return true
            }
        })
    }

    private val expandInterpolator = EasingInterpolator(Easing.CUBIC_IN_OUT)
    private val collapseInterpolator = EasingInterpolator(Easing.CUBIC_IN_OUT)

    private var transitionDuration = 750L
    private var isAnimating = false

    private var lastTouchTime = 0L
    private var touchDownX = 0.0f
    private var touchDownY = 0.0f

    private var isScrolled = false
    private val originalMaxLines: Int
    private var collapsedHeight = 0
    private var expandedHeight = 0

    private var tagLinkMap: HashMap<String, String>? = null
    private var metaTitle: String? = null

    private var onClickedListener: ((String, String) -> Unit)? = null
    private var scrollLockListener: ((Boolean) -> Unit)? = null

    private val hasEllipsis: Boolean
        get() = lineCount > 0 && layout.getEllipsisCount(lineCount - 1) > 0
    private val maxScrollY: Int
        get() {
            val totalHeight = lineCount * lineHeight
            // The second term adds the gap between the nominal line total and the layout's own
            // height. E.g. 9 lines × 40px = 360, measuredHeight 300, layout.height 350: 60 + 10 =
            // 70.
            return totalHeight - measuredHeight + (totalHeight - layout.height)
        }

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.DescriptionTextView, 0, 0)
        transitionDuration = a.getInt(R.styleable.DescriptionTextView_ktvTransitionDuration, 750).toLong()
        // Only positive sizes are applied. The -1 default keeps the inherited line height.
        a.getDimensionPixelSize(R.styleable.DescriptionTextView_ktvLineHeight, -1).let {
            if (it > 0) {
                setLineHeight(it)
            }
        }
        a.recycle()

        // Read after styling, so collapsing restores the maxLines set in XML.
        originalMaxLines = maxLines
    }

    override fun computeScroll() {
        if (isScrolled && scroller.computeScrollOffset()) {
            val scrollY = scroller.currY

            val maxScrollY = maxScrollY
            // Scrolling stops within 1px of the bottom, so the scroller stops re-posting
            // invalidation there. Outside that, the position is clamped to 0..maxScrollY.
            if (maxScrollY - scrollY > 1) {
                if (scrollY <= 0) {
                    scrollTo(0, 0)
                } else if (scrollY >= maxScrollY) {
                    scrollTo(0, maxScrollY)
                } else {
                    scrollTo(0, scrollY)
                }
                postInvalidateOnAnimation()
            }
        }
    }

    fun toggleExpansion(): Boolean {
        // Collapses only from the expanded state with no animation running. Returns true once the
        // collapse animation has started.
        if (!isScrolled || isAnimating) return false

        scrollY = 0
        // A delta of -currY sends the scroller back to 0, so computeScroll cannot scroll the
        // collapsing text again.
        scroller.startScroll(0, scroller.currY, 0, -scroller.currY)

        expandedHeight = measuredHeight
        return ValueAnimator.ofInt(expandedHeight, collapsedHeight).apply {
            isAnimating = true
            addUpdateListener(::applyAnimatedHeight)
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    isScrolled = false
                    isAnimating = false
                    // Restores the XML maxLines captured in init.
                    maxLines = originalMaxLines
                    movementMethod = null
                    setScroller(null)
                    if (!tagLinkMap.isNullOrEmpty()) {
                        val touchListener = LinkAndScrollMovementMethodOverride(TagUtils.parse(metaTitle
                            ?: "", tagLinkMap ?: emptyMap(), onClickedListener))
                        setOnTouchListener(touchListener)
                        text = TagUtils.parse(metaTitle
                            ?: "", tagLinkMap ?: emptyMap(), onClickedListener)
                    } else {
                        setText(metaTitle, TextView.BufferType.NORMAL)
                    }
                    isClickable = true
                    isFocusable = true
                    // Puts the height back to WRAP_CONTENT so the collapsed text sizes itself
                    // again.
                    layoutParams = layoutParams.apply { height = ViewGroup.LayoutParams.WRAP_CONTENT }
                    transitionListeners.forEach { it.onTransitionEnd(this@DescriptionTextView) }
                }
            })
            interpolator = collapseInterpolator
        }.setDuration(transitionDuration).run {
            start()
            return@run true
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        ellipsize = when {
            // Single-line text is never ellipsized. Two or more lines truncate at the end, which
            // hasEllipsis then detects.
            lineCount < 2 -> null
            else -> TextUtils.TruncateAt.END
        }
    }

    @SuppressLint("DiscouragedPrivateApi")
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // When XML sets maxLines to 0, the view measures to zero height until it is expanded or
        // animating.
        super.onMeasure(widthMeasureSpec, if (originalMaxLines == 0 && !isScrolled && !isAnimating) {
            MeasureSpec.makeMeasureSpec(0, MeasureSpec.EXACTLY)
        } else {
            heightMeasureSpec
        })
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // A null event is consumed without reaching the gesture detector.
        if (event == null) return true

        val didTouch = gestureDetector.onTouchEvent(event)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                if (!scroller.isFinished) {
                    // A new touch stops any fling still in progress.
                    scroller.forceFinished(true)
                }
                lastTouchTime = System.currentTimeMillis()
                touchDownX = event.x
                touchDownY = event.y
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // A tap is a short touch that moved less than 15dp
                val isTap = if (System.currentTimeMillis() - lastTouchTime < 300L) {
                    val dx = touchDownX - event.x
                    val dy = touchDownY - event.y
                    sqrt(dy * dy + dx * dx) / context.resources.displayMetrics.density < 15.0f
                } else {
                    false
                }

                val loc = getOffsetForPosition(event.x, event.y)
                val link = SpannableString.valueOf(text).getSpans(loc, loc, ClickableSpan::class.java)
                // Taps that land on a ClickableSpan never toggle expansion. They are left to the
                // span.
                if (link?.isNotEmpty() != true && isTap) {
                    if (isScrolled) {
                        toggleExpansion()
                    } else if (!isScrolled && !isAnimating && hasEllipsis) {
                        // Reset scroll position before expanding
                        scrollY = 0
                        scroller.startScroll(0, scroller.currY, 0, -scroller.currY)

                        // Get height of the collapsed text to animate from
                        measure(MeasureSpec.makeMeasureSpec(measuredWidth, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
                        collapsedHeight = measuredHeight

                        // Get height of the expanded text to animate to
                        isAnimating = true
                        // isAnimating is already true, so onMeasure does not force zero height for
                        // this measure. Expanded text shows at most 9 lines.
                        maxLines = 9
                        measure(MeasureSpec.makeMeasureSpec(measuredWidth, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
                        expandedHeight = measuredHeight
                        ValueAnimator.ofInt(collapsedHeight, expandedHeight).apply {
                            addUpdateListener(::applyAnimatedHeight)
                            addListener(object : AnimatorListenerAdapter() {
                                // The expanded text scrolls (see computeScroll and the fling above).
                                override fun onAnimationEnd(animation: Animator) {
                                    isAnimating = false
                                    isScrolled = true
                                    setScroller(scroller)
                                    transitionListeners.forEach { it.onTransitionEnd(this@DescriptionTextView) }
                                }
                            })
                            interpolator = expandInterpolator
                        }.setDuration(transitionDuration).start()
                    }
                }
            }
        }

        // The touch counts as handled if either the TextView or the gesture detector handled it.
        return super.onTouchEvent(event) || didTouch
    }

    fun setMetaData(item: Slot.MetaData?) {
        // A null item leaves the current text and tags unchanged.
        item ?: return

        // Non-breaking spaces remove line-break opportunities at spaces. A null title stays null.
        metaTitle = item.title?.replace(" ".toRegex(), "\u00A0")
        if (item.tags?.isNotEmpty() == true) {
            tagLinkMap = hashMapOf()
            // Tags missing a value, linkData or params are skipped. For a repeated value, the last
            // tag wins.
            item.tags.forEach { tag ->
                val value = tag.value ?: return@forEach
                val link = tag.linkData ?: return@forEach
                val params = link.params ?: return@forEach
                tagLinkMap?.put(value, params)
            }
            // This passes the click listener set at the time of the call. Call setOnCLicked first
            // for these spans to use it.
            val spannedText = TagUtils.parse(metaTitle
                ?: "", tagLinkMap ?: HashMap(), onClickedListener)
            val touchListener = LinkAndScrollMovementMethodOverride(spannedText)
            setOnTouchListener(touchListener)
            text = spannedText
        } else {
            text = metaTitle
        }
    }

    /** True while the text is expanded (it then scrolls). */
    val expanded: Boolean
        get() = isScrolled

    fun setOnCLicked(onClicked: (tag: String, params: String) -> Unit) {
        onClickedListener = onClicked
    }

    fun setScrollLock(scrollLock: (lock: Boolean) -> Unit) {
        scrollLockListener = scrollLock
    }

    // Each animation frame sets the view's height to the animated value.
    private fun applyAnimatedHeight(animator: ValueAnimator) {
        layoutParams = layoutParams.apply { height = animator.animatedValue as Int }
    }
}
