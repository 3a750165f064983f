/*
 * Holds one browser history entry: URL, title, visit times, visit count and user-entered flag.
 */
package net.daum.android.daum.core.model.browser

data class BrowserHistoryModel(
    val id: Long,
    val title: String?,
    val url: String,
    val createdDate: Long,
    val lastVisitedDate: Long,
    val visitCount: Int,
    val isUserEntered: Boolean
)
