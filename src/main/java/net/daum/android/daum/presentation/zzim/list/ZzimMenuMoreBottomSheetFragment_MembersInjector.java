/*
 * Supplies a ZzimMenuMoreBottomSheetFragment with its ViewModel subcomponent factory: create or
 * the constructor keeps the provider, and injectMembers pulls one value from it per call and hands
 * it to the static setter that writes the field.
 */
package net.daum.android.daum.presentation.zzim.list;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.daum.android.daum.di.presentation.ZzimMenuMoreBottomSheetViewModelSubComponent;

public final class ZzimMenuMoreBottomSheetFragment_MembersInjector implements MembersInjector<ZzimMenuMoreBottomSheetFragment> {
  private final Provider<ZzimMenuMoreBottomSheetViewModelSubComponent.Factory> viewModelFactoryProvider;

  public ZzimMenuMoreBottomSheetFragment_MembersInjector(
      Provider<ZzimMenuMoreBottomSheetViewModelSubComponent.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ZzimMenuMoreBottomSheetFragment> create(
      Provider<ZzimMenuMoreBottomSheetViewModelSubComponent.Factory> viewModelFactoryProvider) {
    return new ZzimMenuMoreBottomSheetFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ZzimMenuMoreBottomSheetFragment instance) {
    // A provider passed in as null is accepted by the constructor and only fails here, with
    // NullPointerException at get().
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(ZzimMenuMoreBottomSheetFragment instance,
      ZzimMenuMoreBottomSheetViewModelSubComponent.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
