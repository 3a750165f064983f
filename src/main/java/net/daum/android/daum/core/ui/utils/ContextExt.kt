/*
 * Extensions on Context for finding the hosting activity, showing a toast or a Material alert
 * dialog, and sharing a URL through the system chooser. The functions with a nullable receiver do
 * nothing, or return null, when the context is null, so callers can pass a context that may
 * already be gone. Labels and messages come in as DaumString and are resolved against this same
 * context just before use.
 */
package net.daum.android.daum.core.ui.utils

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.ContextWrapper
import android.content.DialogInterface
import android.content.Intent
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import net.daum.android.daum.core.common.utils.LogUtils
import net.daum.android.daum.core.ui.R
import net.daum.android.daum.core.ui.app.dialog.createAlertDialog
import net.daum.android.daum.core.ui.model.share.ShareParams

/**
 * Walks the baseContext chain of wrappers until it meets an Activity; returns null when the chain
 * ends at a context that is not a wrapper, such as the application context.
 */
fun Context.findActivity(): Activity? {
    var context = this
    while (context is ContextWrapper) {
        if (context is Activity) return context
        context = context.baseContext
    }
    return null
}

fun Context?.showToast(text: DaumString) {
    if (this == null) return
    Toast.makeText(this, text.resolve(this), Toast.LENGTH_SHORT).show()
}

fun Context?.showAlertDialog(
    title: DaumString? = null,
    text: DaumString?,
    positiveButton: DaumString = DaumString.Resource(R.string.ok),
    negativeButton: DaumString.Resource? = null,
    clickListener: DialogInterface.OnClickListener? = null,
    onDismissListener: DialogInterface.OnDismissListener? = null
): AlertDialog? {
    if (this == null) return null
    // A finishing activity gets no dialog, and the caller receives null, just as for a null
    // context.
    if (this is Activity && isFinishing) return null
    return MaterialAlertDialogBuilder(this).apply {
        title?.let { setTitle(it.resolve(context)) }
        text?.let { setMessage(it.resolve(context)) }
        setPositiveButton(positiveButton.resolve(context), clickListener)
        // Both buttons share clickListener, so the listener must tell them apart by its which
        // argument.
        negativeButton?.let { setNegativeButton(it.resolve(context), clickListener) }
        onDismissListener?.let { setOnDismissListener(it) }
        // The dialog closes only through its buttons, not by back press or an outside tap.
        setCancelable(false)
    }.run {
        createAlertDialog(this)
    }
}

fun Context?.shareText(params: ShareParams) {
    if (this == null) return
    val url = params.url
    // Nothing is shared when the URL is null or empty; the title goes only into the subject extra
    // and may be null.
    if (url.isNullOrEmpty()) {
        return
    }
    try {
        Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_TEXT, url)
            putExtra(Intent.EXTRA_SUBJECT, params.title)
        }.let {
            val intent = Intent.createChooser(it, getString(R.string.choose_share_app))
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
            startActivity(intent)
        }
    } catch (e: ActivityNotFoundException) {
        LogUtils.logDebug(null, e)
    } catch (e: NullPointerException) {
        LogUtils.logDebug(null, e)
    }
}
