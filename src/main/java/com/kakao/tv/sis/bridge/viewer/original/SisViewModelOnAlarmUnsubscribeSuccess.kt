/*
 * Unsubscribes the channel's alarm on the IO dispatcher and returns true unless the repository
 * call throws.
 */
package com.kakao.tv.sis.bridge.viewer.original

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun SisViewModel.onAlarmUnsubscribeSuccess(channelId: String): Boolean = withContext(Dispatchers.IO) {
    sisRepository.unsubscribeAlarm(channelId)
    true
}
