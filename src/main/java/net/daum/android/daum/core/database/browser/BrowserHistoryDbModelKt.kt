/*
 * Maps a stored browser history row to the domain model, or to null.
 */
@file:JvmName("BrowserHistoryDbModelKt")

package net.daum.android.daum.core.database.browser

import net.daum.android.daum.core.model.browser.BrowserHistoryModel

internal fun BrowserHistoryDbModel.toBrowserHistoryModel(): BrowserHistoryModel? {
    val uid = id
    // A null id or a url of only whitespace yields null; any other null column becomes an empty
    // title, a 0L date or false.
    if (uid == null || url.isBlank()) {
        return null
    }
    return BrowserHistoryModel(
        id = uid,
        title = title.orEmpty(),
        url = url,
        createdDate = createdDate ?: 0L,
        lastVisitedDate = lastVisitedDate ?: 0L,
        visitCount = visitCount,
        isUserEntered = isUserEntered ?: false
    )
}
