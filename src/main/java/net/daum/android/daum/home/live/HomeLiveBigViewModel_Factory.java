/*
 * Raw Factory whose get builds a new HomeLiveBigViewModel with no arguments on every call and
 * returns it typed as Object.
 */
package net.daum.android.daum.home.live;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HomeLiveBigViewModel_Factory implements Factory {
  @Override
  public final Object get() {
    return new HomeLiveBigViewModel();
  }

  public static final class InstanceHolder {
    static {
      new HomeLiveBigViewModel_Factory();
    }
  }
}
