package net.daum.android.daum.browser;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger Factory tied to BrowserViewModel. Its only method is get().
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BrowserViewModel_Factory implements Factory {
  @Override
  public final Object get() {
    throw null;
  }
}
