/*
 * Base for ZzimTagEditActivity. Its constructor registers a listener that calls inject once a
 * context is available, and the injected flag makes inject do its work only the first time.
 */
package net.daum.android.daum.features.zzim.tagedit;

import net.daum.android.daum.core.ui.app.BaseActivity;

public abstract class Hilt_ZzimTagEditActivity extends BaseActivity {
  public boolean injected = false;

  public Hilt_ZzimTagEditActivity() {
    addOnContextAvailableListener(new Hilt_ZzimTagEditActivity$1(this));
  }

  @Override
  public final void inject() {
    // A second callback finds the flag already set and returns without touching the component.
    if (!injected) {
      injected = true;
      // No members to inject; the component and the activity are only type-checked.
      ZzimTagEditActivity_GeneratedInjector injector = (ZzimTagEditActivity_GeneratedInjector) generatedComponent();
      ZzimTagEditActivity activity = (ZzimTagEditActivity) this;
      injector.getClass();
    }
  }
}
