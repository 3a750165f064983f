/*
 * Fills a ZzimTagListFragment's viewModelFactory field with a
 * ZzimTagListViewModelSubComponent.Factory taken from the provider given to the constructor or to
 * create, one get() per injectMembers call.
 */
package net.daum.android.daum.presentation.zzim.taglist;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.daum.android.daum.di.presentation.ZzimTagListViewModelSubComponent;

public final class ZzimTagListFragment_MembersInjector implements MembersInjector<ZzimTagListFragment> {
  private final Provider<ZzimTagListViewModelSubComponent.Factory> viewModelFactoryProvider;

  public ZzimTagListFragment_MembersInjector(
      Provider<ZzimTagListViewModelSubComponent.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ZzimTagListFragment> create(
      Provider<ZzimTagListViewModelSubComponent.Factory> viewModelFactoryProvider) {
    return new ZzimTagListFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ZzimTagListFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Being static and taking the fragment as a parameter, it works without an injector object; a
   * null fragment raises NullPointerException on the assignment.
   */
  public static void injectViewModelFactory(ZzimTagListFragment instance,
      ZzimTagListViewModelSubComponent.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
