/*
 * Shows a tooltip layout next to a target view for five seconds, choosing the side from the screen
 * quadrant that holds the target's centre. showTooltip picks one of two text views by the parity
 * of the current time, asks isTargetViewInScreen for the quadrant, shows the matching triangle
 * view and positions itself beside the target. The quadrant test compares the target's on-screen
 * centre with the middle of the screen size from getScreenWidth and getScreenHeight, which
 * subtract system bar insets on API 30 and later.
 */
package com.tnkfactory.ad.rwdplus.kakao.scene

import android.content.Context
import android.graphics.Insets
import android.graphics.Rect
import android.os.Build
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.WindowInsets
import android.view.WindowManager
import android.widget.LinearLayout
import com.tnkfactory.ad.rwdplus.kakao.R

class OverlayButtonTooltip : LinearLayout {
    var targetView: View? = null

    constructor(context: Context) : super(context) {
        init(context)
    }

    private fun init(context: Context) {
        // Starts INVISIBLE rather than GONE, so the view still takes part in layout and has a
        // measuredWidth when showTooltip aligns it to the target's right edge.
        visibility = INVISIBLE
        LayoutInflater.from(context).inflate(R.layout.com_rwd_plus_overlay_tooltip, this, true)
    }

    //Construct View when inflated via Layout Inflater
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context)
    }

    //Construct View
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init(context)
    }

    fun showTooltip(targetView: View) {
        // An even or odd millisecond count picks the first or the second text; the other one is
        // hidden.
        val pivot = System.currentTimeMillis() % 2
        // 두 가지 텍스트 중 하나를 랜덤하게 노출함!
        if(pivot == 0L) {
            findViewById<View>(R.id.com_tnk_off_tooltip_text_1).visibility = VISIBLE
            findViewById<View>(R.id.com_tnk_off_tooltip_text_2).visibility = GONE
        } else {
            findViewById<View>(R.id.com_tnk_off_tooltip_text_1).visibility = GONE
            findViewById<View>(R.id.com_tnk_off_tooltip_text_2).visibility = VISIBLE
        }

        val position = isTargetViewInScreen(targetView)
        var triangle : View
        // Quadrants 1 and 2 (target in the top half) place the tooltip below the target, 3 and 4
        // above it; 1 and 3 align left edges, 2 and 4 right edges.
        when (position) {
            1 -> {
                // 1사분면일 경우
                triangle = findViewById<View>(R.id.com_tnk_off_tooltip_triangle_1)
                this.setX(targetView.getX())
                this.setY(targetView.getY() + targetView.getHeight())
            }
            2 -> {
                // 2사분면일 경우
                triangle = findViewById<View>(R.id.com_tnk_off_tooltip_triangle_2)
                // For target x 900 and width 150 with a 400 px tooltip: x = 900 - 400 + 150 = 650,
                // so both right edges end at 1050.
                this.setX(targetView.getX() - this.measuredWidth + targetView.getWidth())
                this.setY(targetView.getY() + targetView.getHeight())
            }
            3 -> {
                // 3사분면일 경우
                triangle = findViewById<View>(R.id.com_tnk_off_tooltip_triangle_3)
                this.setX(targetView.getX())
                // Moves up by the target's height, not by the tooltip's own height.
                this.setY(targetView.getY() - targetView.getHeight())
            }
            4 -> {
                // 4사분면일 경우
                triangle = findViewById<View>(R.id.com_tnk_off_tooltip_triangle_4)
                this.setX(targetView.getX() - this.measuredWidth + targetView.getWidth())
                this.setY(targetView.getY() - targetView.getHeight())
            }
            else -> {
                // 4사분면일 경우
                triangle = findViewById<View>(R.id.com_tnk_off_tooltip_triangle_4)
                this.setX(targetView.getX() - this.measuredWidth + targetView.getWidth())
                this.setY(targetView.getY() - targetView.getHeight())
            }
        }


        // Only the chosen triangle is made visible here; the others keep whatever visibility they
        // already have.
        triangle.visibility = VISIBLE

        this.visibility = VISIBLE;

        // Hidden as GONE after 5 s; a repeat call inside that window posts another hide without
        // removing the first.
        postDelayed({ this.visibility = GONE }, 5000)
    }

    fun getScreenWidth(context: Context): Int {
        val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        // On API 30 and later the window bounds minus system bar insets are used; older versions
        // use the default display's metrics.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val windowMetrics = wm.currentWindowMetrics
            val insets: Insets = windowMetrics.windowInsets
                .getInsetsIgnoringVisibility(WindowInsets.Type.systemBars())
            windowMetrics.bounds.width() - insets.left - insets.right
        } else {
            val metrics = DisplayMetrics()
            wm.defaultDisplay.getMetrics(metrics)
            metrics.widthPixels
        }
    }

    fun getScreenHeight(context: Context): Int {
        val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val windowMetrics = wm.currentWindowMetrics
            val insets: Insets = windowMetrics.windowInsets
                .getInsetsIgnoringVisibility(WindowInsets.Type.systemBars())
            // Top and bottom system bar insets are removed, so the height excludes those bars.
            windowMetrics.bounds.height() - insets.bottom - insets.top
        } else {
            val metrics = DisplayMetrics()
            wm.defaultDisplay.getMetrics(metrics)
            metrics.heightPixels
        }
    }

    fun isTargetViewInScreen(targetView: View): Int {
        val targetViewLocation = Rect()
        // Fills the rect with the target's visible area in window-level coordinates; the boolean
        // result is not used.
        targetView.getGlobalVisibleRect(targetViewLocation)

        // 현재 화면의 중간 지점을 계산합니다.
        val screenMiddleX = this.getScreenWidth(this.getContext()) / 2
        val screenMiddleY = this.getScreenHeight(this.getContext()) / 2

        // 타겟 뷰의 중간 지점을 계산합니다.
        val targetViewMiddleX =
            targetView.width / 2 + targetViewLocation.left
        val targetViewMiddleY =
            targetView.height / 2 + targetViewLocation.top

        // 타겟 뷰의 중간 지점이 어느 사분면에 속하는지 확인합니다.
        return if (targetViewMiddleX < screenMiddleX) {
            if (targetViewMiddleY < screenMiddleY) 1 else 3
        } else {
            if (targetViewMiddleY < screenMiddleY) 2 else 4
        }
    }
}
