package net.daum.android.daum.core.database.migration

import dagger.Module
import dagger.hilt.InstallIn

/**
 * Declares no bindings or provider methods.
 */
@Module
@InstallIn
abstract class DatabaseMigrationModule { }
