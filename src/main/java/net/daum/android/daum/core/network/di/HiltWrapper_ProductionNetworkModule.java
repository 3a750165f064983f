/*
 * Hands ProductionNetworkModule, named via OriginatingElement, to Hilt for SingletonComponent; the
 * body is empty and adds no bindings.
 */
package net.daum.android.daum.core.network.di;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@dagger.Module
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = ProductionNetworkModule.class
)
public final class HiltWrapper_ProductionNetworkModule {
}
