/*
 * Supplies NetworkManagerImpl objects, which need no dependencies, through a stateless factory
 * that every caller of create() shares.
 */
package net.daum.android.daum.core.common.utils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class NetworkManagerImpl_Factory implements Factory<NetworkManagerImpl> {
  @Override
  public NetworkManagerImpl get() {
    return newInstance();
  }

  public static NetworkManagerImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NetworkManagerImpl newInstance() {
    return new NetworkManagerImpl();
  }

  // The holder is initialized only when create() first reads INSTANCE, so the shared factory is
  // built lazily and once; JVM class initialization makes that thread-safe.
  private static final class InstanceHolder {
    static final NetworkManagerImpl_Factory INSTANCE = new NetworkManagerImpl_Factory();
  }
}
