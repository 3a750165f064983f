/*
 * Keeps at most one progress dialog, shared through a lazily created single instance. showDialog
 * and cancelDialog post runnables to the activity's UI thread and do nothing for a null or
 * finishing activity. Showing a dialog dismisses any earlier one first.
 */
package net.daum.android.framework.widget

import android.app.Activity
import android.app.ProgressDialog
import net.daum.android.daum.util.LogUtils

class LoadingIndicatorManager {
    private var progressDialog: ProgressDialog? = null

    fun dismissDialog() {
        try {
            if (null != progressDialog) {
                progressDialog!!.dismiss()
            }
        } catch (e: IllegalArgumentException) {
            LogUtils.d(null, e)
        } finally {
            // The reference is cleared in finally, so a dismiss that throws still leaves no dialog
            // tracked.
            progressDialog = null
        }
    }

    fun showDialog(activity: Activity?, message: String) {
        if (activity != null && !activity.isFinishing) {
            val runnable = ShowDialogRunnable(this, activity, message)
            activity.runOnUiThread(runnable)
        }
    }

    fun cancelDialog(activity: Activity?) {
        if (activity != null && !activity.isFinishing) {
            activity.runOnUiThread(CancelDialogRunnable(this))
        }
    }

    /** Replaces the shown dialog, if any, with a new one showing message. */
    private class ShowDialogRunnable(
        private val manager: LoadingIndicatorManager,
        private val activity: Activity,
        private val message: String,
    ) : Runnable {
        override fun run() {
            // Checked again because the activity may finish between posting and running.
            if (activity.isFinishing) {
                return
            }
            manager.dismissDialog()
            // The dialog is indeterminate and not cancelable by the user.
            manager.progressDialog = ProgressDialog.show(activity, null, message, true, false)
        }
    }

    private class CancelDialogRunnable(private val manager: LoadingIndicatorManager) : Runnable {
        override fun run() {
            manager.dismissDialog()
        }
    }

    companion object {
        private val lazyInstance: Lazy<LoadingIndicatorManager> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            LoadingIndicatorManager()
        }

        val instance: LoadingIndicatorManager
            get() = lazyInstance.value
    }
}
