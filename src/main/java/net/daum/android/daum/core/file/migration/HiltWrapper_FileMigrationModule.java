/*
 * Lets Hilt install FileMigrationModule, named through OriginatingElement, into
 * SingletonComponent; the class body itself declares no bindings.
 */
package net.daum.android.daum.core.file.migration;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@dagger.Module
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = FileMigrationModule.class
)
public final class HiltWrapper_FileMigrationModule {
}
