/*
 * Declares, without implementing, a fragment-scoped injector subcomponent with a Factory taking
 * the object to inject, and a method that exposes the Factory as a wildcard
 * AndroidInjector.Factory.
 */
package net.daum.android.daum.di.presentation;

import dagger.android.AndroidInjector;

public abstract class ZzimTagListModule_ZzimTagListFragment {
  private ZzimTagListModule_ZzimTagListFragment() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ZzimTagListFragmentSubcomponent.Factory builder);

  @FragmentScope
  public interface ZzimTagListFragmentSubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
