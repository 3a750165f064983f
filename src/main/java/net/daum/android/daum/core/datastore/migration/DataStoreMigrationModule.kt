package net.daum.android.daum.core.datastore.migration

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Installed in the singleton component but declares no bindings.
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class DataStoreMigrationModule {
}
