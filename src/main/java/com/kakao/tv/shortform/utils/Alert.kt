/*
 * Builds a confirmation dialog for a string resource: OK runs the given action and Cancel
 * dismisses it. The created dialog is kept in the shared dialog field.
 */
package com.kakao.tv.shortform.utils

import android.content.Context
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import com.kakao.tv.shortform.R

internal object Alert {

    var dialog: AlertDialog? = null

    fun show(context: Context, @StringRes messageId: Int, function: () -> Unit) {
        val builder = AlertDialog.Builder(context)
        builder.setMessage(messageId)
        builder.setPositiveButton(R.string.ktv_short_alert_ok) { _, _ -> function.invoke() }
        builder.setNegativeButton(R.string.ktv_short_alert_cancel) { dialogInterface, _ -> dialogInterface.dismiss() }
        // Both listeners clear dialog, so no closed dialog stays referenced.
        builder.setOnCancelListener { dialog = null }
        builder.setOnDismissListener { dialog = null }
        dialog = builder.create()
    }
}
