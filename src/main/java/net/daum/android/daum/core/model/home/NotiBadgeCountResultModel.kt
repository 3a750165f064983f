/*
 * Holds a notification badge count, which is zero when none is given.
 */
package net.daum.android.daum.core.model.home

data class NotiBadgeCountResultModel(
    val badgeCount: Int = 0
)
