/*
 * Listener that calls inject on its Hilt_SearchActivity once the context is available; the flag
 * inside inject turns repeated calls into no-ops.
 */
package net.daum.android.daum.ui.search;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_SearchActivity$1 implements OnContextAvailableListener {
  public final Hilt_SearchActivity activity;

  public Hilt_SearchActivity$1(Hilt_SearchActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    activity.inject();
  }
}
