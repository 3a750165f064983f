/*
 * Sets the viewModelFactory field of a FlowerSearchNoCameraFragment to a
 * ViewModelProvider.Factory. The constructor, or the equivalent static create, keeps a Provider of
 * that factory; every injectMembers call reads the provider and forwards the result to the static
 * injectViewModelFactory for the assignment.
 */
package net.daum.android.daum.specialsearch.flower.nocamera;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FlowerSearchNoCameraFragment_MembersInjector implements MembersInjector<FlowerSearchNoCameraFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public FlowerSearchNoCameraFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<FlowerSearchNoCameraFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new FlowerSearchNoCameraFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(FlowerSearchNoCameraFragment instance) {
    // Nothing is cached here; a second call asks the provider again.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(FlowerSearchNoCameraFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
