/*
 * Implements a draggable floating button that stays inside its parent, remembers where it was
 * dropped in private shared preferences, and can be hidden by dropping it onto a separate target
 * view. On creation it restores the saved position after a short delay. Touches then drive a
 * press/release fade of a host-supplied background view through a self-reposting main-thread
 * handler. During a drag it measures the distance to the target to switch the background's texts
 * and the target highlight, and on release it either clicks, hides itself or saves its new
 * position. setDeleteTargetView must be called before the first touch, since the touch code and
 * the handler read those lateinit views.
 */
package com.tnkfactory.ad.rwdplus.kakao.scene

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import android.graphics.PointF
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.tnkfactory.ad.rwdplus.kakao.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.math.abs
import kotlin.math.sqrt

class OverlayButton : View, View.OnTouchListener {

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init()
    }

    companion object {
        /**
         * Measured in raw pixels per axis: a release within 10 px of the press both horizontally
         * and vertically counts as a click.
         */
        private const val CLICK_DRAG_TOLERANCE = 10.0f // Often, there will be a slight, unintentional, drag when the user taps the FAB, so we need to account for this.
    }

    /**
     * Offset from the touch point to the view's top-left, set on press so a move keeps the finger
     * at the same spot on the button.
     */
    private var dX = 0.0f
    private var dY = 0.0f
    /**
     * Raw screen coordinates of the press, compared with the release to tell a click from a drag.
     */
    private var downRawX = 0f
    private var downRawY = 0f

    private lateinit var deleteTargetView : View
    private lateinit var deleteTargetOverView : View
    private lateinit var background : View
    /**
     * Refreshed from deleteTargetView on every move, just before the distance check.
     */
    private var deleteX = 0f
    private var deleteY = 0f
    /**
     * Looked up inside background on each access, so it is null if that layout has no such child.
     */
    private val tooltip_2 : View? // 드래그상태여부 토스트
        get() = background.findViewById<View>(R.id.tv_hover_title_2)

    private fun init() {
        setOnTouchListener(this)
        val self = this
        GlobalScope.launch(Dispatchers.Main) {
            delay(10)
            val hoverBtnPos = getHoverBtnPost(self.context)

            // Both axes must be non-zero; since 0 is also the default for a missing key, a first
            // run or a saved 0 on either axis leaves the view where layout put it.
            if(hoverBtnPos.x != 0f && hoverBtnPos.y != 0f) {
                self.x = hoverBtnPos.x
                self.y = hoverBtnPos.y
            }
            self.visibility = VISIBLE
        }
    }

    var press:Boolean = false
    /**
     * Fade state, stepped by 0.1 between -1 and 1; from -1 a press takes about 20 steps of 20 ms,
     * roughly 400 ms, to reach 1.
     */
    var mAlpha = -1F
    val hd = @SuppressLint("HandlerLeak")
    /**
     * Each message advances the fade one 0.1 step and reposts itself via sendHd until the bound
     * for the current press state is reached; after release it hides background once mAlpha is
     * back at -1.
     */
    object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if(press) {
                background.setVisibility(View.VISIBLE)
                if (mAlpha < 1F) { mAlpha+=0.1F
                    background.alpha = mAlpha
                    sendHd()
                }
            } else {
                if (mAlpha > -1F) { mAlpha-=0.1F
                    background.alpha = mAlpha
                    sendHd()
                } else {
                    background.setVisibility(View.GONE)
                }
            }
        }
    }

    fun sendHd() {
        // The 20 ms delay between messages sets the speed of the fade.
        hd.sendEmptyMessageDelayed(0,20)
    }

    override fun onTouch(view: View, event: MotionEvent): Boolean {
        val parent: ViewGroup = view.parent as ViewGroup
        // The sibling tooltip is hidden on any touch action, before the action is handled.
        val tooltip: View? = parent.findViewById<View>(R.id.btn_tooltip)

        if(tooltip != null) {
            tooltip.visibility = View.GONE;
        }

        // Any exception here, such as non-margin layout params or the lateinit target views not
        // yet set, falls back to the default View touch handling.
        try {
            val layoutParams = view.layoutParams
            val layoutParamsMargin = layoutParams as ViewGroup.MarginLayoutParams

            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    press = true
                    sendHd()
                    // remember the X, Y delta between the view and the touched point
                    downRawX = event.rawX
                    downRawY = event.rawY

                    // Example: view.x 300 touched at rawX 350 gives dX -50; when the finger moves
                    // to 400, newX becomes 350.
                    dX = view.x - downRawX
                    dY = view.y - downRawY

                    return true // Consumed
                }
                MotionEvent.ACTION_MOVE -> {
                    deleteX = deleteTargetView.x
                    deleteY = deleteTargetView.y
                    val viewWidth = view.width
                    val viewHeight = view.height

                    val viewParent = view.parent as View
                    val parentWidth = viewParent.width
                    val parentHeight = viewParent.height

                    var newX = event.rawX + dX

                    // With a 1080 px parent, a 150 px button and zero margins, x is held within 0
                    // to 930.
                    newX = Math.max(layoutParamsMargin.leftMargin.toFloat(), newX) // Don't allow the FAB past the left hand side of the parent
                    newX = Math.min(
                        (parentWidth - viewWidth - layoutParamsMargin.rightMargin).toFloat(),
                        newX
                    ) //  Don't allow the FAB past the right hand side of the parent

                    var newY = event.rawY + dY

                    // The top bound is the top margin plus a fixed 100 px.
                    newY = Math.max(layoutParamsMargin.topMargin + 100f, newY) // Keep the FAB at least 100px below the top of the parent
                    newY = Math.min(
                        (parentHeight - viewHeight - layoutParamsMargin.bottomMargin).toFloat(),
                        newY
                    ) // Don't allow the FAB past the bottom of the parent

                    // A zero-duration animation moves the view at once, so the view.x and view.y
                    // read on release are those of the last move.
                    view.animate()
                        .x(newX)
                        .y(newY)
                        .setDuration(0)
                        .start()

                    // Compares top-left corners: button at (500, 1600) and target at (560, 1680)
                    // gives dx 60, dy 80, distance 100, which is under 200 and switches to hide
                    // mode.
                    if (calculateDistanceBetweenPoints(newX.toDouble(), newY.toDouble(), deleteX.toDouble(), deleteY.toDouble()) < 200) {
                        tooltip_2?.visibility = View.VISIBLE
                        deleteTargetOverView.visibility = View.VISIBLE
                        val titleTextView = background.findViewById<View>(R.id.tv_hover_title) as? TextView
                        titleTextView?.text = "혜택플러스를 숨기시겠어요?"
                    } else {
                        tooltip_2?.visibility = View.GONE
                        deleteTargetOverView.visibility = View.INVISIBLE
                        val titleTextView = background.findViewById<View>(R.id.tv_hover_title) as? TextView
                        titleTextView?.text = "혜택플러스를 원하는 곳에 위치시킬 수 있어요."
                    }
                    return true // Consumed
                }
                MotionEvent.ACTION_UP -> {
                    press = false
                    sendHd()
                    val upRawX = event.rawX
                    val upRawY = event.rawY

                    val upDX = upRawX - downRawX
                    val upDY = upRawY - downRawY
                    // Both axes must stay under the tolerance; performClick's result becomes the
                    // return value.
                    return if (abs(upDX) < CLICK_DRAG_TOLERANCE && abs(upDY) < CLICK_DRAG_TOLERANCE) { // A click
                        performClick()
                    } else { // A drag
                        // Dropped while the target highlight shows: the button is hidden and its
                        // position is not saved, so the earlier saved spot applies next time it is
                        // created.
                        if(deleteTargetOverView.visibility == VISIBLE) {
                            this.visibility = GONE
                        } else {
                            setHoverBtnPost(context, view.x, view.y)
                        }
                        true // Consumed
                    }
                }
                else -> {}
            }
        }catch (e:Exception) {
            return onTouchEvent(event)
        }


        // Actions other than down, move and up, such as cancel, reach View's own handling.
        return onTouchEvent(event)
    }

    /**
     * Missing keys read as 0f, which init treats as no saved position.
     */
    fun getHoverBtnPost(context:Context) : PointF {
        val preference = getPreference(context)
        val hoverBtnPos = PointF(
            preference.getFloat(HOVER_POS_X, 0f),
            preference.getFloat(HOVER_POS_Y, 0f),
        )
        return hoverBtnPos
    }

    fun calculateDistanceBetweenPoints(
        x1: Double,
        y1: Double,
        x2: Double,
        y2: Double
    ): Double {
        val dy = y2 - y1
        val dx = x2 - x1
        return sqrt(dx * dx + dy * dy)
    }

    val HOVER_POS_X = "hover_pos_x"
    val HOVER_POS_Y = "hover_pos_y"

    fun getPreference(context: Context) : SharedPreferences {
        // Private preference file shared by getHoverBtnPost and setHoverBtnPost.
        return context.getSharedPreferences("__pay_plus_sdk__", Context.MODE_PRIVATE);
    }

    /**
     * Supplies the drop target, the highlight shown over it when the button is near, and the
     * background whose alpha and texts this button drives.
     */
    fun setDeleteTargetView(deleteTargetView : View, deleteTargetOverView : View, background : View ) {
        this.deleteTargetView = deleteTargetView
        this.deleteTargetOverView = deleteTargetOverView
        this.background = background
    }

    fun setHoverBtnPost(context:Context, x:Float, y:Float) {
        val preference   = getPreference(context)
        val editor = preference.edit()
        editor.putFloat(HOVER_POS_X, x)
        editor.putFloat(HOVER_POS_Y, y)
        // apply() writes asynchronously; init reads the values back the next time a button is
        // created.
        editor.apply()

    }

}
