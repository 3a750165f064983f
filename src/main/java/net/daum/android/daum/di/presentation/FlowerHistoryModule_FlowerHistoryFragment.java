/*
 * Connects the FlowerHistoryFragment subcomponent to dagger.android by exposing its Factory as an
 * AndroidInjector.Factory; create receives the fragment to inject.
 */
package net.daum.android.daum.di.presentation;

import dagger.android.AndroidInjector;

public abstract class FlowerHistoryModule_FlowerHistoryFragment {
  private FlowerHistoryModule_FlowerHistoryFragment() {}

  /** Binds the subcomponent factory as the injector factory for the fragment. */
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      FlowerHistoryFragmentSubcomponent.Factory builder);

  /**
   * FragmentScope bindings are kept once per subcomponent, that is, per create call.
   */
  @FragmentScope
  public interface FlowerHistoryFragmentSubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
