/*
 * Hilt module, installed in the singleton component, that contributes a Migration binding to a
 * multibound set.
 */
package net.daum.android.daum.core.datastore.migration

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet
import net.daum.android.daum.core.common.migration.Migration

/**
 * Adds DataStoreMigration720 to the set of migrations that MigrationUseCase runs.
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class DataStoreMigrationModule {
    @Binds
    @IntoSet
    abstract fun bindDataStoreMigration720(migration: DataStoreMigration720): Migration
}
