package net.daum.android.daum.core.data.browser;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for BrowserMigration, with empty scope and qualifier metadata.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BrowserMigration_Factory implements Factory {
  @Override
  public final Object get() {
    throw null;
  }
}
