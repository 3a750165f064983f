package net.daum.android.daum.core.datastore.dev.sandbox;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for SandboxSettingsDataSource, with empty scope and qualifier metadata.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SandboxSettingsDataSource_Factory implements Factory {
  @Override
  public final Object get() {
    throw null;
  }
}
