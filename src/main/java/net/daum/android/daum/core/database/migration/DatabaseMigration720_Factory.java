package net.daum.android.daum.core.database.migration;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DatabaseMigration720_Factory implements Factory<DatabaseMigration720> {
  @Override
  public final DatabaseMigration720 get() {
    throw null;
  }
}
