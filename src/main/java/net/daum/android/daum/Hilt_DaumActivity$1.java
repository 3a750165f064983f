/*
 * Context-available callback that hands off to Hilt_DaumActivity.inject(), whose injected flag
 * turns repeat callbacks into no-ops.
 */
package net.daum.android.daum;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_DaumActivity$1 implements OnContextAvailableListener {
  public final Hilt_DaumActivity activity;

  public Hilt_DaumActivity$1(Hilt_DaumActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    activity.inject();
  }
}
