package net.daum.android.daum.core.ui.initialization;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory with a no-argument constructor; the binding takes no dependencies.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InitializationViewModel_Factory implements Factory {
  public InitializationViewModel_Factory() {
  }

  @Override
  public final Object get() {
    throw null;
  }
}
