/*
 * Checks each incoming value and passes it on unchanged when it is SisState.Loaded; null and every
 * other value are dropped silently.
 */
package com.kakao.tv.sis.bridge.viewer.original

import com.kakao.tv.sis.bridge.viewer.SisState
import kotlinx.coroutines.flow.FlowCollector

// Forwards only loaded states downstream.
class SisLoadedFilterCollector constructor(
  private val ss: FlowCollector<Any?>
) : FlowCollector<Any?> {
  override suspend fun emit(value: Any?) {
    if (value is SisState.Loaded) {
      ss.emit(value)
    }
  }
}
