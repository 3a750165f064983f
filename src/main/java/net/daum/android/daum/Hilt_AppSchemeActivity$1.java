/*
 * Context-available listener that injects the activity it was built with. It casts the activity's
 * component to the AppSchemeActivity entry point and uses the activity's injected flag as a
 * one-shot guard.
 */
package net.daum.android.daum;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.UnsafeCasts;

class Hilt_AppSchemeActivity$1 implements OnContextAvailableListener {
  public final Hilt_AppSchemeActivity activity;

  public Hilt_AppSchemeActivity$1(Hilt_AppSchemeActivity activity) {
    this.activity = activity;
  }

  @java.lang.Override
  public final void onContextAvailable(Context context) {
    Hilt_AppSchemeActivity this_ = this.activity;
    // Inject only once per activity instance.
    if (!this_.injected) {
      // The flag is set before the inject call, so any later callback on the same instance finds
      // it true and skips injection.
      this_.injected = true;
      ((AppSchemeActivity_GeneratedInjector) this_.generatedComponent()).injectAppSchemeActivity(UnsafeCasts.<AppSchemeActivity>unsafeCast(this_));
    }
  }
}
