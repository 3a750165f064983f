@file:JvmName("ReentrantableKt")

package net.daum.android.daum.home

import android.content.Context
import android.content.ContextWrapper

/**
 * Calls [action] for every [Reentrantable] along this context's wrapper chain.
 */
fun Context.onReentrant(action: (Reentrantable) -> Unit) {
    // Starts with this context itself. The action runs once for every matching level, and the walk
    // stops at the first context that is not a ContextWrapper.
    var ctx: Context? = this
    do {
        if (ctx is Reentrantable) {
            action(ctx)
        }
        ctx = (ctx as? ContextWrapper)?.baseContext
    } while (ctx != null)
}
