/*
 * Context-available listener that the Hilt_PushSandboxActivity constructor registers; it casts the
 * activity's component to the push sandbox injector and injects the activity.
 */
package net.daum.android.daum.ui.setting.sandbox.push;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_PushSandboxActivity$1 implements OnContextAvailableListener {
  public final Hilt_PushSandboxActivity activity;

  public Hilt_PushSandboxActivity$1(Hilt_PushSandboxActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    // Inject only once, the first time a context becomes available
    if (!(activity.injected)) {
      // The flag lives on the activity, so any later context callback for the same instance skips
      // injection.
      activity.injected = true;
      ((PushSandboxActivity_GeneratedInjector) activity.generatedComponent()).inject((PushSandboxActivity) activity);
    }
  }
}
