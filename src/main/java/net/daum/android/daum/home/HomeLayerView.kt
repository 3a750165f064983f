/*
 * Slides a layer's content down from above its own top and back up, driven by an open/closed state
 * machine that parents and subclasses control. The layer starts CLOSED and invisible, with its
 * content moved up by its content height. toggle, close and closeWithCallback move it through
 * OPENING, OPENED, CLOSING and CLOSED. Each step builds an AnimatorSet from a base slide animator
 * plus any extra animator a subclass returns. An open requested after a size change waits for the
 * next layout pass, and listener callbacks carry viewTag so one listener can serve several layers.
 */
package net.daum.android.daum.home

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout
import net.daum.android.daum.R

/**
 * 홈 레이어뷰의 부모 View
 */
abstract class HomeLayerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Callbacks for the open/close lifecycle; onLayerAnimationUpdate gets the slide progress on
     * every frame in both directions, from 0 (fully hidden) to 1 (fully shown).
     */
    interface LayerListener {
        fun onStartLayerOpen(tag: String)
        fun onLayerOpened(tag: String)
        fun onStartLayerClose(tag: String)
        fun onLayerAnimationUpdate(tag: String, progress: Float)
        fun onLayerClosed(tag: String)
    }

    /**
     * No-op implementation so callers override only the callbacks they need; closeWithCallback
     * accepts only this type.
     */
    open class SimpleLayerListener : LayerListener {
        override fun onStartLayerOpen(tag: String) {}
        override fun onLayerOpened(tag: String) {}
        override fun onStartLayerClose(tag: String) {}
        override fun onLayerAnimationUpdate(tag: String, progress: Float) {}
        override fun onLayerClosed(tag: String) {}
    }

    /**
     * Child with id home_layer_content, bound in onFinishInflate; it is the view that gets
     * translated, so reading it before inflation finishes throws.
     */
    lateinit var content: View

    /**
     * OPENING and CLOSING hold only while the matching AnimatorSet runs; its end listener moves
     * the layer to the settled state.
     */
    enum class STATE {
        STATE_OPENED,
        STATE_OPENING,
        STATE_CLOSED,
        STATE_CLOSING
    }

    // HomeLayerViewController reads the state, listeners and running set to close layers together.
    internal lateinit var state: STATE
        private set

    /**
     * Negative content height, which is the content's translationY when fully hidden; it is
     * recomputed on every animation frame, so a changing contentHeight is picked up mid-animation.
     */
    @JvmField
    var animatedHeight = 0

    internal var layerListener: LayerListener? = null
        private set
    /**
     * One-shot listener set by closeWithCallback; it is called after layerListener when a close
     * animation ends, then cleared.
     */
    internal var closeListener: LayerListener? = null

    /**
     * Starts true, so the first open waits for the first layout; onSizeChanged sets it and
     * onLayout clears it.
     */
    private var sizeChanged = true
    /**
     * Set when an open is requested while sizeChanged is true, so that onLayout can start the open
     * once sizes are final.
     */
    private var openAfterLayout = false

    /**
     * The running open or close set, nulled in its end listener; toggle refuses to act while it
     * runs, and close chains onto it.
     */
    internal var animatorSet: AnimatorSet? = null
        private set

    init {
        state = STATE.STATE_CLOSED
    }

    /**
     * 콘텐츠 Height 값을 리턴
     */
    abstract val contentHeight: Int

    /**
     * 오픈할 때 추가적인 애니메이션 객체를 리턴
     */
    open val openContentAnimator: Animator?
        get() = null

    /**
     * 클로즈할 때 추가적인 애니메이션 객체를 리턴
     */
    open val closeContentAnimator: Animator?
        get() = null

    /**
     * layer 의 tag 를 리턴
     */
    abstract val viewTag: String

    /**
     * Invisible 에서 Visible 로 전환될 때 호출
     */
    open fun onPreOpen() {}

    /**
     * 오픈 및 애니메이션 종료 후 호출
     */
    open fun onOpened() {}

    /**
     * 클로즈 및 애니메이션 종료 후 호출
     */
    open fun onClosed() {}

    /**
     * 사이즈 변경에 대한 별도 처리를 위해 사용
     * 리턴값이 true 를 주면 기본적인 openAfterLayout 처리가 되지 않음
     */
    fun onLayoutAfterSizeChanged(): Boolean {
        // Returns false here, so onLayout goes on to run any deferred open after a size change.
        return false
    }

    fun setLayerListener(layerListener: LayerListener?) {
        this.layerListener = layerListener
    }

    /**
     * @return 현재 오픈이 진행중인지
     */
    fun isOpening(): Boolean {
        // True for OPENED as well as OPENING, so it tells whether the layer is open or headed
        // open.
        return state == STATE.STATE_OPENED || state == STATE.STATE_OPENING
    }

    /**
     * @return 현재 클로즈가 진행중인지
     */
    fun isClosing(): Boolean {
        // True for CLOSED as well as CLOSING, mirroring isOpening.
        return state == STATE.STATE_CLOSING || state == STATE.STATE_CLOSED
    }

    public override fun onFinishInflate() {
        super.onFinishInflate()

        // contentHeight is read before content is bound, so a subclass's contentHeight must not
        // depend on content.
        animatedHeight = -contentHeight

        content = findViewById<View>(R.id.home_layer_content)!!
        content.isFocusable = false

        // In the layout editor the content stays in place and visible for preview.
        if (isInEditMode) {
            return
        }

        // Starts hidden above the layer's top; for example, a contentHeight of 300 gives a
        // translationY of -300.
        content.translationY = animatedHeight.toFloat()

        visibility = INVISIBLE
    }

    public override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        sizeChanged = true
    }

    public override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)

        if (sizeChanged) {
            sizeChanged = false
            // After a size change, the deferred open runs only if onLayoutAfterSizeChanged did not
            // claim the layout.
            if (!onLayoutAfterSizeChanged()) {
                if (openAfterLayout) {
                    animateToOpen()
                }
            }
        } else {
            // Without a size change, a pending open still runs on the next layout.
            if (openAfterLayout) {
                animateToOpen()
            }
        }
    }

    private fun animateToOpen() {
        // Defers the open until onLayout clears sizeChanged; onLayout then calls back in.
        if (sizeChanged) {
            openAfterLayout = true
            return
        }

        val animatorList = ArrayList<Animator>()

        state = STATE.STATE_OPENING
        openAfterLayout = false

        // onPreOpen runs before the layer becomes visible, so subclasses can prepare content
        // first.
        onPreOpen()

        visibility = VISIBLE

        val openAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
            addUpdateListener { animation ->
                animatedHeight = -contentHeight

                val value = animation.animatedValue as Float
                // Progress v maps to translationY (1 - v) * -contentHeight; with a height of 300,
                // v = 0.5 gives -150 and v = 1 gives 0.
                content.translationY = (1f - value) * animatedHeight

                layerListener?.onLayerAnimationUpdate(viewTag, value)
            }
            duration = ANIMATOR_ENTER_DURATION
        }
        animatorList.add(openAnimator)

        //추가 애니메이션 객체 Add
        openContentAnimator?.let { animatorList.add(it) }

        // The base slide and any extra animator start together, and the set ends when the longest
        // one ends.
        val animatorSet = AnimatorSet().apply {
            playTogether(animatorList)
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    state = STATE.STATE_OPENED
                    this@HomeLayerView.animatorSet = null
                    layerListener?.onLayerOpened(viewTag)
                    onOpened()
                }
            })
        }.also {
            it.start()
        }
        // Stored so that toggle sees an open in progress and close can attach to it.
        this@HomeLayerView.animatorSet = animatorSet

        // onStartLayerOpen fires after the animation has started, whereas onStartLayerClose fires
        // before.
        layerListener?.onStartLayerOpen(viewTag)
    }

    private fun animateToClose() {
        val animatorList = ArrayList<Animator>()

        state = STATE.STATE_CLOSING

        layerListener?.onStartLayerClose(viewTag)

        var delay = 0L

        // 추가 애니메이션 객체가 있다면 add
        closeContentAnimator?.let {
            animatorList.add(it)
            // Delays the slide so it ends with the extra animator; a 400 ms extra animator gives a
            // 150 ms delay and both end at 400 ms, while a shorter one gives no delay.
            delay = (it.duration - ANIMATOR_EXIT_DURATION).coerceAtLeast(0L)
        }

        // Progress runs from 1 to 0, so translationY goes from 0 back to -contentHeight.
        val closeAnimator = ValueAnimator.ofFloat(1f, 0f).apply {
            addUpdateListener { animation ->
                animatedHeight = -contentHeight

                val value = animation.animatedValue as Float
                content.translationY = (1f - value) * animatedHeight

                layerListener?.onLayerAnimationUpdate(viewTag, value)
            }
            if (delay > 0) startDelay = delay
            duration = ANIMATOR_EXIT_DURATION
        }
        animatorList.add(closeAnimator)

        val animatorSet = AnimatorSet().apply {
            playTogether(animatorList)
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    state = STATE.STATE_CLOSED

                    // Hidden only after the slide finishes, so the content stays visible while
                    // moving up.
                    visibility = INVISIBLE
                    this@HomeLayerView.animatorSet = null
                    layerListener?.onLayerClosed(viewTag)
                    closeListener?.onLayerClosed(viewTag)
                    // Cleared so a later close does not fire the old callback again.
                    closeListener = null
                    onClosed()
                }
            })
        }.also {
            it.start()
        }
        this@HomeLayerView.animatorSet = animatorSet
    }

    fun toggle(): Boolean {
        var skipped = false

        // While any open or close runs, toggle returns false without changing state.
        if (animatorSet?.isRunning == true) {
            return false
        }

        when (state) {
            STATE.STATE_OPENED -> {
                close()
            }
            STATE.STATE_CLOSED -> {
                animateToOpen()
            }
            // Mid-transition states report the toggle as skipped.
            STATE.STATE_OPENING, STATE.STATE_CLOSING -> {
                skipped = true
            }
            else -> {}
        }

        // True means an open or close was started or deferred; false means nothing was done.
        return !skipped
    }

    /**
     * 오픈 혹은 오픈 중일 경우 클로즈 진행
     */
    fun close() {
        when (state) {
            STATE.STATE_OPENING -> {
                // Queues the close behind the running open, so the layer fully opens before
                // sliding back up.
                animatorSet?.addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        animateToClose()
                    }
                })
            }
            STATE.STATE_OPENED -> {
                animateToClose()
            }
            else -> {}
        }
    }

    /**
     * 클로즈를 진행하고 종료 시 콜백을 전달
     */
    fun closeWithCallback(closeListener: SimpleLayerListener?) {
        // The state decides when the callback fires; in every state except CLOSED it is stored for
        // the end listener of animateToClose.
        when (state) {
            STATE.STATE_OPENING -> {
                this.closeListener = closeListener
                animatorSet?.addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        animateToClose()
                    }
                })
            }
            STATE.STATE_OPENED -> {
                this.closeListener = closeListener
                animateToClose()
            }
            // A close already in progress picks up the new callback, replacing any earlier one.
            STATE.STATE_CLOSING -> {
                this.closeListener = closeListener
            }
            // Already closed: both listeners and onClosed run at once, and the callback is not
            // stored.
            STATE.STATE_CLOSED -> {
                layerListener?.onLayerClosed(viewTag)
                closeListener?.onLayerClosed(viewTag)
                onClosed()
            }
            else -> {}
        }
    }

    companion object {
        /**
         * Both durations are in milliseconds, as Animator durations are.
         */
        private const val ANIMATOR_ENTER_DURATION: Long = 250L
        private const val ANIMATOR_EXIT_DURATION: Long = 250L
    }
}
