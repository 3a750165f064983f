/*
 * Listener registered by Hilt_InitializationActivity's constructor; when the context becomes
 * available it calls inject, which that class overrides as final, so its own injection step runs.
 */
package net.daum.android.daum.core.ui.initialization;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_InitializationActivity$1 implements OnContextAvailableListener {
  public final Hilt_InitializationActivity activity;

  public Hilt_InitializationActivity$1(Hilt_InitializationActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    activity.inject();
  }
}
