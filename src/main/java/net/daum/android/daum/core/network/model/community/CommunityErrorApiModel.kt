package net.daum.android.daum.core.network.model.community

import kotlinx.serialization.Serializable

/** The community server's error body (problem details: type, title, status, detail, instance, properties). */
@Serializable
data class CommunityErrorApiModel(
    val type: String? = null,
    val title: String,
    val status: Int,
    val detail: String,
    val instance: String,
    val properties: CommunityErrorPropertiesApiModel? = null,
)

@Serializable
data class CommunityErrorPropertiesApiModel(
    val codes: List<String> = emptyList(),
)
