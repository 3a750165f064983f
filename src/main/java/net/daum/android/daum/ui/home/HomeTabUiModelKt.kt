package net.daum.android.daum.ui.home

import net.daum.android.daum.home.model.HomeDataCategory

/**
 * Null key, name and url become empty strings, a null isSelected counts as not selected, and a
 * null or blank badge yields no HomeTabBadge.
 */
fun HomeDataCategory.toUiModel(sessionId: String): HomeTabUiModel {
    return HomeTabUiModel(
        sessionId = sessionId,
        key = key.orEmpty(),
        name = name.orEmpty(),
        url = url.orEmpty(),
        iconUrl = iconUrl,
        badge = badge?.takeIf { it.isNotBlank() }?.let { HomeTabBadge(it) },
        isSelected = isSelected == true,
        hasBadgeFlag = hasBadgeFlag,
        hasNewFlag = hasNewFlag,
        attributeExtra = attributeExtra,
    )
}
