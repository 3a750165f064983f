/*
 * Maps a SisDataResult flow to a flow of video comments by collecting the source through
 * SisCommentMapCollector. Nothing runs until collect is called, and every collect restarts the
 * source.
 */
package com.kakao.tv.sis.bridge.viewer.original

import com.kakao.tv.player.model.VideoMeta
import com.kakao.tv.sis.domain.model.SisDataResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SisCommentMapFlow constructor(
  private val f: Flow<SisDataResult>
) : Flow<VideoMeta.Comment> {

  override suspend fun collect(collector: FlowCollector<VideoMeta.Comment>) {
    f.collect(SisCommentMapCollector(collector))
  }
}
