/*
 * Supplies a header mutator that replaces the header's channel with the result of
 * withAlarmMode(SMART).
 */
package com.kakao.tv.sis.bridge.viewer.original

import com.kakao.tv.sis.bridge.viewer.list.SisListItem
import com.kakao.tv.sis.domain.model.ChannelAlarm
import com.kakao.tv.sis.utils.withAlarmMode

internal inline val OnSuccessAddKakaoTalkChannel: (SisListItem.Header) -> Unit
        get() = { header -> header.channel = header.channel.withAlarmMode(ChannelAlarm.Mode.SMART) }
