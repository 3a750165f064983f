package net.daum.android.daum.migration

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet
import net.daum.android.daum.core.common.migration.Migration

/**
 * Adds AppMigration720 to the set of migrations that MigrationUseCase runs.
 */
@Module
@InstallIn(SingletonComponent::class)
interface AppMigrationModule {
    @Binds
    @IntoSet
    fun bindAppMigration720(migration: AppMigration720): Migration
}
