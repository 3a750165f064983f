/*
 * Adapts RxJava Observable and Flowable sources into cold Kotlin Flows. Each collection subscribes
 * on the main dispatcher, relays items through a conflated channel into emit, and disposes the
 * subscription on the main dispatcher once the loop ends or throws.
 */
package net.daum.android.daum.util

import io.reactivex.Flowable
import io.reactivex.Observable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

fun <T> Observable<T>.asFlow(): Flow<T> = flow {
    // Conflated, so a collector slower than the source sees only the newest item, and earlier
    // unread ones are dropped.
    val channel = Channel<T>(Channel.CONFLATED)
    val disposable = withContext(Dispatchers.Main.immediate) {
        subscribe({ value -> channel.trySend(value) }, { channel.cancel() }, { channel.cancel() })
    }
    try {
        for(x in channel) emit(x)
    }catch (e: Throwable) {
        // Disposal is launched rather than awaited, so the exception is rethrown at once.
        GlobalScope.launch(Dispatchers.Main.immediate) { disposable.dispose() }
        throw e
    }
    GlobalScope.launch(Dispatchers.Main.immediate) { disposable.dispose() }
}

/**
 * Mirrors the Observable adapter above for Flowable sources.
 */
fun <T> Flowable<T>.asFlow(): Flow<T> = flow {
    val channel = Channel<T>(Channel.CONFLATED)
    val disposable = withContext(Dispatchers.Main.immediate) {
        subscribe({ value -> channel.trySend(value) }, { channel.cancel() }, { channel.cancel() })
    }
    try {
        for(x in channel) emit(x)
    }catch (e: Throwable) {
        GlobalScope.launch(Dispatchers.Main.immediate) { disposable.dispose() }
        throw e
    }
    GlobalScope.launch(Dispatchers.Main.immediate) { disposable.dispose() }
}
