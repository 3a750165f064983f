/*
 * Provides PhoneUiViewModel's key string. get and provide both return KeyModule.provide() after a
 * non-null check, and create always returns the one shared instance held by the lazily loaded
 * InstanceHolder class.
 */
package net.daum.android.daum.browser.ui;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PhoneUiViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PhoneUiViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    String key = PhoneUiViewModel_HiltModules.KeyModule.provide();
    // Throws if the module returns null, so consumers can rely on a non-null key.
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  public static final class InstanceHolder {
    private static final PhoneUiViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PhoneUiViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static PhoneUiViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
