/*
 * Pairs a nullable video URL with nullable DRM information.
 */
package com.kakao.tv.common.model.katz

import com.kakao.tv.common.model.DrmInfo

data class VideoMeta(val url: String?, val drmInfo: DrmInfo?)
