package net.daum.android.daum.core.database.migration

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Declares no bindings or provider methods.
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class DatabaseMigrationModule { }
