/*
 * Gets the Hilt push entry point for the given context, casts it to ServiceHolder, and initializes
 * its push service, returning Unit.
 */
package unnamed

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import net.daum.android.daum.push.PushInitializer

internal class PushInitializerCoroutine(
    private val variant: Int,
    private val initializer: PushInitializer,
    private val context: Context
) {
    suspend fun invokeSuspend(scope: CoroutineScope): Any {
        val pushEntryPoint = (ServiceRegistry.getHiltEntryPoint(
            context,
            PushInitializer.PushEntryPoint::class.java
        ) as ServiceHolder).pushService()
        pushEntryPoint.initialize()
        return Unit
    }
}
