package net.daum.android.daum.specialsearch;

import net.daum.android.daum.core.ui.app.BaseActivity;

public abstract class Hilt_FlexibleSearchDarkActivity extends BaseActivity {
  public boolean injected13 = false;

  public Hilt_FlexibleSearchDarkActivity() {
    super();
    // Registered in the constructor so that inject() runs as soon as a context exists.
    addOnContextAvailableListener(new Hilt_FlexibleSearchDarkActivity$1(this));
  }

  @Override
  public final void inject() {
    // Guards against a second context callback injecting again.
    if (!injected13) {
      injected13 = true;
      // The activity has no members to inject; only the component and activity types are checked.
      FlexibleSearchDarkActivity_GeneratedInjector injector = (FlexibleSearchDarkActivity_GeneratedInjector) generatedComponent();
      FlexibleSearchDarkActivity activity = (FlexibleSearchDarkActivity) this;
    }
  }
}
