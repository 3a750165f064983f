/*
 * Listener that forwards the context-available callback to the activity's inject, so injection
 * happens as soon as the activity gets its context.
 */
package net.daum.android.daum.features.zzim.tagedit;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_ZzimTagEditActivity$1 implements OnContextAvailableListener {
  public final Hilt_ZzimTagEditActivity activity;

  public Hilt_ZzimTagEditActivity$1(Hilt_ZzimTagEditActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    this.activity.inject();
  }
}
