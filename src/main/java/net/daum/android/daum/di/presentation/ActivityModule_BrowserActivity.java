/*
 * Connects the BrowserActivity subcomponent to dagger.android by exposing its Factory as an
 * AndroidInjector.Factory; create receives the activity to inject.
 */
package net.daum.android.daum.di.presentation;

import dagger.android.AndroidInjector;

public abstract class ActivityModule_BrowserActivity {
  private ActivityModule_BrowserActivity() {}

  /** Binds the subcomponent factory as the injector factory for the activity. */
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      BrowserActivitySubcomponent.Factory builder);

  /**
   * ActivityScope bindings are kept once per subcomponent, that is, per create call.
   */
  @ActivityScope
  public interface BrowserActivitySubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
