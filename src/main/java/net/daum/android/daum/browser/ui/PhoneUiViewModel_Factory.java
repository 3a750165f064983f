/*
 * Supplies PhoneUiViewModel instances as a Provider: each get builds a new view model from the
 * SavedStateHandle its provider returns, and newInstance allows construction without a factory.
 */
package net.daum.android.daum.browser.ui;

import androidx.lifecycle.SavedStateHandle;
import javax.inject.Provider;


public final class PhoneUiViewModel_Factory implements Provider<PhoneUiViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public PhoneUiViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public PhoneUiViewModel get() {
    return newInstance(savedStateHandleProvider.get());
  }

  public static PhoneUiViewModel_Factory create(Provider<SavedStateHandle> savedStateHandleProvider) {
    return new PhoneUiViewModel_Factory(savedStateHandleProvider);
  }

  public static PhoneUiViewModel newInstance(SavedStateHandle savedStateHandle) {
    return new PhoneUiViewModel(savedStateHandle);
  }
}
