package com.kakao.adfit.common.inappbrowser.widget

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView

/** The WebView of the AdFit in-app browser (adfit_feedback_webview_layout). */
class IABWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : WebView(context, attrs)
