/*
 * Serializable root that holds the list of browser tabs, one BrowserTabFileModel each.
 */
package net.daum.android.daum.core.file.browser

import kotlinx.serialization.Serializable

@Serializable
data class BrowserFileModel(
    val tabList: List<BrowserTabFileModel>
)
