/*
 * Lets Hilt install NetworkModule, named via OriginatingElement, into SingletonComponent; this
 * class declares no bindings of its own.
 */
package net.daum.android.daum.core.network.di;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@dagger.Module
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = NetworkModule.class
)
public final class HiltWrapper_NetworkModule {
}
