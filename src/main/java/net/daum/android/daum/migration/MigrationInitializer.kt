package net.daum.android.daum.migration

import android.content.Context

import androidx.startup.Initializer

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import net.daum.android.daum.core.common.di.ApplicationScope
import net.daum.android.daum.core.domain.migration.MigrationUseCase

/**
 * MigrationInitializer
 *
 * 시작 시점에 마이그레이션 등록해주기 위해서.
 */
class MigrationInitializer : Initializer<Unit> {

    /**
     * App Startup builds this class itself rather than Hilt, so dependencies come through the Hilt
     * entry point instead of injection.
     */
    override fun create(context: Context) {
        val entryPoint = EntryPointAccessors.fromApplication(context, MigrationEntryPoint::class.java)
        // Migration runs in the injected scope, so create() returns before runMigrations()
        // finishes and startup is not blocked.
        entryPoint.coroutineScope().launch {
            entryPoint.migrationUseCase().runMigrations()
        }
    }

    /**
     * No other initializer runs first: the crash tracker set-up it waited for is not in this build.
     */
    override fun dependencies(): List<Class<out Initializer<*>>> {
        return emptyList()
    }

    /**
     * Hilt only provides what is listed here; the migrations themselves reach MigrationUseCase as
     * its injected set.
     */
    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface MigrationEntryPoint {
        fun migrationUseCase(): MigrationUseCase

        @ApplicationScope
        fun coroutineScope(): CoroutineScope
    }
}
