package net.daum.android.daum.core.network.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlin.collections.EmptySet;

/**
 * Supplies the production set of extra OkHttp network interceptors, which is always empty.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ProductionNetworkModule_Companion_ProvideEmptyDaumOkHttpNetworkInterceptorsFactory implements Factory {
  @Override
  public final Object get() {
    // Dereferences the companion so that a missing instance fails here with a
    // NullPointerException.
    ProductionNetworkModule.Companion.getClass();
    // Returns the shared empty-set singleton instead of allocating a new collection on each call.
    EmptySet interceptors = EmptySet.INSTANCE;
    Preconditions.b(interceptors);
    return interceptors;
  }

  public static final class InstanceHolder {
    static {
      new ProductionNetworkModule_Companion_ProvideEmptyDaumOkHttpNetworkInterceptorsFactory();
    }
  }
}
