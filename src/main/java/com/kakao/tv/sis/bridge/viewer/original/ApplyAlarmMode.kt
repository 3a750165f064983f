/*
 * Sends an alarm-mode change to the view model's repository for one channel: OFF unsubscribes,
 * while ALL and SMART both subscribe with the same call, so the mode itself is not passed on. Both
 * branches return true.
 */
package com.kakao.tv.sis.bridge.viewer.original

import com.kakao.tv.sis.domain.model.ChannelAlarm

internal suspend fun applyAlarmMode(
    viewModel: SisViewModel,
    alarmMode: ChannelAlarm.Mode,
    channelId: String,
): Boolean {
    val repository = viewModel.getRepository()

    return when (alarmMode) {
        ChannelAlarm.Mode.OFF -> {
            repository.unsubscribeAlarm(channelId )
            true
        }

        ChannelAlarm.Mode.ALL, ChannelAlarm.Mode.SMART -> {
            repository.subscribeAlarm(channelId )
            true
        }
    }
}
