package net.daum.android.daum.migration

import android.content.Context

import androidx.startup.Initializer

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import net.daum.android.daum.analytics.CrashTrackerInitializer

import unnamed.AppConfig
import unnamed.CoroutineHolder
import unnamed.Counter
import unnamed.Migration
import unnamed.getVersionCode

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
        // Migration runs in the injected scope, so create() returns before processPending()
        // finishes and startup is not blocked.
        entryPoint.coroutineScope().launch {
            val migration = Migration(
                entryPoint.context().getVersionCode(),
                entryPoint.appConfig(),
                entryPoint.coroutineHolder(),
                entryPoint.counter()
            )
            migration.processPending()
        }
    }

    /**
     * Runs after CrashTrackerInitializer, so failures during migration can be recorded.
     */
    override fun dependencies(): List<Class<out Initializer<*>>> {
        return listOf(CrashTrackerInitializer::class.java)
    }

    /**
     * Hilt only provides what is listed here; a new Migration dependency must be added as a method
     * below.
     */
    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface MigrationEntryPoint {
        @ApplicationContext
        fun context(): Context
        fun appConfig(): AppConfig
        fun coroutineScope(): CoroutineScope
        fun coroutineHolder(): CoroutineHolder
        fun counter(): Counter
    }
}
