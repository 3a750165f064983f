/*
 * It keeps WebView timers in step with the app moving between foreground and background.
 * syncTimers collects the app state flow on a private main scope. On each change, it creates a
 * throwaway WebView only to call resumeTimers or pauseTimers, and then disposes of it through the
 * shared dispose helper. The timersResumed flag stops repeated events of the same kind from acting
 * again.
 */
package net.daum.android.daum.webkit

import android.content.Context
import android.webkit.WebView
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.launchIn
import net.daum.android.daum.core.common.utils.LogUtils
import net.daum.android.daum.core.common.utils.task.onBackground
import net.daum.android.daum.core.common.utils.task.onForeground
import net.daum.android.daum.core.common.utils.task.stateFlow
import net.daum.android.daum.core.ui.utils.webview.dispose

object AppWebViewTimer {
    private val scope = MainScope()

    private var timersResumed: Boolean? = null

    fun syncTimers(context: Context) {
        stateFlow()
            .onForeground {
                // Checking for "not true" lets the first foreground event resume timers while the
                // flag is still null. A background event that arrives before any foreground event
                // does nothing.
                if (timersResumed != true) {
                    timersResumed = true
                    // pauseTimers and resumeTimers affect all WebViews in the process, so a
                    // temporary instance is enough.
                    WebView(context).run {
                        resumeTimers()
                        dispose(scope)
                    }
                    LogUtils.logVerbose("resumeTimers", null)
                }
            }.onBackground {
                if (timersResumed == true) {
                    timersResumed = false
                    WebView(context).run {
                        pauseTimers()
                        dispose(scope)
                    }
                    LogUtils.logVerbose("pauseTimers", null)
                }
            }.launchIn(scope)
    }
}
