/*
 * Injects a ZzimListViewModelComponent.Factory into a ZzimListFragment by reading the stored
 * provider on each injectMembers call and assigning the result to the fragment's viewModelFactory
 * field.
 */
package net.daum.android.daum.presentation.zzim.list;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.daum.android.daum.di.presentation.ZzimListViewModelComponent;

public final class ZzimListFragment_MembersInjector implements MembersInjector<ZzimListFragment> {
  private final Provider<ZzimListViewModelComponent.Factory> viewModelFactoryProvider;

  public ZzimListFragment_MembersInjector(
      Provider<ZzimListViewModelComponent.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ZzimListFragment> create(
      Provider<ZzimListViewModelComponent.Factory> viewModelFactoryProvider) {
    return new ZzimListFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ZzimListFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Static so the field can be set without an injector object; a null value is stored as is, with
   * no check.
   */
  public static void injectViewModelFactory(ZzimListFragment instance,
      ZzimListViewModelComponent.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
