/*
 * Listener that injects a Hilt_CsActivity when its context becomes available; the injected flag is
 * set before injecting, so any later callback skips the work.
 */
package net.daum.android.daum.ui.cs;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_CsActivity$1 implements OnContextAvailableListener {
  public final Hilt_CsActivity activity;

  public Hilt_CsActivity$1(Hilt_CsActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    Hilt_CsActivity activity = this.activity;
    if (!activity.injected) {
      activity.injected = true;
      ((CsActivity_GeneratedInjector) activity.generatedComponent()).inject((CsActivity) activity);
    }
  }
}
