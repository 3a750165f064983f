/*
 * Listener added by the Hilt_FlexibleSearchDarkActivity constructor; when a context becomes
 * available it triggers the activity's inject, whose flag lets its body run only once.
 */
package net.daum.android.daum.specialsearch;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_FlexibleSearchDarkActivity$1 implements OnContextAvailableListener {
  public Hilt_FlexibleSearchDarkActivity$1(Hilt_FlexibleSearchDarkActivity activity) {
    this.activity = activity;
  }

  public final Hilt_FlexibleSearchDarkActivity activity;

  @Override
  public final void onContextAvailable(Context context) {
    activity.inject();
  }
}
