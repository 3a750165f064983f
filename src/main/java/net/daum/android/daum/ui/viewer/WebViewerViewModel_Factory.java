package net.daum.android.daum.ui.viewer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Factory Dagger uses for WebViewerViewModel. It holds no fields, so no providers are wired in.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WebViewerViewModel_Factory implements Factory<WebViewerViewModel> {
  @Override
  public WebViewerViewModel get() {
    throw null;
  }
}
