package net.daum.android.daum.core.network.datasource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for SuggestRemoteDataSourceImpl; the binding carries no qualifier and no scope.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SuggestRemoteDataSourceImpl_Factory implements Factory {
  @Override
  public final Object get() {
    throw null;
  }
}
