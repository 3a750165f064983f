/*
 * Supplies RegionSettingViewModel's key string through one shared factory instance. Both get and
 * the static provide read KeyModule.provide and reject a null result via
 * Preconditions.checkNotNullFromProvides.
 */
package net.daum.android.daum.appwidget.weather.configure;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Preconditions;


public final class RegionSettingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RegionSettingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.instance();
  }

  public static String provide() {
    String key = RegionSettingViewModel_HiltModules.KeyModule.provide();
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  /**
   * Nested holder class, so the single instance is created when create first calls instance, not
   * when the outer class loads.
   */
  public static final class InstanceHolder {
    private static final RegionSettingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RegionSettingViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static RegionSettingViewModel_HiltModules_KeyModule_ProvideFactory instance() {
      return INSTANCE;
    }
  }
}
