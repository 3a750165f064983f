/*
 * Re-emits every upstream value but the first; the skip flag is fresh for each collection.
 */
package net.daum.android.daum.util.ext

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun <T> Flow<T>.dropFirst(): Flow<T> = flow {
    var skipped = false
    this@dropFirst.collect { value ->
        if (skipped) {
            emit(value)
        } else {
            skipped = true
        }
    }
}
