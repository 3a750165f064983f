package net.daum.android.daum.core.data.dev;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for SandboxSettingsRepositoryImpl, with empty scope and qualifier metadata.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SandboxSettingsRepositoryImpl_Factory implements Factory {
  @Override
  public final Object get() {
    throw null;
  }
}
