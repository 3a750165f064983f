/*
 * Empty Dagger module installed in Hilt's SingletonComponent, pointing through OriginatingElement
 * at DataStoreMigrationModule as its source class.
 */
package net.daum.android.daum.core.datastore.migration;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@dagger.Module
@InstallIn({SingletonComponent.class})
@OriginatingElement(
    topLevelClass = DataStoreMigrationModule.class
)
public final class HiltWrapper_DataStoreMigrationModule {
}
