/*
 * Applies an alarm mode to a list header by replacing its channel with a copy carrying that mode,
 * and leaves a null channel untouched.
 */
package com.kakao.tv.sis.bridge.viewer.original

import com.kakao.tv.sis.bridge.viewer.list.SisListItem
import com.kakao.tv.sis.domain.model.ChannelAlarm
import com.kakao.tv.sis.utils.withAlarmMode

internal class AlarmModeHeaderUpdate(
    private val alarmMode: ChannelAlarm.Mode
) : (SisListItem.Header) -> Unit {

    override fun invoke(header: SisListItem.Header) {
        header.channel = header.channel?.withAlarmMode(alarmMode)
    }
}
