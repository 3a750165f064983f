package net.daum.android.daum.core.ui.utils.media;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory with no constructor arguments or dependencies.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DaumMedia_Factory implements Factory {
  @Override
  public final Object get() {
    throw null;
  }
}
