/*
 * Builds ZzimMenuMoreBottomSheetViewModel objects: get pulls a SavedStateHandle from the stored
 * provider and passes it to newInstance, which calls the constructor, so every call yields a new
 * ViewModel.
 */
package net.daum.android.daum.presentation.zzim.list;

import androidx.lifecycle.SavedStateHandle;
import dagger.internal.Factory;
import dagger.internal.Provider;


public final class ZzimMenuMoreBottomSheetViewModel_Factory implements Factory<ZzimMenuMoreBottomSheetViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public ZzimMenuMoreBottomSheetViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public ZzimMenuMoreBottomSheetViewModel get() {
    return newInstance(savedStateHandleProvider.get());
  }

  public static ZzimMenuMoreBottomSheetViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    // Same effect as the constructor; a null provider is not rejected here and fails only when get
    // runs.
    return new ZzimMenuMoreBottomSheetViewModel_Factory(savedStateHandleProvider);
  }

  public static ZzimMenuMoreBottomSheetViewModel newInstance(SavedStateHandle savedStateHandle) {
    return new ZzimMenuMoreBottomSheetViewModel(savedStateHandle);
  }
}
