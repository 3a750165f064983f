/*
 * Applies a channel alarm mode change for the SIS view model. It sends a pct event, subscribes on
 * the IO dispatcher, and on success updates the list header's channel and shows a snackbar chosen
 * by mode. Any exception is logged and its message is shown instead.
 */
package com.kakao.tv.sis.bridge.viewer.original

import com.kakao.tv.sis.R
import com.kakao.tv.sis.domain.model.ChannelAlarm
import com.kakao.tv.sis.utils.launchViewModel
import com.kakao.tv.sis.utils.withAlarmMode
import com.kakao.tv.tool.util.L
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun SisViewModel.onNewAlarmSubscribe(alarmMode: ChannelAlarm.Mode, isOldAlarm: Boolean, clipChannelId: String) {
    val pctKey = when (alarmMode) {
        ChannelAlarm.Mode.ALL -> "all"
        ChannelAlarm.Mode.SMART -> "smart"
        ChannelAlarm.Mode.OFF -> "off"
    }
    // The pct event is attempted before the request, so its emission does not depend on whether
    // subscribing succeeds.
    events.tryEmit(ViewEvent.SendPct("alarm_channel", "setting", pctKey))

    try {
        val isSuccess = withContext(Dispatchers.IO) {
            subscribeAlarm(alarmMode, clipChannelId)
        }
        // A false result leaves the header unchanged and shows no message.
        if (isSuccess) {
            listItems.updateHeader { channel = channel.withAlarmMode(alarmMode) }

            val toastMsgRes = when (alarmMode) {
                ChannelAlarm.Mode.ALL -> R.string.ktv_sis_bottom_sheet_all_subscribe_alarm_toast_message
                // SMART chooses its text by isOldAlarm: true gives the old-alarm message and false
                // the new-alarm one.
                ChannelAlarm.Mode.SMART -> if (isOldAlarm) R.string.ktv_sis_bottom_sheet_tv_channel_old_alarm_toast_message else R.string.ktv_sis_bottom_sheet_tv_channel_new_alarm_toast_message
                ChannelAlarm.Mode.OFF -> R.string.ktv_sis_bottom_sheet_unsubscribe_alarm_toast_message
            }
            launchViewModel { suspendSnackBarMessage(toastMsgRes) }
        }
    } catch (e: Exception) {
        L.e(e, null)
        // The message may be null when the exception carries none.
        launchViewModel { suspendSnackBarMessage(e.message) }
    }
}
