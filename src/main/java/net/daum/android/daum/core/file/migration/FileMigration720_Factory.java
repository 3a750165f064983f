package net.daum.android.daum.core.file.migration;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for FileMigration720; the binding carries no qualifier and no scope.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class FileMigration720_Factory implements Factory {
  @Override
  public final Object get() {
    throw null;
  }
}
