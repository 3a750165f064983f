/*
 * Binds a TextView to a lifecycle owner: a string state flow and the view's text are kept in step
 * both ways, the keyboard's done action calls a callback, and a drawable can be set at the start
 * edge. Listeners are added when the lifecycle reaches created and removed on destroy. An owner
 * that is already destroyed gets nothing bound.
 */
package net.daum.mf.login.util

import android.text.Editable
import android.text.TextWatcher
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.MutableStateFlow

fun TextView.bindTextChanged(lifecycleOwner: LifecycleOwner, mutableStateFlow: MutableStateFlow<String>) {
    with(lifecycleOwner.lifecycle) {
        // This return leaves the whole function, so the collector below is not launched either.
        if (currentState == Lifecycle.State.DESTROYED) {
            return
        }
        val watcher =
            object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {        }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // A null sequence is stored as the empty string.
                    mutableStateFlow.value = s?.toString() ?: ""
                }

                override fun afterTextChanged(s: Editable?) {        }
            }
        addObserver(object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {
                this@bindTextChanged.addTextChangedListener(watcher)
            }

            override fun onDestroy(owner: LifecycleOwner) {
                this@bindTextChanged.removeTextChangedListener(watcher)
            }
        })
    }
    // Flow values are written back to the view only while the owner is at least started.
    lifecycleOwner.lifecycleScope.launchWhenStarted {
        mutableStateFlow.collect{
            val text = this@bindTextChanged.text?.toString() ?: ""
            // Skipping equal text avoids setting the view again, which would fire the watcher once
            // more.
            if (text != it) {
                this@bindTextChanged.text = it
            }
        }
    }
}

/**
 * The keyboard's done action calls callback while the owner is created; onDestroy clears the
 * listener. Other editor actions are left to the view.
 */
internal fun TextView.bindDoneAction(owner: LifecycleOwner, callback: () -> Unit) {
    if (owner.lifecycle.currentState == Lifecycle.State.DESTROYED) return
    owner.lifecycle.addObserver(object : DefaultLifecycleObserver {
        override fun onCreate(owner: LifecycleOwner) {
            setOnEditorActionListener { _, actionId, _ ->
                (actionId == EditorInfo.IME_ACTION_DONE).also { if (it) callback() }
            }
        }

        override fun onDestroy(owner: LifecycleOwner) {
            setOnEditorActionListener(null)
        }
    })
}

fun TextView.setDrawableLeft(@DrawableRes resId: Int) {
    // The zeros leave the top, end and bottom slots empty.
    setCompoundDrawablesRelativeWithIntrinsicBounds(resId, 0, 0, 0)
}
