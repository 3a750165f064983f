/*
 * Holds display, link and feedback fields for an upcoming video; any field may be null.
 */
package com.kakao.tv.sis.bridge.viewer

internal data class SisNextVideoItem(
    val header: String?,
    val title: String?,
    val thumbnailUrl: String?,
    val videoType: String?,
    val linkId: String?,
    val feedBackData: String?
)
