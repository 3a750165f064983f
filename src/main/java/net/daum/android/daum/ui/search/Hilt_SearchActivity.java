/*
 * Base for SearchActivity that registers a context listener in its constructor; inject casts the
 * inherited component to SearchActivity_GeneratedInjector once, guarded by injected16.
 */
package net.daum.android.daum.ui.search;

import net.daum.android.daum.core.ui.app.BaseActivity;

public abstract class Hilt_SearchActivity extends BaseActivity {
  public boolean injected16 = false;

  public Hilt_SearchActivity() {
    super();
    addOnContextAvailableListener(new Hilt_SearchActivity$1(this));
  }

  @Override
  public final void inject() {
    if (!injected16) {
      // The flag is set before the cast, so a cast that throws is not retried on a later call.
      injected16 = true;
      SearchActivity_GeneratedInjector injector = (SearchActivity_GeneratedInjector) generatedComponent();
      SearchActivity activity = (SearchActivity) this;
      // Nothing to inject; only the component is checked.
      injector.getClass();
    }
  }
}
