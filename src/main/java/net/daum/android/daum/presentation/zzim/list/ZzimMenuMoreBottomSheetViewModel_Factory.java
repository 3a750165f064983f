package net.daum.android.daum.presentation.zzim.list;

import androidx.lifecycle.SavedStateHandle;

import cj.a_2;

/**
 * Needs only a SavedStateHandle. Each get() call creates a new view model with the handle that the
 * provider supplies.
 */
public final class ZzimMenuMoreBottomSheetViewModel_Factory implements a_2<ZzimMenuMoreBottomSheetViewModel> {
  private final a_2<SavedStateHandle> savedStateHandleProvider;

  public ZzimMenuMoreBottomSheetViewModel_Factory(
      a_2<SavedStateHandle> savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public ZzimMenuMoreBottomSheetViewModel get() {
    return newInstance(savedStateHandleProvider.get());
  }

  public static ZzimMenuMoreBottomSheetViewModel_Factory create(
      a_2<SavedStateHandle> savedStateHandleProvider) {
    return new ZzimMenuMoreBottomSheetViewModel_Factory(savedStateHandleProvider);
  }

  /**
   * For callers that already hold the handle and do not need a provider.
   */
  public static ZzimMenuMoreBottomSheetViewModel newInstance(SavedStateHandle savedStateHandle) {
    return new ZzimMenuMoreBottomSheetViewModel(savedStateHandle);
  }
}
