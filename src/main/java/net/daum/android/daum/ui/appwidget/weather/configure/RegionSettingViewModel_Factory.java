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
public final class RegionSettingViewModel_Factory implements Factory {
  @Override
  public final Object get() {
    throw null;
  }
}
