package net.daum.mf.login.util.context

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper

/**
 * The Activity that this context is or wraps (a WebView's context may be a wrapper); null when the
 * chain ends without one, as with the application context.
 */
fun Context.findActivity(): Activity? {
    var context = this
    while (context is ContextWrapper) {
        if (context is Activity) return context
        context = context.baseContext
    }
    return null
}
