/*
 * Turns an untyped flow into a SisDataResult flow by routing each collection through
 * SisDataResultMapCollector, which unwraps Loaded states.
 */
package com.kakao.tv.sis.bridge.viewer.original

import com.kakao.tv.sis.domain.model.SisDataResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SisDataResultMapFlow constructor(
  private val f: Flow<Any?>
) : Flow<SisDataResult> {

  override suspend fun collect(collector: FlowCollector<SisDataResult>) {
    f.collect(SisDataResultMapCollector(collector))
  }
}
