/*
 * Wraps a downstream collector so that each SisDataResult is forwarded as its video's comment, one
 * emission per input value.
 */
package com.kakao.tv.sis.bridge.viewer.original

import com.kakao.tv.player.model.VideoMeta
import com.kakao.tv.sis.domain.model.SisDataResult
import kotlinx.coroutines.flow.FlowCollector

class SisCommentMapCollector constructor(
  private val c: FlowCollector<VideoMeta.Comment>
) : FlowCollector<SisDataResult> {
  override suspend fun emit(value: SisDataResult) {
    c.emit(value.video.comment)
  }
}
