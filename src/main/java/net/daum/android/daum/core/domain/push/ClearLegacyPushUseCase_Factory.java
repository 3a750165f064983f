package net.daum.android.daum.core.domain.push;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for ClearLegacyPushUseCase, with empty scope and qualifier metadata.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ClearLegacyPushUseCase_Factory implements Factory {
  @Override
  public final Object get() {
    throw null;
  }
}
