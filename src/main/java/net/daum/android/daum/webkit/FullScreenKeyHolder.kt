/*
 * Full-screen holder that, below Android 13, turns Back into hiding the custom view; if nothing
 * was hidden cleanly, or for other keys, the parent class handles the event. A null context throws
 * at construction.
 */
package net.daum.android.daum.webkit

import android.content.Context
import android.os.Build
import android.view.KeyEvent

internal class FullScreenKeyHolder(
    private val customView: AppWebChromeCustomView,
    context: Context?,
) : FullScreenHolder(context!!) {
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU && keyCode == KeyEvent.KEYCODE_BACK) {
            if (customView.hideCustomView()) {
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }
}
