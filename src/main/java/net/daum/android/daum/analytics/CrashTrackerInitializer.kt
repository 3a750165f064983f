/*
 * Wires crash reporting and analytics at app start. It stores the crash tracker globally and then
 * launches the setup coroutine on the app's coroutine scope. It also starts three flow collections
 * on that scope for preference state, login state and stored DisplayMode values. Each flow passes
 * through distinctUntilChanged, so a collector runs only when the value differs from the previous
 * one. Nothing is awaited here; all the work continues after create returns.
 */
package net.daum.android.daum.analytics

import android.content.Context

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import unnamed.AppCoroutineScope
import unnamed.AppInitializer
import unnamed.AppSingletonComponent
import unnamed.CoroutineLauncher
import unnamed.CrashReporterEntryPoint
import unnamed.DisplayMode
import unnamed.DisplayModeCollector
import unnamed.ErrorReporterHolder
import unnamed.FlowOperator
import unnamed.FlowUtils
import unnamed.FlowWrapper
import unnamed.LocationPermissionScreen
import unnamed.LoginStateCollector
import unnamed.PreferenceStateCollector
import unnamed.TransformFlow

class CrashTrackerInitializer : AppInitializer {

    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface AnalyticsComponent

    /**
     * An empty list means no other initializer has to run before this one.
     */
    override fun dependencies(): List<Class<out AppInitializer>> {
        return ArrayList()
    }

    override fun create(context: Context) {
        val crashReporter = (LocationPermissionScreen.getHiltEntryPoint(context, CrashReporterEntryPoint::class.java)
            as AppSingletonComponent).crashTrackerProvider.get()
        // Set before initializeAnalytics launches, so the setup coroutine's tracker lookup finds
        // it.
        ErrorReporterHolder.crashTracker = crashReporter
        val entryPoint = LocationPermissionScreen.getHiltEntryPoint(context, AnalyticsComponent::class.java)
        val component = entryPoint as AppSingletonComponent
        val scope = component.scopeProvider.get()
        initializeAnalytics(context, entryPoint, scope)
        initAppVersionTracking(component, scope)
        initLoginTracking(component, scope)
        val preferenceState = component.preferenceProvider.get().state
        // Collects transformed preference state, skipping consecutive equal values.
        FlowUtils.launchIn(
            FlowOperator(
                FlowUtils.distinctUntilChanged(TransformFlow(9, preferenceState, this)),
                PreferenceStateCollector(2, 18, null),
                3
            ),
            scope
        )
    }

    private fun initializeAnalytics(context: Context, entryPoint: AnalyticsComponent, scope: AppCoroutineScope) {
        // Returns at once; the setup runs later on the app scope, and its errors stay inside
        // AnalyticsSetupCoroutine.run.
        CoroutineLauncher.launch(scope) {
            AnalyticsSetupCoroutine(this@CrashTrackerInitializer, context, entryPoint).run()
        }
    }

    private fun initLoginTracking(component: AppSingletonComponent, scope: AppCoroutineScope) {
        val accountRepository = component.accountProvider.get()

        // Emits only when the logged-in state changes, so the sequence true, true, false reaches
        // the collector twice.
        FlowUtils.launchIn(
            FlowOperator(
                FlowUtils.distinctUntilChanged(FlowWrapper(accountRepository.isLoggedIn, 5)),
                LoginStateCollector(2, 1, null),
                3
            ),
            scope
        )
    }

    private fun initAppVersionTracking(component: AppSingletonComponent, scope: AppCoroutineScope) {
        val appConfigRepository = component.appConfigProvider.get()
        // Follows the login-tracking pattern, but over DisplayMode values observed from the config
        // store.
        FlowUtils.launchIn(
            FlowOperator(
                FlowUtils.distinctUntilChanged(appConfigRepository.store.observe(DisplayMode::class)),
                DisplayModeCollector(2, null),
                3
            ),
            scope
        )
    }
}
