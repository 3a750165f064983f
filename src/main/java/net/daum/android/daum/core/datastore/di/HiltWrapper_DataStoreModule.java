/*
 * Empty Dagger module installed in Hilt's SingletonComponent, tied by OriginatingElement to
 * DataStoreModule as its source class.
 */
package net.daum.android.daum.core.datastore.di;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@dagger.Module
@InstallIn({SingletonComponent.class})
@OriginatingElement(
    topLevelClass = DataStoreModule.class
)
public final class HiltWrapper_DataStoreModule {
}
