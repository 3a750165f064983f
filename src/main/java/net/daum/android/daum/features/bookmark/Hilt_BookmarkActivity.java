/*
 * Base for BookmarkActivity that runs Hilt injection when the activity's context becomes
 * available, guarded so that injection runs only once.
 */
package net.daum.android.daum.features.bookmark;

import net.daum.android.daum.core.ui.app.BaseActivity;

public abstract class Hilt_BookmarkActivity extends BaseActivity {
  public boolean isInjected = false;

  public Hilt_BookmarkActivity() {
    addOnContextAvailableListener(new Hilt_BookmarkActivity$1(this));
  }
  @Override
  public final void inject() {
    // A repeat call, from the listener or made directly, returns here.
    if (isInjected) {
      return;
    }
    // Set before the component lookup, so a later call returns early even if the lookup throws.
    isInjected = true;
    BookmarkActivity_GeneratedInjector injector = (BookmarkActivity_GeneratedInjector) generatedComponent();
    BookmarkActivity activity = (BookmarkActivity) this;
    injector.getClass();
  }
}
