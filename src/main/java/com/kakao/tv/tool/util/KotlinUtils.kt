@file:JvmName("KotlinUtils")

package com.kakao.tv.tool.util

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Runs [action] on the main thread for the first call, then ignores further calls
 * until 300 ms have passed. Nothing runs when [lifecycleScope] is null.
 */
fun debounceFirst(
  lifecycleScope: CoroutineScope?,
  action: (Any?) -> Unit
): (Any?) -> Unit {
  // Shared across calls of the returned lambda. While it is non-null, the action or its 300 ms
  // window is still running.
  var lastJob: Job? = null

  return { param: Any? ->
    if (lastJob == null) {
      lastJob = lifecycleScope?.launch {
        withContext(Dispatchers.Main) { action(param) }
        delay(300L)
        // This is reopened only after the delay ends. If the scope is cancelled first, it stays
        // closed.
        lastJob = null
      }
    }
  }
}

suspend fun debounceLast(delayMillis: Long, action: (Any?) -> Unit, param: Any?) {
  delay(delayMillis)
  withContext(Dispatchers.Main) { action(param) }
}

suspend fun throttleFirst(delayMillis: Long, action: (Any?) -> Unit, param: Any?) {
  withContext(Dispatchers.Main) { action(param) }

  delay(delayMillis)
}

suspend fun throttleLatest(delayMillis: Long, param: Ref.ObjectRef<Any?>, action: (Any?) -> Unit) {
  delay(delayMillis)

  // Reads the value only after the delay, so the latest one is delivered.
  withContext(Dispatchers.Main) { action(param.element) }
}
