/*
 * Listener registered in the Hilt_FlexibleSearchActivity constructor; once a context becomes
 * available it calls the activity's inject, whose body runs only once.
 */
package net.daum.android.daum.specialsearch;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_FlexibleSearchActivity$1 implements OnContextAvailableListener {
  public Hilt_FlexibleSearchActivity$1(Hilt_FlexibleSearchActivity activity) {
    this.activity = activity;
  }

  public final Hilt_FlexibleSearchActivity activity;

  @Override
  public final void onContextAvailable(Context context) {
    activity.inject();
  }
}
