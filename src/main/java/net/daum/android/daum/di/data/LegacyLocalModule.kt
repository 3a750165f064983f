/*
 * Gives Room-style access to the region history through a DAO taken from the process-wide
 * database.
 */
package net.daum.android.daum.di.data

import android.content.Context
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import net.daum.android.daum.data.datasource.local.RegionDao
import net.daum.android.daum.data.datasource.local.RegionDatabase

/**
 * The provider is unscoped, so each injection calls regionDao() again. It uses only the
 * application context, so no activity is held.
 */
@Module
@InstallIn(SingletonComponent::class)
class LegacyLocalModule {
    // The weather widget's region history; RegionDatabase keeps one instance for the process.
    @Provides
    fun provideRegionDao(@ApplicationContext context: Context): RegionDao =
        RegionDatabase.getInstance(context).regionDao()
}
