/*
 * Comment screen events: refresh and save-feedback signals, plus snackbars that carry either
 * literal text or a string resource id.
 */
package com.kakao.tv.shortform.event

import androidx.annotation.StringRes

sealed class CommentEvent : Event() {
    data object OnRefresh : CommentEvent()
    data object OnSaveFeedback : CommentEvent()

    sealed class SnackBar : CommentEvent() {
        data class Message(val message: String) : SnackBar()
        data class ResourceId(@StringRes val resId: Int) : SnackBar()
    }
}
