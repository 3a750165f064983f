/*
 * Holds one nullable VideoLink and, unlike the internal result classes, is public.
 */
package com.kakao.tv.sis.network

import androidx.annotation.Keep

@Keep
data class SisNextVideoLinkResult(
    val videoLink: VideoLink?
)
