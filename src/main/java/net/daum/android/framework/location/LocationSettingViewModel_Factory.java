package net.daum.android.framework.location;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for LocationSettingViewModel. The class has no fields, so no providers are
 * supplied.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LocationSettingViewModel_Factory implements Factory<LocationSettingViewModel> {
  @Override
  public LocationSettingViewModel get() {
    throw null;
  }
}
