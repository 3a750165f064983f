// Stand-in for the TNK reward offerwall SDK (com.tnkfactory.ad), which no registry serves: an ad and reward
// service, not rebuilt. The offerwall screen's helpers: its loading indicator, its message and terms dialogs, and what closing it does.
package com.tnkfactory.ad.off

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.widget.ProgressBar
import com.tnkfactory.ad.rwd.common.TAlertDialog

class TnkOffNavi(val context: Context) {
    private var loading: Dialog? = null
    var onCloseEventListener: (() -> Unit)? = null
        private set

    fun setOnCloseEventListener(listener: () -> Unit) {
        onCloseEventListener = listener
    }

    /** Closes the offerwall screen: through the listener when one is set, else by finishing its activity. */
    fun closeOfferwall() {
        onCloseEventListener?.invoke() ?: (context as? Activity)?.finish()
    }

    fun showLoading(show: Boolean) {
        if ((context as? Activity)?.isFinishing == true) return
        if (show) {
            if (loading?.isShowing != true) {
                loading = Dialog(context).apply {
                    setContentView(ProgressBar(context))
                    setCancelable(false)
                    show()
                }
            }
        } else {
            loading?.dismiss()
            loading = null
        }
    }

    fun showDialog(context: Context, message: String?, onConfirm: () -> Unit) {
        TAlertDialog.show(context, message ?: "", onConfirm, null)
    }

    /** Asks the user to agree to the terms of the given kind: onAgree runs on agreement, onDisagree on refusal. */
    fun showTerms(kind: Int, onAgree: () -> Unit, onDisagree: () -> Unit) {
        AlertDialog.Builder(context)
            .setMessage("Terms ($kind)")
            .setPositiveButton(android.R.string.ok) { _, _ -> onAgree() }
            .setNegativeButton(android.R.string.cancel) { _, _ -> onDisagree() }
            .show()
    }
}
