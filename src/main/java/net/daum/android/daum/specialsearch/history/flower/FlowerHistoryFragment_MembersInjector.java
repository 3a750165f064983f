/*
 * Sets a FlowerHistoryFragment's viewModelFactory field, whose type here is
 * FlowerHistoryViewModelComponent.Factory rather than a ViewModelProvider.Factory. The stored
 * Provider is read once per injectMembers call and the result passed to the static
 * injectViewModelFactory, which does the assignment.
 */
package net.daum.android.daum.specialsearch.history.flower;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.daum.android.daum.di.presentation.FlowerHistoryViewModelComponent;

public final class FlowerHistoryFragment_MembersInjector implements MembersInjector<FlowerHistoryFragment> {
  /**
   * Held, not resolved, at construction; resolution is deferred to injectMembers.
   */
  private final Provider<FlowerHistoryViewModelComponent.Factory> viewModelFactoryProvider;

  public FlowerHistoryFragment_MembersInjector(
      Provider<FlowerHistoryViewModelComponent.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<FlowerHistoryFragment> create(
      Provider<FlowerHistoryViewModelComponent.Factory> viewModelFactoryProvider) {
    return new FlowerHistoryFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(FlowerHistoryFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(FlowerHistoryFragment instance,
      FlowerHistoryViewModelComponent.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
