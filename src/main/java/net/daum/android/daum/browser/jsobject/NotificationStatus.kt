/*
 * Serializable pair of flags that web pages receive as notification status.
 */
package net.daum.android.daum.browser.jsobject

import kotlinx.serialization.Serializable

@Serializable
internal data class NotificationStatus(
    val isSystemNotificationEnabled: Boolean,
    val isServiceNotificationEnabled: Boolean
)
