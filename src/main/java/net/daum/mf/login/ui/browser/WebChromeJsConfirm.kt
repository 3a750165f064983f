package net.daum.mf.login.ui.browser

import android.content.DialogInterface
import android.webkit.JsResult

/**
 * 확인창 표시 기능
 */
internal class WebChromeJsConfirm {
    /**
     * Always true; this class offers no way to disable it.
     */
    val enabled = true

    /**
     * A dialog button: confirm answers the page's JsResult with confirm(), otherwise cancel().
     */
    inner class JsConfirmButtonListener(private val confirm: Boolean, private val result: JsResult) :
        DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface?, which: Int) {
            if (confirm) result.confirm() else result.cancel()
        }
    }
}
