/*
 * Holds one Long id; @Keep preserves its name through code shrinking.
 */
package com.kakao.tv.sis.network

import androidx.annotation.Keep

@Keep
internal data class SisFirstClipLinkId(
    val id: Long
)
