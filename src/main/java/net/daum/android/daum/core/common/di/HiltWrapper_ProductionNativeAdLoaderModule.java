/*
 * Empty Dagger module installed in Hilt's SingletonComponent and linked to
 * ProductionNativeAdLoaderModule through its originating-element annotation.
 */
package net.daum.android.daum.core.common.di;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@dagger.Module
@InstallIn(SingletonComponent.class)
@OriginatingElement(topLevelClass = ProductionNativeAdLoaderModule.class)
public final class HiltWrapper_ProductionNativeAdLoaderModule {
}
