/*
 * Connects the FlowerSearchNoCameraFragment subcomponent to dagger.android by exposing its Factory
 * as an AndroidInjector.Factory; create receives the fragment to inject.
 */
package net.daum.android.daum.di.presentation;

import dagger.android.AndroidInjector;

public abstract class FlowerSearchNoCameraModule_FlowerSearchNoCameraFragment {
  private FlowerSearchNoCameraModule_FlowerSearchNoCameraFragment() {}

  /** Binds the subcomponent factory as the injector factory for the fragment. */
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      FlowerSearchNoCameraFragmentSubcomponent.Factory builder);

  /**
   * FragmentScope bindings are kept once per subcomponent, so each create call gets its own set.
   */
  @FragmentScope
  public interface FlowerSearchNoCameraFragmentSubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
