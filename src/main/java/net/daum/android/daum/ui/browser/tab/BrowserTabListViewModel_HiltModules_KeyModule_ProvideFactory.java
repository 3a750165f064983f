package net.daum.android.daum.ui.browser.tab;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BrowserTabListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  // Always returns the shared Boolean.TRUE.
  @Override
  public final Object get() {
    return Boolean.TRUE;
  }

  public static final class InstanceHolder {
    static {
      new BrowserTabListViewModel_HiltModules_KeyModule_ProvideFactory();
    }
  }
}
