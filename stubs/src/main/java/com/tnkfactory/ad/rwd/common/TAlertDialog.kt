// Stand-in for the TNK reward offerwall SDK (com.tnkfactory.ad), which no registry serves: an ad and reward
// service, not rebuilt. A plain alert with a message and OK (and Cancel when a cancel action or labels are given).
package com.tnkfactory.ad.rwd.common

import android.app.AlertDialog
import android.content.Context

object TAlertDialog {
    @JvmStatic
    fun show(context: Context, message: String, onConfirm: (() -> Unit)?, onCancel: (() -> Unit)?) {
        show(context, message, context.getString(android.R.string.ok), context.getString(android.R.string.cancel), onConfirm, onCancel)
    }

    /** positive runs onConfirm, negative onCancel; with no onCancel only the positive button shows. */
    @JvmStatic
    fun show(context: Context, message: String, positive: String, negative: String, onConfirm: (() -> Unit)?, onCancel: (() -> Unit)?) {
        AlertDialog.Builder(context).setMessage(message).setCancelable(false)
            .setPositiveButton(positive) { _, _ -> onConfirm?.invoke() }
            .apply { if (onCancel != null) setNegativeButton(negative) { _, _ -> onCancel() } }
            .show()
    }
}
