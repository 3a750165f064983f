package net.daum.android.daum.core.common.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Factory for the application main scope that CoroutinesModule provides.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CoroutinesModule_ProvideApplicationMainScopeFactory implements Factory {
  @Override
  public final Object get() {
    throw null;
  }
}
