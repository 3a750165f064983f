/*
 * Looks up the talk channel subscription inside withContext(Dispatchers.b) and reports whether the
 * channel is subscribed. Any Exception is logged and turned into false, so callers get false
 * rather than an exception.
 */
package com.kakao.tv.sis.bridge.viewer.original

import com.kakao.tv.tool.util.L
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class TalkChannelSubscribeDeferred(
    private val model: SisViewModel, private val channelId: String
) {
    suspend fun run(): Boolean {
        return try {
            val talkChannelSub = withContext(Dispatchers.b) {
                TalkChannelSubscribeResult(model, channelId).run()
            }
            talkChannelSub.isTalkChannelSub()
        } catch (e: Exception) {
            L.error(e, null)
            false
        }
    }
}
