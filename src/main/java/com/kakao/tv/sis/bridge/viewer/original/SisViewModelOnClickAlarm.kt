/*
 * Handles an alarm tap. It first checks the talk channel subscription, then emits either an alarm
 * mode selector or a dialog event.
 */
package com.kakao.tv.sis.bridge.viewer.original

import androidx.lifecycle.viewModelScope

import com.kakao.tv.sis.domain.model.ChannelAlarm
import com.kakao.tv.sis.domain.model.SisChannel

import kotlinx.coroutines.launch

fun SisViewModel.onClickAlarm(alarm: ChannelAlarm, channel: SisChannel) {

    viewModelScope.launch {
        //마이 톡채널 여부
        val isMyTalkChannel = checkTalkChannelSubscribe(alarm._links?.checkTalkChannelSub.orEmpty())

        //알람 셋팅가능 여부
        val isCanSetAlarm = (alarm.mode == ChannelAlarm.Mode.OFF).not()

        // Any mode other than OFF, including null, counts as settable and opens the selector; OFF
        // opens the dialog.
        events.tryEmit(
                if (isCanSetAlarm) {
                    // A null mode reaches the selector as OFF, and missing links become empty
                    // strings.
                    ViewEvent.Alarm.Selector(
                            alarm.mode ?: ChannelAlarm.Mode.OFF,
                            isMyTalkChannel,
                            alarm._links?.alarmAll.orEmpty(),
                            alarm._links?.alarmOff.orEmpty(),
                            alarm._links?.alarmSmart.orEmpty()
                    )

                } else {
                    // The channel title and the loaded result's alarm notice fall back to empty
                    // strings when absent.
                    ViewEvent.Alarm.Dialog(
                            alarm.type,
                            isMyTalkChannel,
                            channel.title.orEmpty(),
                            sisDataResult?.message?.alarmNotice.orEmpty(),
                            alarm._links?.alarmSmart.orEmpty()
                    )
                }
        )
    }
}
