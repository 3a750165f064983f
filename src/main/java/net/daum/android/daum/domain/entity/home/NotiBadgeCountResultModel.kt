package net.daum.android.daum.domain.entity.home

/**
 * 새로운 공지, 알림이 있는지 카운트.
 */
data class NotiBadgeCountResultModel(
  val badgeCount: Int = 0,
)
