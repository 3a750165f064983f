/*
 * Runs one of nine short startup steps chosen by tag. invoke casts the first argument to the type
 * that tag expects and hands it to create. create builds a fresh instance with arity 2 and the
 * same tag; any tag outside 0 to 7 becomes 8. invoke then runs that copy's invokeSuspend. Tag 0
 * returns the Choreographer, tag 1 launches a ResumableTaskLambda on a background scope, tag 3
 * sends a page-setting log, tag 4 mutes FluxSDK and tag 8 returns Result.success(0). Tags 2, 5, 6
 * and 7 do nothing.
 */
package unnamed

import android.view.Choreographer
import com.tellador.flux.sdk.FluxSDK
import kotlin.coroutines.Continuation

class StartupCoroutine2(arity: Int, val tag: Int, continuation: Continuation<*>?)
    : SuspendLambdaBase(arity, continuation), BinaryInvoker {
    override fun create(obj: Any?, continuation: Continuation<*>): Continuation<*> {
        when (tag) {
            0 -> return StartupCoroutine2(2, 0, continuation)
            1 -> return StartupCoroutine2(2, 1, continuation)
            2 -> return StartupCoroutine2(2, 2, continuation)
            3 -> return StartupCoroutine2(2, 3, continuation)
            4 -> return StartupCoroutine2(2, 4, continuation)
            5 -> return StartupCoroutine2(2, 5, continuation)
            6 -> return StartupCoroutine2(2, 6, continuation)
            7 -> return StartupCoroutine2(2, 7, continuation)
        }
        return StartupCoroutine2(2, 8, continuation)
    }

    /**
     * Tag 0 and the default branch return invokeSuspend's result. Tags 1 to 7 discard it and
     * return Unit.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (tag) {
            0 -> return (create(p1 as  CoroutineScope, p2 as  Continuation<*>) as StartupCoroutine2).invokeSuspend(Unit)
            1 -> {
                (create(p1 as CoroutineScope, p2 as Continuation<*>) as StartupCoroutine2).invokeSuspend(Unit)
                return Unit
            }
            2 -> {
                (create(p1 as UiEvent, p2 as Continuation<*>) as StartupCoroutine2).invokeSuspend(Unit)
                return Unit
            }
            3 -> {
                (create(p1 as CoroutineScope, p2 as Continuation<*>) as StartupCoroutine2).invokeSuspend(Unit)
                return Unit
            }
            4 -> {
                (create(p1 as Unit, p2 as Continuation<*>) as StartupCoroutine2).invokeSuspend(Unit)
                return Unit
            }
            5 -> {
                (create(p1 as StateSnapshot, p2 as Continuation<*>) as StartupCoroutine2).invokeSuspend(Unit)
                return Unit
            }
            6 -> {
                (create(p1 as UiEvent, p2 as Continuation<*>) as StartupCoroutine2).invokeSuspend(Unit)
                return Unit
            }
            7 -> {
                (create(p1 as StatusUpdate, p2 as Continuation<*>) as StartupCoroutine2).invokeSuspend(Unit)
                return Unit
            }
        }
        return (create(p1 as  CoroutineScope, p2 as  Continuation<*>) as StartupCoroutine2).invokeSuspend(Unit)
    }

    override fun invokeSuspend(p0: Any?): Any? {
        when (tag) {
            // Choreographer.getInstance gives the instance for the calling thread's Looper, so the
            // result depends on the thread that runs this coroutine.
            0 -> { return Choreographer.getInstance() }
            1 -> { val cacheManager  = CacheManager
                val dispatcher  = DispatcherProvider.dispatcher
                // The task is launched on a new scope over the background dispatcher, so it is not
                // bound to the caller's scope and this step does not wait for it.
                CoroutineLauncher.launch(AbstractDecoder.createCoroutineScope(BackgroundDispatcher.instance), null, null, ResumableTaskLambda(2, null), 3)
                }
            2 -> { }
            3 -> { CommunityTabLog.pageSetting.send()     }
            // Mutes FluxSDK globally; nothing here ever turns it back on.
            4 -> { FluxSDK.mute(true)      }
            5 -> { }
            6 -> { }
            7 -> { }
            else -> { return Result.success(0) }
        }
        return Unit
    }
}
