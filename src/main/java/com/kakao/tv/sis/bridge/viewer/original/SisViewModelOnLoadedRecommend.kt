/*
 * Delegates to loadPlaylist with the links' videoRecommend entry and returns its result unchanged.
 */
package com.kakao.tv.sis.bridge.viewer.original

import com.kakao.tv.sis.domain.model.SisDataResult

internal suspend fun SisViewModel.loadRecommendData(
    links: SisDataResult.Links
) = this.loadPlaylist(
    links.videoRecommend
)
