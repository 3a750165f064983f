/*
 * Runs ActivityTask blocks for the activity on Dispatchers.IO and picks which ones by kind. Kind 0
 * runs action 2 and, only if that returns false, runs action 1 and returns its String; any other
 * kind returns the result of action 2 unchanged.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import net.daum.android.daum.ui.main.MainActivity

internal class MainActivityLambda(
    private val store: AdLogger,
    private val activity: MainActivity,
    private val kind: Int,
) {
    suspend operator fun invoke(scope: CoroutineScope): Any? {
        return when (kind) {
            0 -> {
                val handled = withContext(
                    Dispatchers.IO,
                    ActivityTask(
                        actor = activity,
                        key = null,
                        action = 2,
                    ),
                ) as Boolean
                // A true result yields null, so the caller gets a String only on the fallback
                // path; a result of the wrong type fails its cast with ClassCastException.
                if (handled) {
                    null
                } else {
                    withContext(
                        Dispatchers.IO,
                        ActivityTask(
                            actor = activity,
                            key = null,
                            action = 1,
                        ),
                    ) as String
                }
            }
            else -> {
                withContext(
                    Dispatchers.IO,
                    ActivityTask(
                        actor = activity,
                        key = null,
                        action = 2,
                    ),
                )
            }
        }
    }
}
