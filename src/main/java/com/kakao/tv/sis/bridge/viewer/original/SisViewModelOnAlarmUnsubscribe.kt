/*
 * Starts an alarm unsubscribe in the view model's scope. On success it updates the list header and
 * shows a snackbar. Any exception is logged and its message shown instead.
 */
package com.kakao.tv.sis.bridge.viewer.original

import androidx.lifecycle.viewModelScope

import com.kakao.tv.sis.R
import com.kakao.tv.tool.util.L

import kotlinx.coroutines.launch

fun SisViewModel.onAlarmUnsubscribe(channelId: String) = viewModelScope.launch {
    try {
        if (onAlarmUnsubscribeSuccess(channelId)) {
            listItems.editListItemHeader { decrementLike() }
            suspendSnackBarMessage(R.string.ktv_sis_bottom_sheet_unsubscribe_alarm_toast_message)
        }
    } catch (e: Exception) {
        L.e(e, null)
        suspendSnackBarMessage(e.message)
    }
}
