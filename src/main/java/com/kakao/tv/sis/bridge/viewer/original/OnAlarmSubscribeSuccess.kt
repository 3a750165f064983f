/*
 * Asks the repository to subscribe the channel alarm and returns true. Failures propagate as
 * exceptions.
 */
package com.kakao.tv.sis.bridge.viewer.original

internal class OnAlarmSubscribeSuccess(
    private val model: SisViewModel,
    private val channelId: String
) {
    suspend fun run(): Boolean {
        model.repository.subscribeAlarm(channelId)
        return true
    }
}
