/*
 * Sets the ZzimTagEditViewModelSubComponent.Factory on a ZzimTagEditFragment. The provider is kept
 * from construction; injectMembers fetches from it and delegates to the static setter, which is
 * where the field is written.
 */
package net.daum.android.daum.presentation.zzim.tagedit;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.daum.android.daum.di.presentation.ZzimTagEditViewModelSubComponent;

public final class ZzimTagEditFragment_MembersInjector implements MembersInjector<ZzimTagEditFragment> {
  private final Provider<ZzimTagEditViewModelSubComponent.Factory> viewModelFactoryProvider;

  public ZzimTagEditFragment_MembersInjector(
      Provider<ZzimTagEditViewModelSubComponent.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ZzimTagEditFragment> create(
      Provider<ZzimTagEditViewModelSubComponent.Factory> viewModelFactoryProvider) {
    return new ZzimTagEditFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ZzimTagEditFragment instance) {
    // Each call fetches anew, so injecting the same fragment twice overwrites its factory with
    // whatever the provider returns then.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(ZzimTagEditFragment instance,
      ZzimTagEditViewModelSubComponent.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
