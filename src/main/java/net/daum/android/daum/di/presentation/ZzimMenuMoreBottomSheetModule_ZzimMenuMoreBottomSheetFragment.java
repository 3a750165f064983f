/*
 * Pairs an abstract binding method, which takes the subcomponent's factory and yields a generic
 * AndroidInjector.Factory, with a fragment-scoped subcomponent.
 */
package net.daum.android.daum.di.presentation;

import dagger.android.AndroidInjector;

public abstract class ZzimMenuMoreBottomSheetModule_ZzimMenuMoreBottomSheetFragment {
  /**
   * Private constructor keeps the class from being instantiated.
   */
  private ZzimMenuMoreBottomSheetModule_ZzimMenuMoreBottomSheetFragment() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ZzimMenuMoreBottomSheetFragmentSubcomponent.Factory builder);

  @FragmentScope
  public interface ZzimMenuMoreBottomSheetFragmentSubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
