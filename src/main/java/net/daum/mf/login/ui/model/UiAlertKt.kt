/*
 * Shows a UiAlert as a platform dialog that the user cannot cancel, and builds UiAlerts from login
 * SDK exceptions. alertFromException turns the exception's title, message and button titles into
 * UiString values, with resource strings as fallbacks. showAlert resolves those values against the
 * activity only when it builds the dialog. Button callbacks run only the alert's actions, and the
 * platform closes the dialog.
 */
@file:JvmName("UiAlertKt")

package net.daum.mf.login.ui.model

import android.app.Activity
import net.daum.mf.login.R
import net.daum.mf.login.createAlertDialogBuilder
import net.daum.mf.login.model.DaumLoginSdkException

internal fun Activity.showAlert(alert: UiAlert) {
    // A finishing or destroyed activity can no longer host a dialog, so the alert is dropped
    // silently.
    if (isFinishing || isDestroyed) {
        return
    }
    
    createAlertDialogBuilder(this).apply {
        setCancelable(false)
        setTitle(alert.title?.resolveString(this@showAlert))
        setMessage(alert.message.resolveString(this@showAlert))
        
        // A blank positive text, such as a server title made only of spaces, still gets the
        // platform OK label, so the dialog always has a positive button.
        alert.positiveText.resolveString(this@showAlert).let {
            if (it.isNotBlank()) {
                setPositiveButton(it) { _, _ ->
                    alert.positiveAction?.invoke()
                }
            } else {
                setPositiveButton(android.R.string.ok) { _, _ ->
                    alert.positiveAction?.invoke()
                }
            }
        }
        // Negative and neutral buttons appear only when their text is set; a button with no action
        // just closes the dialog.
        alert.negativeText?.resolveString(this@showAlert)?.let {
            setNegativeButton(it) { _, _ ->
                alert.negativeAction?.invoke()
            }
        }
        alert.neutralText?.resolveString(this@showAlert)?.let {
            setNeutralButton(it) { _, _ ->
                alert.neutralAction?.invoke()
            }
        }
        alert.cancelAction?.let { alertCancelAction ->
            setOnCancelListener { alertCancelAction.invoke() }
        }
    }.show()
}

internal fun alertFromException(
        e: DaumLoginSdkException,
        positiveAction: (() -> Unit)?,
        neutralAction: (() -> Unit)?
): UiAlert {
    val message = e.message?.let { UiString.Text(it) } ?: UiString.Resource(R.string.daum_login_sdk_login_error_failed_message)
    val buttons = e.buttons
    val title: UiString = e.title?.let { UiString.Text(it) } ?: UiString.Resource(R.string.daum_login_sdk_alert_title)
    // The button count follows the exception's list: an empty list gives only OK; one entry gives
    // its title as positive plus OK as negative; two or more add the second title as neutral and
    // ignore the rest. The negative OK never has an action.
    return when {
        // 메시지만, 1개의 버튼
        buttons.isEmpty() -> {
            UiAlert(
                    title = title,
                    message = message,
                    positiveText = UiString.okResource(),
                    positiveAction = positiveAction
            )
        }
        // 메시지만, 2개의 버튼
        buttons.size == 1 -> {
            UiAlert(
                    title = title,
                    message = message,
                    positiveText = buttons.getOrNull(0)?.title?.let { UiString.Text(it) } ?: UiString.okResource(),
                    positiveAction = positiveAction,
                    negativeText = UiString.okResource(),
            )
        }
        // 메시지만, 3개의 버튼
        else -> {
            UiAlert(
                    title = title,
                    message = message,
                    positiveText = buttons.getOrNull(0)?.title?.let { UiString.Text(it) } ?: UiString.okResource(),
                    positiveAction = positiveAction,
                    negativeText = UiString.okResource(),
                    neutralText = buttons.getOrNull(1)?.title?.let { UiString.Text(it) } ?: UiString.okResource(),
                    neutralAction = neutralAction,
            )
        }
    }
}
