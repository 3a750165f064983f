/*
 * As an AndroidX App Startup initializer, it runs after ProcessLifecycleInitializer, which
 * dependencies() lists. It then adds an AutoRefreshLogger as a process lifecycle listener on the
 * shared AppContainer.
 */
package net.daum.mf.login.initializer

import android.content.Context
import androidx.lifecycle.ProcessLifecycleInitializer
import androidx.startup.Initializer
import unnamed.AppContainer
import unnamed.AutoRefreshLogger
import unnamed.CollectionUtils

internal class DaumLoginRefreshInitializer : Initializer<Unit> {
    override fun dependencies(): List<Class<out Initializer<*>>> {
        return CollectionUtils.listOf(
            ProcessLifecycleInitializer::class.java,
        )
    }
    override fun create(context: Context) {
        AppContainer.instance.processLifecycleManager.addProcessLifecycleListener(AutoRefreshLogger())
    }
}
