/*
 * Hides or shows the soft keyboard through the InputMethodManager of the application context.
 */
package net.daum.android.daum.core.ui.utils

import android.content.Context
import android.os.IBinder
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import net.daum.android.daum.core.common.utils.AppContextHolder

object InputManagerUtils {

    @JvmStatic
    fun hideKeyboard(iBinder: IBinder?) {
        val context = AppContextHolder.getApplication()
        // A null window token does nothing.
        if (iBinder == null) return
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // The hide call is made only while an input method is active.
        if (imm.isActive) {
            imm.hideSoftInputFromWindow(iBinder, 0)
        }
    }

    @JvmStatic
    fun showKeyboard(editText: EditText) {
        val context = AppContextHolder.getApplication()
        // Focus and the show request run 300 ms later through the view's message queue, not at
        // once, so the keyboard does not appear during the call.
        editText.postDelayed({
            val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            editText.requestFocus()
            imm.showSoftInput(editText, 0)
        }, 300L)
    }
}
