/*
 * Connects the CleanHistoryPreferenceFragment subcomponent to dagger.android by exposing its
 * Factory as an AndroidInjector.Factory; create receives the fragment to inject.
 */
package net.daum.android.daum.di.presentation;

import dagger.android.AndroidInjector;

public abstract class CleanHistoryPreferenceModule_CleanHistoryPreferenceFragment {
  private CleanHistoryPreferenceModule_CleanHistoryPreferenceFragment() {}

  /** Binds the subcomponent factory as the injector factory for the fragment. */
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CleanHistoryPreferenceFragmentSubcomponent.Factory builder);

  /**
   * FragmentScope bindings are kept once per subcomponent, so each create call gets its own set.
   */
  @FragmentScope
  public interface CleanHistoryPreferenceFragmentSubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
