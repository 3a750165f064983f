/*
 * Injects HomeActivity once, when its context first becomes available, by casting
 * generatedComponent() to HomeActivity_GeneratedInjector and casting this to HomeActivity.
 */
package net.daum.android.daum.home;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import net.daum.android.daum.core.ui.app.BaseActivity;

public abstract class Hilt_HomeActivity extends BaseActivity {
  public boolean injected11 = false;

  public Hilt_HomeActivity() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public final void inject() {
    // inject is public and can be called apart from the listener, so this flag makes any call
    // after the first do nothing.
    if (injected11) {
      return;
    }
    injected11 = true;
    // The generated injector declares no members for HomeActivity, so only the casts remain.
    HomeActivity_GeneratedInjector injector = ((HomeActivity_GeneratedInjector) generatedComponent());
    HomeActivity activity = ((HomeActivity) this);
  }
}
