/*
 * Hooks injection for WebViewerActivity. Its constructor registers a context-available listener,
 * and that listener calls inject(), whose body runs once per instance.
 */
package net.daum.android.daum.ui.viewer;

import net.daum.android.daum.core.ui.app.BaseActivity;

public abstract class Hilt_WebViewerActivity extends BaseActivity {
  public boolean injected = false;

  public Hilt_WebViewerActivity() {
    addOnContextAvailableListener(new Hilt_WebViewerActivity$1(this));
  }

  @Override
  public final void inject() {
    // The flag is set before the work, so repeat or reentrant calls return at once.
    if (!injected) {
      injected = true;
      WebViewerActivity_GeneratedInjector injector =
          (WebViewerActivity_GeneratedInjector) generatedComponent();
      WebViewerActivity activity = (WebViewerActivity) this;
      // the injector has no members to inject; only the component is null-checked
      injector.getClass();
    }
  }

}
