/*
 * Wires the messaging service's nested subcomponent into dagger.android: the abstract method
 * exposes its Factory as an AndroidInjector.Factory, whose create takes the service instance to
 * inject.
 */
package net.daum.android.daum.di;

import dagger.android.AndroidInjector;

public abstract class ServiceModule_DaumFirebaseMessagingService {
  private ServiceModule_DaumFirebaseMessagingService() {}

  /** Binds the subcomponent factory as the injector factory for the messaging service. */
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DaumFirebaseMessagingServiceSubcomponent.Factory builder);

  /**
   * Carries no scope annotation, unlike the activity and fragment subcomponents in the same module
   * set.
   */
  public interface DaumFirebaseMessagingServiceSubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
