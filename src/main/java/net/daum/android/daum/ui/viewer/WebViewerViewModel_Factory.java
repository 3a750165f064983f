/*
 * Dagger factory for WebViewerViewModel. create() stores the SavedStateHandle provider, and each
 * get() asks that provider for a handle and builds a new view model from it through newInstance().
 * No instance is cached between calls.
 */
package net.daum.android.daum.ui.viewer;

import androidx.lifecycle.SavedStateHandle;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class WebViewerViewModel_Factory implements Factory<WebViewerViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private WebViewerViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public WebViewerViewModel get() {
    return newInstance(savedStateHandleProvider.get());
  }

  public static WebViewerViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new WebViewerViewModel_Factory(savedStateHandleProvider);
  }

  // Static entry that builds the view model from an already-resolved handle, bypassing the
  // provider.
  public static WebViewerViewModel newInstance(SavedStateHandle savedStateHandle) {
    return new WebViewerViewModel(savedStateHandle);
  }
}
