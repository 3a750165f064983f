/*
 * Registers the migration with Hilt's singleton component as one element of a multibound Set of
 * Migration.
 */
package net.daum.android.daum.core.database.migration

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet
import net.daum.android.daum.core.common.migration.Migration

/**
 * Adds DatabaseMigration720 to the set of migrations that MigrationUseCase runs.
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class DatabaseMigrationModule {
    /**
     * IntoSet adds this binding next to other contributions to the set instead of replacing them.
     */
    @Binds
    @IntoSet
    abstract fun bindDatabaseMigration720(migration: DatabaseMigration720): Migration
}
