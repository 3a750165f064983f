/*
 * Lays out the browser toolbar's buttons at a fixed width with equal gaps, sized against the
 * screen's shorter side. onMeasure derives one margin from the display metrics, writes it into
 * each button's layout params and measures every child exactly. A child with the padding id gets
 * no width in portrait and the leftover width in landscape, and a configuration change asks for a
 * new layout so this split is redone.
 */
package net.daum.android.daum.browser.ui.view

import android.content.Context
import android.content.res.Configuration
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import net.daum.android.daum.R

class BrowserToolBar : LinearLayout {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(
        context,
        attrs,
        defStyleAttr,
        defStyleRes
    )

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        if (!isLayoutRequested) {
            requestLayout()
        }
    }

    /**
     * The toolbar's height always comes from the dimension resource, and its width is the size in
     * widthMeasureSpec, whatever that spec's mode.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val res = resources
        val paddingHorizontal = paddingLeft + paddingRight
        val paddingVertical = paddingTop + paddingBottom
        val dm = resources.displayMetrics
        val isPort = dm.heightPixels > dm.widthPixels
        val count = childCount
        val width = res.getDimensionPixelSize(R.dimen.browser_toolbar_button_width)
        // The shorter screen side, so button spacing is the same in both orientations.
        val widthTotal = if (isPort) {
            dm.widthPixels
        } else {
            dm.heightPixels
        }
        // Half of one gap: count-1 buttons share the shorter side, with count-2 gaps between them
        // and each gap split into two margins; for a 1080 px side, no padding, 6 children and 144
        // px buttons, (1080 - 720) / 4 / 2 = 45.
        val margin =
            (widthTotal - paddingHorizontal - width * (count - 1)) / (count - 2) / 2
        val w = View.MeasureSpec.getSize(widthMeasureSpec)
        val h = res.getDimensionPixelSize(R.dimen.browser_toolbar_height)
        var i = 0
        while (i < count) {
            val view: View = this.getChildAt(i)
            val viewWidth: Int
            if (view.id == R.id.browser_toolbar_padding) {
                // In landscape the padding view takes whatever the buttons and margins leave of
                // the real width; with 2340 px, 720 px of buttons and 4 × 2 × 45 = 360 px of
                // margins, it gets 1260 px.
                if (isPort) {
                    viewWidth = 0
                } else {
                    // for land, min padding margin can be 0.
                    viewWidth =
                        (w - paddingHorizontal - width * (count - 1) - margin * (count - 2) * 2).coerceAtLeast(
                            0
                        )
                }
            } else {
                viewWidth = width
                // End buttons get a margin only on their inner side, so the outer buttons sit
                // against the toolbar's padding.
                if (i == 0) {
                    val mlp: MarginLayoutParams =
                        view.getLayoutParams() as MarginLayoutParams
                    mlp.setMargins(0, 0, margin, 0)
                } else if (i == count - 1) {
                    val mlp: MarginLayoutParams =
                        view.getLayoutParams() as MarginLayoutParams
                    mlp.setMargins(margin, 0, 0, 0)
                } else {
                    val mlp: MarginLayoutParams =
                        view.getLayoutParams() as MarginLayoutParams
                    mlp.setMargins(margin, 0, margin, 0)
                }
            }
            val widthSpec = MeasureSpec.makeMeasureSpec(
                viewWidth,
                MeasureSpec.EXACTLY
            )
            val heightSpec = MeasureSpec.makeMeasureSpec(
                h - paddingVertical,
                MeasureSpec.EXACTLY
            )
            view.measure(widthSpec, heightSpec)
            i++
        }
        setMeasuredDimension(w, h)
    }
}
