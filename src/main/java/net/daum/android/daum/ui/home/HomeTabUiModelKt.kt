package net.daum.android.daum.ui.home

import net.daum.android.daum.home.HomeSession
import net.daum.android.daum.home.model.HomeDataCategory

/**
 * Null key, name and url become empty strings, a null or blank badge yields no HomeTabBadge, and
 * the tab's attributes count as set only when their value is "on".
 */
fun HomeDataCategory.toUiModel(sessionId: String): HomeTabUiModel {
    return HomeTabUiModel(
        session = HomeSession(sessionId),
        id = key.orEmpty(),
        name = name.orEmpty(),
        url = url.orEmpty(),
        iconUrl = iconUrl,
        badge = badge?.takeIf { it.isNotBlank() }?.let { HomeTabBadge(it) },
        isNew = hasNewFlag,
        isFloatingButtonHidden = attributeExtra?.isFloatingButtonHidden == "on",
        isHomeHeaderFixed = attributeExtra?.isHomeHeaderFixed == "on",
        redirectUrl = attributeExtra?.redirectUrl,
    )
}
