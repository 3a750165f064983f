/*
 * Hilt layer for InitializationActivity on top of BaseActivity. The constructor adds a context
 * listener that calls the final inject here, and initializationInjected makes only the first call
 * do work, whichever listener makes it.
 */
package net.daum.android.daum.core.ui.initialization;

import net.daum.android.daum.core.ui.app.BaseActivity;

public abstract class Hilt_InitializationActivity extends BaseActivity {
  public boolean initializationInjected = false;

  public Hilt_InitializationActivity() {
    super();
    addOnContextAvailableListener(new Hilt_InitializationActivity$1(this));
  }

  @Override
  public final void inject() {
    if (!initializationInjected) {
      initializationInjected = true;
      // nothing to inject; only the component and activity casts are checked
      InitializationActivity_GeneratedInjector injector = (InitializationActivity_GeneratedInjector) generatedComponent();
      InitializationActivity activity = (InitializationActivity) this;
      injector.getClass();
    }
  }
}
