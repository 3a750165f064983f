/*
 * Presents KeyModule's constant true as a factory. The factory has no fields, so create hands out
 * one shared instance, and get returns provide's result boxed as a Boolean.
 */
package net.daum.android.daum.ui.appwidget.weather.configure;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class RegionSettingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RegionSettingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RegionSettingViewModel_HiltModules.KeyModule.provide();
  }

  // INSTANCE is created when this holder class is first initialized, which happens on the first
  // create call and runs only once under JVM rules.
  private static final class InstanceHolder {
    static final RegionSettingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RegionSettingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
