/*
 * Defines a closed hierarchy of view events, grouped into nested sealed families so a `when` over
 * ViewEvent or over one family can be checked for exhaustiveness. Payload-free events are data
 * objects, and events that carry values are data classes that compare by value.
 */
package com.kakao.tv.sis.bridge.viewer.original

import androidx.annotation.StringRes
import com.kakao.tv.sis.domain.model.ChannelAlarm

sealed class ViewEvent {
    sealed class SnackBar : ViewEvent() {
        data class Message(val message: String?) : SnackBar()
        data class ResourceId(@StringRes val resId: Int) : SnackBar()
    }

    sealed class Toast : ViewEvent() {
        /**
         * Unlike SnackBar.Message, the message defaults to null, so Message() needs no argument.
         */
        data class Message(val message: String? = null) : Toast()
        data class ResourceId(@StringRes val resId: Int) : Toast()
    }
    data object OpenComment : ViewEvent()
    data object CloseDialog : ViewEvent()
    data object CloseComment : ViewEvent()
    data object ClearInputComment : ViewEvent()
    data object NeedLogin : ViewEvent()
    data object Unfold : ViewEvent()
    data object OnRefreshComment : ViewEvent()
    data object ShareVideo : ViewEvent()

    /**
     * Both extra values default to null, so SendPct("x") carries only the action.
     */
    data class SendPct(val action: String, val value1: String? = null, val value2: String? = null) : ViewEvent()
    data class OpenWeb(val url: String?) : ViewEvent()
    data class LiveChat(val url: String?) : ViewEvent()
    data class SeekTo(val timeInMills: Long) : ViewEvent()

    /**
     * This NeedLogin is a different object from the top-level ViewEvent.NeedLogin, so a branch
     * matching one never matches the other.
     */
    sealed class OnResultLike : ViewEvent() {
        data object Success : OnResultLike()
        data class Error(val message: String?) : OnResultLike()
        data object NeedLogin : OnResultLike()
    }

    sealed class OnResultComment : ViewEvent() {
        data object Success : OnResultComment()
        data class Error(val message: String? = null) : OnResultComment()
        data object NeedLogin : OnResultComment()
    }

    sealed class Alarm : ViewEvent() {
        /**
         * Holds the current alarm mode next to one url for each of the three selectable settings.
         */
        data class Selector(
            val checkAlarm: ChannelAlarm.Mode,
            val isTalkChannelSub: Boolean,
            val urlAlarmAll: String,
            val urlAlarmOff: String,
            val urlAlarmSmart: String
        ) :
            Alarm()

        data class Dialog(
            val type: ChannelAlarm.Type,
            val isSubscribe: Boolean,
            val channelTitle: String,
            val alarmNotice: String,
            val subscribeUrl: String
        ) : Alarm()
    }
}
