/*
 * Fragment base class that launches DeleteFileCoroutineBlock in a new default scope once its
 * activity is finishing or gone, and runs a SwitchableContinuation on the background scheduler.
 */
package unnamed

import android.app.Activity

abstract class ActivityScopedFragment : ScreenStateFragment(), SearchTab {
    final override fun onDestroy() {
        super.onDestroy()
        val activity: Activity? = this.activity
        // A null activity counts as finishing, so the block also launches when the fragment is
        // already detached.
        val isFinishing = activity == null || activity.isFinishing
        if (isFinishing) {
            CoroutineLauncher.launch(
                ScopeProvider.createDefaultScope(),
                block = DeleteFileCoroutineBlock(this, null, 1)
            )
        }
    }

    suspend fun runSwitch(enabled: Boolean): Any? {
        val io = ImageIoDispatchers.io
        val withContextResult: Any? = CoroutineLauncher.withContext(
            BackgroundScheduler.INSTANCE,
            SwitchableContinuation(this, enabled, null)
        )
        return withContextResult
    }
}
