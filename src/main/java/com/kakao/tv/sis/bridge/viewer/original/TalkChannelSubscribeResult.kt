/*
 * Fetches the talk channel subscription record for the stored channel id from the model's
 * repository.
 */
package com.kakao.tv.sis.bridge.viewer.original

import com.kakao.tv.sis.domain.model.TalkChannelSub

internal class TalkChannelSubscribeResult(
    private val model: SisViewModel, private val channelId: String
) {
    suspend fun run(): TalkChannelSub {
        return model.repository.getTalkChannelSub(channelId)
    }
}
