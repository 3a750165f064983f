package net.daum.android.daum.specialsearch;

import net.daum.android.daum.core.ui.app.BaseActivity;

public abstract class Hilt_FlexibleSearchActivity extends BaseActivity {
  public boolean injected12 = false;

  public Hilt_FlexibleSearchActivity() {
    super();
    // Registered in the constructor so that inject() runs as soon as a context exists.
    addOnContextAvailableListener(new Hilt_FlexibleSearchActivity$1(this));
  }

  @Override
  public final void inject() {
    // Guards against a second context callback injecting again.
    if (!injected12) {
      injected12 = true;
      // The activity has no members to inject; only the component and activity types are checked.
      FlexibleSearchActivity_GeneratedInjector injector = (FlexibleSearchActivity_GeneratedInjector) generatedComponent();
      FlexibleSearchActivity activity = (FlexibleSearchActivity) this;
    }
  }
}
