/*
 * Context-available callback that injects an AppSchemeEntryActivity once: on the first callback it
 * sets the injected flag, then casts the activity's component to its injector and injects.
 */
package net.daum.android.daum;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_AppSchemeEntryActivity$1 implements OnContextAvailableListener {
  public final Hilt_AppSchemeEntryActivity activity;

  public Hilt_AppSchemeEntryActivity$1(Hilt_AppSchemeEntryActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    if (!activity.injected) {
      activity.injected = true;
      ((AppSchemeEntryActivity_GeneratedInjector) activity.generatedComponent()).inject((AppSchemeEntryActivity) activity);
    }
  }
}
