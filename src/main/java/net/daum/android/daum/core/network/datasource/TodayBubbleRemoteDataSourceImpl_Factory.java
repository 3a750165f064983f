/*
 * Dagger factory for the today bubble remote data source whose get returns nothing: throw null
 * raises a NullPointerException on every call.
 */
package net.daum.android.daum.core.network.datasource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TodayBubbleRemoteDataSourceImpl_Factory implements Factory {
  @Override
  public final Object get() {
    throw null;
  }
}
