/*
 * Describes one home tab: its HomeSession, id, name, URLs, optional icon and badge, and flags for
 * newness, header and floating-button behaviour.
 */
package net.daum.android.daum.ui.home

import net.daum.android.daum.home.HomeSession

data class HomeTabUiModel(
    val session: HomeSession,
    val id: String,
    val name: String,
    val url: String,
    val iconUrl: String?,
    val badge: HomeTabBadge?,
    val isNew: Boolean,
    val isFloatingButtonHidden: Boolean,
    val isHomeHeaderFixed: Boolean,
    val redirectUrl: String?,
) {
    companion object
}
