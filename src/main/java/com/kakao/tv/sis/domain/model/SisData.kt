/*
 * Groups a SisDataResult with its VideoRequest and two non-null player load section strings.
 */
package com.kakao.tv.sis.domain.model

import com.kakao.tv.player.model.VideoRequest

data class SisData(
        val sisDataResult: SisDataResult,
        val videoRequest: VideoRequest,
        val playerLoadSection: String,
        val playerLoadSection2: String
)
