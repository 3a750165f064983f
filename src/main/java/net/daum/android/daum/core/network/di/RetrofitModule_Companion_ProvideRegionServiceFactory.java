package net.daum.android.daum.core.network.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Factory for RetrofitModule's ProvideRegionService binding; it records no qualifier and no scope.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class RetrofitModule_Companion_ProvideRegionServiceFactory implements Factory {
  @Override
  public final Object get() {
    throw null;
  }
}
