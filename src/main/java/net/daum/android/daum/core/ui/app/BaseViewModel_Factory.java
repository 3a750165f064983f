package net.daum.android.daum.core.ui.app;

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
public final class BaseViewModel_Factory implements Factory {
  public BaseViewModel_Factory() {
  }

  @Override
  public final Object get() {
    throw null;
  }
}
