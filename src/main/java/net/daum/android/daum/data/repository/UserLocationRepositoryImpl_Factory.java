package net.daum.android.daum.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * This Dagger factory carries no scope and no qualifier.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UserLocationRepositoryImpl_Factory implements Factory {
  @Override
  public final Object get() {
    throw null;
  }
}
