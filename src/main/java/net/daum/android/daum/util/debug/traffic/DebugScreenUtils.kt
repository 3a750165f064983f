/*
 * Starts and stops DebugScreenService from app code by sending it the ON and OFF action intents. A
 * start is sent only when immediate is true, a context is given and the overlay permission is
 * granted. The launched start job is kept so that a later stop cancels it if it has not run yet. A
 * collector tied to the app's foreground and background state runs on the same main-thread scope
 * for the object's lifetime.
 */
package net.daum.android.daum.util.debug.traffic

import android.content.Context
import android.content.Intent
import android.provider.Settings

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch

import net.daum.android.daum.core.common.utils.AppContextHolder
import net.daum.android.daum.core.common.utils.BuildType
import net.daum.android.daum.core.common.utils.task.stateFlow
import net.daum.android.daum.core.common.utils.task.onBackground
import net.daum.android.daum.core.common.utils.task.onForeground

object DebugScreenUtils {
    /**
     * SupervisorJob keeps one failed child from cancelling the scope. Main.immediate runs a
     * launched start at once when the caller is already on the main thread.
     */
    private val scope = CoroutineScope(Dispatchers.Main.immediate + SupervisorJob())
    private var job: Job? = null


    private fun checkBuildType() {
        // Only references BuildType; nothing else is done here.
        BuildType
    }


    /**
     * Runs on first use of the object. The collection lives in scope and is never cancelled here.
     */
    init {
        stateFlow()
            .onForeground {
                AppContextHolder.getApplication()
                checkBuildType()
            }
            .onBackground {
                AppContextHolder.getApplication()
                checkBuildType()
            }
            .launchIn(scope)
    }


    @JvmOverloads
    fun startDebugScreen(
        context: Context?,
        immediate: Boolean = false,
    ) {
        if (immediate) {
            if (context == null) {
                return
            }
            // Without overlay permission no service starts, because the service adds a
            // TYPE_APPLICATION_OVERLAY window.
            if (!Settings.canDrawOverlays(context)) {
                return
            }
            // Replaces any earlier job reference without cancelling that job.
            job = scope.launch {
                if (!immediate) {
                    delay(3000)
                }
                context.startService(
                    Intent("net.android.daum.net.intent.debug.screen.ON")
                        .apply {
                            setClass(context, DebugScreenService::class.java)
                        }
                )
            }
        } else {
            // When immediate is false, no service is started.
            checkBuildType()
        }
    }

    /**
     * Closes the debug screen: a start still waiting is dropped, and the service removes its overlay
     * and notification.
     */
    fun stopDebugScreen(context: Context?) {
        // Cancelling first drops a start that has not yet been delivered, so it cannot follow this
        // stop.
        job?.cancel()
        if (context == null) {
            return
        }
        // This action must equal ACTION_DEBUG_SCREEN_OFF in DebugScreenService.
        context.startService(
            Intent("net.android.daum.net.intent.debug.screen.OFF")
                .apply {
                    setClass(context, DebugScreenService::class.java)
                }
        )
    }
}
