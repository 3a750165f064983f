/*
 * Empty Hilt wrapper module, installed in no component, that names DatabaseMigrationModule as its
 * originating element.
 */
package net.daum.android.daum.core.database.migration;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

@InstallIn({})
@Module
@OriginatingElement(
    topLevelClass = DatabaseMigrationModule.class
)
public final class HiltWrapper_DatabaseMigrationModule {
}
