/*
 * Dagger factory for the browser database whose get returns nothing: throw null raises a
 * NullPointerException on every call.
 */
package net.daum.android.daum.core.database.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DatabaseModule_ProvideBrowserDatabaseFactory implements Factory {
  @Override
  public final Object get() {
    throw null;
  }
}
