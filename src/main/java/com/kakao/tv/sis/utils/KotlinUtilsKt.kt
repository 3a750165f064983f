/*
 * Extension helpers for views and the channel model. Each one stands alone and none share state.
 * Where the receiver type is nullable, a null receiver makes the call do nothing or return null.
 */
package com.kakao.tv.sis.utils

import android.content.Context
import android.os.Bundle
import android.os.ResultReceiver
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.annotation.DimenRes
import androidx.core.content.ContextCompat
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.findViewTreeLifecycleOwner
import com.kakao.tv.sis.domain.model.ChannelAlarm
import com.kakao.tv.sis.domain.model.SisChannel
import com.kakao.tv.tool.util.debounceFirst
import kotlinx.coroutines.MainScope

internal fun View?.setVisible(visible: Boolean) {
    // false means GONE, so the view also gives up its layout space.
    this?.visibility = if (visible) View.VISIBLE else View.GONE
}

internal fun View?.clickWithDebounceFirst(f: (View) -> Unit) {
    if (this == null) return
    // Falls back to a main scope when the view has no lifecycle owner
    val lifecycleScope = findViewTreeLifecycleOwner()?.lifecycle?.coroutineScope
    // The scope is chosen once, when the listener is set, not when a click happens.
    val clickWithDebounce = debounceFirst(lifecycleScope ?: MainScope()) {
        f(it as View)
    }
    setOnClickListener { clickWithDebounce(it) }
}

internal fun SisChannel?.withAlarmMode(mode: ChannelAlarm.Mode): SisChannel? {
    if (this == null) return null
    // A channel without channelAlarm stays without one; the mode is applied only to an existing
    // alarm.
    return copy(channelAlarm = channelAlarm?.copy(mode = mode))
}

internal fun Context.getDimenPixelSize(@DimenRes resId: Int): Int {
    return resources.getDimensionPixelSize(resId)
}

fun View.hideSoftInput(onHidden: (() -> Unit)? = null) {
    clearFocus()
    val inputMethodManager = ContextCompat.getSystemService(context, InputMethodManager::class.java)
    // onHidden runs from the receiver when the hide request is accepted. It runs directly when the
    // manager is missing or the call returns false.
    if (inputMethodManager?.hideSoftInputFromWindow(
            applicationWindowToken,
            0,
            object : ResultReceiver(null) {
                override fun onReceiveResult(resultCode: Int, resultData: Bundle?) {
                    onHidden?.invoke()
                }
            }) != true
    ) {
        onHidden?.invoke()
    }
}
