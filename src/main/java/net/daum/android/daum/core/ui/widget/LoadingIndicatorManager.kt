/*
 * Holds one shared ProgressDialog reference, which is created on the activity's UI thread and
 * cleared when dismissed.
 */
package net.daum.android.daum.core.ui.widget

import android.app.Activity
import android.app.ProgressDialog
import net.daum.android.daum.core.common.utils.LogUtils

class LoadingIndicatorManager {

    var progressDialog: ProgressDialog? = null
        private set

    fun dismissDialog() {
        try {
            progressDialog?.dismiss()
        } catch (e: IllegalArgumentException) {
            LogUtils.logDebug(null, e)
        } finally {
            progressDialog = null
        }
    }

    fun showDialog(activity: Activity?, message: String) {
        activity?.takeUnless { it.isFinishing }?.runOnUiThread { progressDialog = ProgressDialog.show(activity, "", message) }
    }

    @Suppress("DEPRECATION")
    fun dismissDialogOnUiThread(activity: Activity?) {
        // With a null or finishing activity nothing runs, and the dialog reference is kept.
        activity?.takeUnless { it.isFinishing }?.run { runOnUiThread(::dismissDialog) }
    }

    companion object {
        val instance by lazy { LoadingIndicatorManager() }
    }
}
