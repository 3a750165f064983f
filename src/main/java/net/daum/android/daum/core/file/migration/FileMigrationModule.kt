package net.daum.android.daum.core.file.migration

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet
import net.daum.android.daum.core.common.migration.Migration

/**
 * Adds FileMigration720 to the set of migrations that MigrationUseCase runs.
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class FileMigrationModule {
    @Binds
    @IntoSet
    abstract fun bindFileMigration720(migration: FileMigration720): Migration
}
