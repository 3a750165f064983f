package net.daum.android.daum.ui.appwidget.weather.configure;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RegionSettingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  // Always returns the same Boolean.TRUE and holds no state.
  @Override
  public final Object get() {
    return Boolean.TRUE;
  }

  public static final class InstanceHolder {
    static {
      new RegionSettingViewModel_HiltModules_KeyModule_ProvideFactory();
    }
  }
}
