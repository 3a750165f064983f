/*
 * Lifecycle-aware click binding and a null-tolerant helper that hides the soft keyboard.
 */
package net.daum.mf.login.util

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

internal fun View.bindClick(owner: LifecycleOwner, callback: () -> Unit) {
  // A destroyed owner would never deliver onCreate, so nothing is registered.
  if (owner.lifecycle.currentState === Lifecycle.State.DESTROYED) return
  // Adding an observer to an owner that is already created replays onCreate, so late binding still
  // sets the listener.
  owner.lifecycle.addObserver(object : DefaultLifecycleObserver {
    override fun onCreate(owner: LifecycleOwner) {
      setOnClickListener { callback() }
    }

    override fun onDestroy(owner: LifecycleOwner) {
      setOnClickListener(null)
    }
  })
}

internal fun View?.hideKeyboard() {
  if (this == null) return
  val inputManager = context.getSystemService(Context.INPUT_METHOD_SERVICE)
    .let { it as? InputMethodManager ?: return }
  if (inputManager.isActive) {
    inputManager.hideSoftInputFromWindow(windowToken, 0)
  }
}
