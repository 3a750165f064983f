/*
 * Base class for ZzimActivity that calls inject once the activity's context becomes available,
 * through a listener registered in the constructor. The injected flag makes later calls do
 * nothing.
 */
package net.daum.android.daum.features.zzim;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import net.daum.android.daum.core.ui.app.BaseActivity;

public abstract class Hilt_ZzimActivity extends BaseActivity {
  public boolean injected = false;

  public Hilt_ZzimActivity() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
          @Override
          public final void onContextAvailable(Context param1Context) {
            Hilt_ZzimActivity.this.inject();
          }
        });
  }

  @Override
  public final void inject() {
    if (!this.injected) {
      // The flag is set before the component is fetched, so a second call returns at once even if
      // the first is still in progress.
      this.injected = true;
      ZzimActivity_GeneratedInjector injector = (ZzimActivity_GeneratedInjector)generatedComponent();
      // Throws ClassCastException if this object is not a ZzimActivity.
      ZzimActivity activity = (ZzimActivity)this;
      // nothing to inject; only the component cast and its null check remain
      injector.getClass();
    } 
  }
}
