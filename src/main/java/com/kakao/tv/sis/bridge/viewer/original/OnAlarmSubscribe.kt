/*
 * Subscribes to a channel's alarm inside withContext(Dispatchers.b). On success it switches the
 * list header to SMART alarm mode and shows a confirmation snackbar. Any exception is logged, and
 * its message is shown as a snackbar instead.
 */
package com.kakao.tv.sis.bridge.viewer.original

import com.kakao.tv.sis.R
import com.kakao.tv.sis.utils.launchViewModel
import com.kakao.tv.tool.util.L
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class OnAlarmSubscribe(
    private val model: SisViewModel,
    private val channelId: String
) {
    suspend fun run() {
        try {
            // The header update and the toast run only when the success call returns true.
            if (withContext(Dispatchers.b) { OnAlarmSubscribeSuccess(model, channelId).run() }) {
                with(model.listItems) {
                    updateHeader(SmartAlarmHeaderUpdate)
                }
                model.launchViewModel {
                    model.suspendSnackBarMessage(R.string.ktv_sis_bottom_sheet_talk_calendar_alarm_toast_message)
                }
            }
        } catch (e: Exception) {
            L.error(e, null)
            e.message.let { message ->
                model.launchViewModel { model.suspendSnackBarMessage(message) }
            }
        }
    }
}
