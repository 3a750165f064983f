package com.kakao.tv.player.model

/**
 * 성인 콘텐츠 여부.
 */
val VideoMeta.isAdultOnly: Boolean
    get() = ratingAge >= 18
