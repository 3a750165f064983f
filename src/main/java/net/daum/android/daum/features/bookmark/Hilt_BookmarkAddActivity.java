/*
 * Base for BookmarkAddActivity that runs Hilt injection when the activity's context becomes
 * available, guarded so that injection runs only once.
 */
package net.daum.android.daum.features.bookmark;

import net.daum.android.daum.core.ui.app.BaseActivity;

public abstract class Hilt_BookmarkAddActivity extends BaseActivity {
  public boolean isInjected = false;

  public Hilt_BookmarkAddActivity() {
    addOnContextAvailableListener(new Hilt_BookmarkAddActivity$1(this));
  }
  @Override
  public final void inject() {
    // A repeat call, from the listener or made directly, returns here.
    if (isInjected) {
      return;
    }
    // Set before the component lookup, so a later call returns early even if the lookup throws.
    isInjected = true;
    BookmarkAddActivity_GeneratedInjector injector = (BookmarkAddActivity_GeneratedInjector) generatedComponent();
    BookmarkAddActivity activity = (BookmarkAddActivity) this;
    injector.getClass();
  }
}
