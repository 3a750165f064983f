/*
 * Wraps a downstream collector and forwards the sisDataResult held by each incoming
 * SisState.Loaded value.
 */
package com.kakao.tv.sis.bridge.viewer.original

import com.kakao.tv.sis.bridge.viewer.SisState
import com.kakao.tv.sis.domain.model.SisDataResult
import kotlinx.coroutines.flow.FlowCollector

class SisDataResultMapCollector constructor(
  private val c: FlowCollector<SisDataResult>
) : FlowCollector<Any?> {
  override suspend fun emit(value: Any?) {
    // Any value that is not Loaded, null included, throws ClassCastException, so the source must
    // emit only Loaded states.
    c.emit((value as SisState.Loaded).sisDataResult)
  }
}
