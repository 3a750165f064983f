/*
 * Gives a MusicHistoryFragment its MusicHistoryViewModelComponent.Factory. The constructor or
 * create keeps a Provider of that factory; injectMembers reads it each time it runs and passes the
 * value to injectViewModelFactory, the static method that writes the fragment's viewModelFactory
 * field.
 */
package net.daum.android.daum.specialsearch.history.music;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.daum.android.daum.di.presentation.MusicHistoryViewModelComponent;

public final class MusicHistoryFragment_MembersInjector implements MembersInjector<MusicHistoryFragment> {
  private final Provider<MusicHistoryViewModelComponent.Factory> viewModelFactoryProvider;

  public MusicHistoryFragment_MembersInjector(
      Provider<MusicHistoryViewModelComponent.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<MusicHistoryFragment> create(
      Provider<MusicHistoryViewModelComponent.Factory> viewModelFactoryProvider) {
    return new MusicHistoryFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(MusicHistoryFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(MusicHistoryFragment instance,
      MusicHistoryViewModelComponent.Factory viewModelFactory) {
    // The field is set directly, so it needs package or wider visibility on the fragment.
    instance.viewModelFactory = viewModelFactory;
  }
}
