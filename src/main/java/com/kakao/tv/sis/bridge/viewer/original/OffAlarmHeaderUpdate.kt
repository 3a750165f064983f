/*
 * Header mutator that sets the header channel's alarm mode to OFF. A header whose channel is null
 * keeps null.
 */
package com.kakao.tv.sis.bridge.viewer.original

import com.kakao.tv.sis.bridge.viewer.list.SisListItem
import com.kakao.tv.sis.domain.model.ChannelAlarm
import com.kakao.tv.sis.utils.withAlarmMode

internal object OffAlarmHeaderUpdate : (SisListItem.Header) -> Unit {
    override fun invoke(header: SisListItem.Header) {
        header.channel = header.channel?.withAlarmMode(ChannelAlarm.Mode.OFF)
    }
}
