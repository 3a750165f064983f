/*
 * Declares a fragment-scoped subcomponent whose factory creates an injector for one object, plus
 * an abstract method that returns such a factory typed as a generic AndroidInjector.Factory.
 */
package net.daum.android.daum.di.presentation;

import dagger.android.AndroidInjector;

public abstract class ZzimListModule_ZzimListFragment {
  private ZzimListModule_ZzimListFragment() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ZzimListFragmentSubcomponent.Factory builder);

  @FragmentScope
  public interface ZzimListFragmentSubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
