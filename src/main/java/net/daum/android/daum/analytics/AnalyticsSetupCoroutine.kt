/*
 * Feeds crash-report custom keys once the app starts. It loads a key map on the background
 * dispatcher and waits for the component's startup task. It then settles a session id in the
 * config store and queues it on the crash tracker's common worker. Font size and system font scale
 * are recorded last. Any throwable is logged under a tag and swallowed, so the steps after the
 * failing one are skipped.
 */
package net.daum.android.daum.analytics

import android.content.Context

import java.util.UUID

import unnamed.AppSingletonComponent
import unnamed.AwaitableTask
import unnamed.BookmarkFragmentFactory
import unnamed.ControllerTask
import unnamed.CoroutineLauncher
import unnamed.CrashKeysLoader
import unnamed.DispatcherProvider
import unnamed.ErrorReporterHolder
import unnamed.LogHolder
import unnamed.MatrixId
import unnamed.WorkQueue

class AnalyticsSetupCoroutine(
    val initializer: CrashTrackerInitializer,
    val context: Context,
    val initComponent: CrashTrackerInitializer.AnalyticsComponent
) {

    suspend fun run() {
        try {
            val keys = CoroutineLauncher.withContext(
                DispatcherProvider.background,
                CrashKeysLoader(initializer, context, null, 27)
            ) as Map<*, *>
            keys.forEach { (key, value) ->
                ErrorReporterHolder.putCustomKey(key as String, value as String)
            }
            val component = initComponent as AppSingletonComponent
            // Waits for the startup task so the config store is read only after startup work has
            // finished.
            AwaitableTask(component.startupTask(), 3).await()
            val appConfigRepo = component.appConfigProvider.get()
            val session = MatrixId(UUID.randomUUID().toString())
            // Reuses the stored session id, or stores the new one when the stored id is empty.
            val cachedSession = appConfigRepo.store.read(MatrixId::class, null) as MatrixId
            val currentSession = if (cachedSession.id.isNotEmpty()) {
                cachedSession
            } else {
                appConfigRepo.store.write(session, null)
                session
            }
            // Skipped when no tracker is set; CrashTrackerInitializer.create sets it before it
            // launches this coroutine.
            ErrorReporterHolder.crashTracker?.let { tracker ->
                val controller = tracker.core.controller
                (controller.workers.common as WorkQueue).submit(ControllerTask(6, controller, currentSession.id))
            }
            // A null font size is recorded as "default", so the key is always present.
            component.fontSettings().fontSize()?.let {
                ErrorReporterHolder.putCustomKey("app_font_size", it)
            } ?: run {
                ErrorReporterHolder.putCustomKey("app_font_size", "default")
            }
            ErrorReporterHolder.putCustomKey("app_system_font_scale", context.resources.configuration.fontScale.toString())
        } catch (e: Throwable) {
            LogHolder.logger.tag(BookmarkFragmentFactory.logTag())
            LogHolder.logger.error(e)
        }
    }
}
