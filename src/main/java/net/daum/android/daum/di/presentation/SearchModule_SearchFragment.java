/*
 * Connects the SearchFragment subcomponent to dagger.android by exposing its Factory as an
 * AndroidInjector.Factory; create receives the fragment to inject.
 */
package net.daum.android.daum.di.presentation;

import dagger.android.AndroidInjector;

public abstract class SearchModule_SearchFragment {
  private SearchModule_SearchFragment() {}

  /** Binds the subcomponent factory as the injector factory for the fragment. */
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SearchFragmentSubcomponent.Factory builder);

  /**
   * FragmentScope bindings are kept once per subcomponent, that is, per create call.
   */
  @FragmentScope
  public interface SearchFragmentSubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
