/*
 * Gives a FlowerSearchCaptureFragment its ViewModelProvider.Factory. A Provider of the factory is
 * stored at construction; injectMembers pulls one factory from it per call and passes it to
 * injectViewModelFactory, which sets the fragment's viewModelFactory field.
 */
package net.daum.android.daum.specialsearch.flower.capture;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FlowerSearchCaptureFragment_MembersInjector implements MembersInjector<FlowerSearchCaptureFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public FlowerSearchCaptureFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<FlowerSearchCaptureFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new FlowerSearchCaptureFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(FlowerSearchCaptureFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Static so the assignment can be run with a factory obtained elsewhere, skipping the stored
   * provider.
   */
  public static void injectViewModelFactory(FlowerSearchCaptureFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
