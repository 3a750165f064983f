/*
 * Runs work on one shared single-thread executor. Runnables are fire-and-forget. A Callable is
 * submitted and then awaited with a blocking future.get() on the caller's thread, after which its
 * result or error is posted to a handler, by default the main looper's.
 */
@file:JvmName("ThreadUtils")

package com.kakao.tv.player.utils

import android.os.Handler
import android.os.Looper
import com.kakao.tv.player.network.action.Action1
import com.kakao.tv.player.network.concurrent.KTVThreadPoolExecutor
import java.util.concurrent.Callable

private const val TAG = "ThreadUtils"
private val executor = KTVThreadPoolExecutor.newSingleThreadExecutor(TAG)

fun Runnable.toAction() {
    executor.execute(this)
}

@JvmOverloads
fun <T> Callable<T>.toAction(success: Action1<T>, fail: Action1<Throwable> = Action1 { PlayerLog.e(it, "ThreadUtils", "kakaotv player error") }, handler: Handler = Handler(
        Looper.getMainLooper())) {
    val future = executor.submit(this)
    try {
        val result = future.get()
        handler.post { success.call(result) }
    } catch (e: Exception) {
        // On failure, the future is cancelled if it is still live, before the fail action is
        // posted.
        if (!future.isCancelled) {
            future.cancel(true)
        }
        handler.post { fail.call(e) }
    }
}
