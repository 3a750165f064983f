/*
 * Points Hilt at RetrofitModule through OriginatingElement for installation in SingletonComponent;
 * it contributes no bindings itself.
 */
package net.daum.android.daum.core.network.di;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@dagger.Module
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = RetrofitModule.class
)
public final class HiltWrapper_RetrofitModule {
}
