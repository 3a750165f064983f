/*
 * Installs DatabaseModule's bindings into Hilt's SingletonComponent, so the database and DAO
 * providers belong to the application-wide component.
 */
package net.daum.android.daum.core.database.di;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = DatabaseModule.class
)
@Module
public final class HiltWrapper_DatabaseModule {
}
