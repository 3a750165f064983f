/*
 * Listener that passes the context-available callback on to the activity's inject, so injection
 * runs once a context exists.
 */
package net.daum.android.daum.history;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_HistoryActivity$1 implements OnContextAvailableListener {
  public final Hilt_HistoryActivity activity;

  public Hilt_HistoryActivity$1(Hilt_HistoryActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    this.activity.inject();
  }
}
