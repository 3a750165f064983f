/*
 * Base for HistoryActivity. Its constructor registers a listener calling inject once a context is
 * available, and the injected flag limits the injection step to the first call.
 */
package net.daum.android.daum.history;

import net.daum.android.daum.core.ui.app.BaseActivity;

public abstract class Hilt_HistoryActivity extends BaseActivity {
  public boolean injected = false;

  public Hilt_HistoryActivity() {
    addOnContextAvailableListener(new Hilt_HistoryActivity$1(this));
  }

  @Override
  public final void inject() {
    // Any later call sees the flag set and returns at once.
    if (!injected) {
      injected = true;
      // No members to inject; the component and the activity are only type-checked.
      HistoryActivity_GeneratedInjector injector = (HistoryActivity_GeneratedInjector) generatedComponent();
      HistoryActivity activity = (HistoryActivity) this;
      injector.getClass();
    }
  }
}
