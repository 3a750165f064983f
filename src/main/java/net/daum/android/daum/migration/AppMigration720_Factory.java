package net.daum.android.daum.migration;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory binding; under the Factory contract, callers obtain each instance through get().
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppMigration720_Factory implements Factory {
  @Override
  public final Object get() {
    throw null;
  }
}
