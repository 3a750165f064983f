/*
 * Dagger Factory for PushRepositoryImpl whose get provides no instance: throw null raises a
 * NullPointerException on every call.
 */
package net.daum.android.daum.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PushRepositoryImpl_Factory implements Factory {
  @Override
  public Object get() {
    throw null;
  }
}
