package net.daum.android.daum.home;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Implements the raw Factory type, hence the suppressed rawtypes and unchecked warnings.
 */
@SuppressWarnings({
    "rawtypes",
    "unchecked"
})
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProductionHomeCategoryNetworkDataSource_Factory implements Factory {
  @Override
  public final Object get() {
    throw null;
  }
}
