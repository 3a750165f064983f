package net.daum.android.daum.ui.viewer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Key module provider. get() has no inputs and always returns Boolean.TRUE.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WebViewerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return Boolean.TRUE;
  }

  /**
   * Holder idiom: INSTANCE is created lazily on first access to InstanceHolder and reused after
   * that.
   */
  public static final class InstanceHolder {
    private static final WebViewerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WebViewerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
