package net.daum.android.daum;

import net.daum.android.daum.core.ui.app.BaseActivity;

public abstract class Hilt_DaumActivity extends BaseActivity {
  public boolean injected = false;

  public Hilt_DaumActivity() {
    addOnContextAvailableListener(new Hilt_DaumActivity$1(this));
  }

  /**
   * Overrides BaseActivity's inject hook. The flag makes repeated calls no-ops.
   */
  @Override
  public final void inject() {
    if (!injected) {
      injected = true;
      // Nothing is injected here; only the component and activity types are checked.
      DaumActivity_GeneratedInjector injector = (DaumActivity_GeneratedInjector) generatedComponent();
      DaumActivity activity = (DaumActivity) this;
    }
  }
}
