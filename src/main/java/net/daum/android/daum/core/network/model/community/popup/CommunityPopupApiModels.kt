/*
 * Pop-up bodies decoded from JSON, with every field optional. The buttons and the dismiss option
 * share one label, action and url shape.
 */
package net.daum.android.daum.core.network.model.community.popup

import kotlinx.serialization.Serializable

// The community tab's notice pop-ups.

@Serializable
data class CommunityPopupApiModel(
    val id: String? = null,
    val type: String? = null,
    val priority: Int? = null,
    val title: String? = null,
    val content: String? = null,
    val additionalNotice: String? = null,
    val imageUrl: String? = null,
    val buttons: List<CommunityPopupButtonApiModel>? = null,
    val dismissOption: CommunityPopupButtonApiModel? = null,
)

/**
 * Used both for each entry of buttons and for dismissOption; any of its fields may be null.
 */
@Serializable
data class CommunityPopupButtonApiModel(
    val label: String? = null,
    val action: String? = null,
    val url: String? = null,
)
