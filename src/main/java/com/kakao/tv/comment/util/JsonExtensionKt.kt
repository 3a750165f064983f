/*
 * Parses JSON strings with the shared API Gson, either on the caller's thread or on the IO
 * dispatcher.
 */
package com.kakao.tv.comment.util

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal inline fun <reified T> String.fromJson(crossinline onResult: (T?) -> Unit): Job {
    // Each call makes its own unscoped CoroutineScope, so only the returned Job can cancel it, and
    // the parsed result is delivered on Main.
    return CoroutineScope(Dispatchers.IO).launch {
        val response = JsonFactory.getJsonForApi().fromJson(this@fromJson, T::class.java)
        withContext(Dispatchers.Main) {
            onResult(response)
        }
    }
}

internal inline fun <reified T> String.fromJson(): T {
    return JsonFactory.getJsonForApi().fromJson(this, T::class.java)
}

internal fun isNotNull(value: Any?): Boolean {
    return value != null
}
