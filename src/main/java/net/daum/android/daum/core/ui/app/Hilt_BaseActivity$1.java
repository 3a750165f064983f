/*
 * Listener that calls inject on the activity once its context becomes available; the call is
 * virtual, so a subclass override of inject runs instead.
 */
package net.daum.android.daum.core.ui.app;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_BaseActivity$1 implements OnContextAvailableListener {
  public final Hilt_BaseActivity activity;

  public Hilt_BaseActivity$1(Hilt_BaseActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    activity.inject();
  }
}
