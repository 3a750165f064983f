/*
 * Sizes the browser menu layout to the window height left below the top system-bar inset each time
 * insets are applied. It returns the insets unchanged, so they still reach other handlers. The
 * layout's styleFlags field holds the largest top inset seen so far.
 */
package unnamed

import android.content.Context
import android.os.Build
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.view.WindowManager

import androidx.core.view.WindowInsetsCompat

import kotlin.math.max

import net.daum.android.daum.browser.ui.view.BrowserMenuLayout

class MenuInsetsListener(
    val view: BrowserMenuLayout,
) : View.OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(
        v: View,
        insets: WindowInsets,
    ): WindowInsets {
        val metrics = WindowInsetsCompat.toWindowInsetsCompat(insets, null)
        val res = view.context
        val systemBars = metrics.getInsets(WindowInsetsCompat.Type.systemBars())
        val sbHeight = systemBars.top
        val windowManager = res.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val height: Int
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val currentMetrics = windowManager.currentWindowMetrics
            // styleFlags only grows: after 63, a later top inset of 0 keeps 63. With bounds of
            // 2400 and a bottom bar of 126, the height is 2400 - 63 - 126 = 2211.
            view.styleFlags = max(view.styleFlags, sbHeight)
            val totalHeight = currentMetrics.bounds.height()
            height = totalHeight - view.styleFlags - systemBars.bottom
        } else {
            val outMetrics = DisplayMetrics()
            windowManager.defaultDisplay.getMetrics(outMetrics)
            val inset = max(view.styleFlags, sbHeight)
            view.styleFlags = inset
            val totalHeight = outMetrics.heightPixels
            // Below Android R the bottom inset is not subtracted, so 2400 - 63 gives 2337.
            height = totalHeight - inset
        }
        val params: ViewGroup.LayoutParams
        run {
            val defaultHeight = height
            // The view must already have layout params, because a null makes this cast throw.
            // Reassigning them triggers a new layout.
            params = view.layoutParams as ViewGroup.LayoutParams
            params.height = defaultHeight
            view.layoutParams = params
        }
        return insets
    }
}
