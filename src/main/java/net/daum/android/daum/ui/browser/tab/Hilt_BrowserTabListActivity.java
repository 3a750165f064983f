package net.daum.android.daum.ui.browser.tab;

import net.daum.android.daum.core.ui.app.BaseActivity;

/**
 * Base class of {@link BrowserTabListActivity} that runs injection once a context is available.
 */
public abstract class Hilt_BrowserTabListActivity extends BaseActivity {
  /**
   * Guards inject(), so every call after the first returns at once.
   */
  public boolean injected_ = false;

  /**
   * Registering in the constructor puts the listener in place before onCreate reports the context.
   */
  public Hilt_BrowserTabListActivity() {
    addOnContextAvailableListener(new Hilt_BrowserTabListActivity$1(this));
  }

  @Override
  public final void inject() {
    if (injected_) {
      return;
    }
    // Set before the casts, so a failing cast is not retried later.
    injected_ = true;
    // The entry point declares no members to inject.
    BrowserTabListActivity_GeneratedInjector injector = (BrowserTabListActivity_GeneratedInjector) generatedComponent();
    // Only BrowserTabListActivity may extend this class.
    BrowserTabListActivity activity = (BrowserTabListActivity) this;
  }
}
