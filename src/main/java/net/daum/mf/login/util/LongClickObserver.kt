/*
 * Binds a long-click callback to a lifecycle: it is set in onCreate and cleared in onDestroy, so
 * the view stops holding the callback.
 */
package net.daum.mf.login.util

import android.view.View

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

internal class LongClickObserver(
  val view: View,
  val longClickCallback: () -> Boolean
) : DefaultLifecycleObserver {
  override fun onCreate(owner: LifecycleOwner) {
    view.setOnLongClickListener { longClickCallback() }
  }

  override fun onDestroy(owner: LifecycleOwner) {
    view.setOnLongClickListener(null)
  }
}
