/*
 * Dagger factory with no dependencies that builds a new ProductionFragmentNativeAdLoaderFactory on
 * every get(); it implements the raw Factory type, so get() returns Object.
 */
package net.daum.android.daum.core.common.ad;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProductionFragmentNativeAdLoaderFactory_Factory implements Factory {
  @Override
  public final Object get() {
    return new ProductionFragmentNativeAdLoaderFactory();
  }

  public static final class InstanceHolder {
    private static final ProductionFragmentNativeAdLoaderFactory_Factory INSTANCE = new ProductionFragmentNativeAdLoaderFactory_Factory();
  }
}
