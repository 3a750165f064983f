package net.daum.android.daum.core.common.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Factory for the version code from the companion provider of CommonModule.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CommonModule_Companion_ProvidesVersionCodeFactory implements Factory {
  @Override
  public final Object get() {
    throw null;
  }
}
