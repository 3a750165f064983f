/*
 * Filters an untyped flow down to SisState.Loaded values by collecting through
 * SisLoadedFilterCollector, though its output remains typed as Any?.
 */
package com.kakao.tv.sis.bridge.viewer.original

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SisLoadedFilterFlow constructor(
  private val f: Flow<Any?>
) : Flow<Any?> {

  override suspend fun collect(collector: FlowCollector<Any?>) {
    f.collect(SisLoadedFilterCollector(collector))
  }

}
