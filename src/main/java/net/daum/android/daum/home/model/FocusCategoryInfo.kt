package net.daum.android.daum.home.model

import kotlinx.serialization.Serializable

/**
 * 현재 Focus되고 있는 카테고리에 대한 정보 전달용 모델
 */
@Serializable
class FocusCategoryInfo(
    val id: String? = null,
    val version: String? = null
)
