/*
 * Holds one alert's texts and optional callbacks for showAlert; only the message is required, and
 * a null title, negative or neutral text leaves that part out.
 */
package net.daum.mf.login.ui.model

import net.daum.mf.login.R

internal class UiAlert(
        val title: UiString? = UiString.Resource(R.string.daum_login_sdk_alert_title),
        val message: UiString,
        val positiveText: UiString = UiString.okResource(),
        val positiveAction: (() -> Unit)? = null,
        val negativeText: UiString? = null,
        val negativeAction: (() -> Unit)? = null,
        val neutralText: UiString? = null,
        val neutralAction: (() -> Unit)? = null,
        val cancelAction: (() -> Unit)? = null,
)
