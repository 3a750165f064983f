package net.daum.android.daum.core.datastore.home.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Implements the raw Factory type, so get() returns Object; that is why unchecked and rawtypes
 * warnings are suppressed.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HomeDataSettingsDataSource_Factory implements Factory {
  @Override
  public final Object get() {
    throw null;
  }
}
