/*
 * Connects the NotiListFragment subcomponent to dagger.android by exposing its Factory as an
 * AndroidInjector.Factory; create receives the fragment to inject.
 */
package net.daum.android.daum.di.presentation;

import dagger.android.AndroidInjector;

public abstract class NotiListModule_NotiListFragment {
  private NotiListModule_NotiListFragment() {}

  /** Binds the subcomponent factory as the injector factory for the fragment. */
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      NotiListFragmentSubcomponent.Factory builder);

  /**
   * FragmentScope bindings are kept once per subcomponent, that is, per create call.
   */
  @FragmentScope
  public interface NotiListFragmentSubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
