package net.daum.android.daum.core.file.browser;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for BrowserFileDataSource; its metadata records no qualifier and no scope for
 * this binding.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class BrowserFileDataSource_Factory implements Factory {
  @Override
  public final Object get() {
    throw null;
  }
}
