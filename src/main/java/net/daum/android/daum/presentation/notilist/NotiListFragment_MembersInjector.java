/*
 * Writes a ViewModel factory into a NotiListFragment: the provider is held from construction, and
 * each injectMembers call fetches a value from it and passes it to the static setter.
 */
package net.daum.android.daum.presentation.notilist;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotiListFragment_MembersInjector implements MembersInjector<NotiListFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public NotiListFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<NotiListFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new NotiListFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(NotiListFragment instance) {
    // get() runs on every injection, so whether fragments share one factory depends on the
    // provider's binding, not on this class.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(NotiListFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
