/*
 * Serializable record of one browser tab, which can point to another tab by that tab's id through
 * the nullable parentId.
 */
package net.daum.android.daum.core.file.browser

import kotlinx.serialization.Serializable

/**
 * Fields missing from the input decode to their defaults: textZoom 100, showIndex -1 and
 * isHideHeader false.
 */
@Serializable
data class BrowserTabFileModel(
    val id: String,
    val parentId: String?,
    val url: String?,
    val title: String?,
    val textZoom: Int = 100,
    val showIndex: Int = -1,
    val isHideHeader: Boolean = false,
)
