package com.kakao.tv.shortform.event

import androidx.annotation.StringRes
import com.kakao.tv.shortform.data.model.Slot.MetaData
import com.kakao.tv.shortform.utils.Priority

/**
 * Events from the short-form feed's views (its view holders, controller and the fragment itself) to
 * the feed fragment, which handles them in onViewEvent. The names are the view holders'; the
 * fragment's own events (Refresh, Resume, Promo, OpenSub, Share, Alert, Link, Overlay) follow;
 * the fragment's action snackbar is SnackBar.ActionButton.
 */
sealed class ViewEvent : Event() {
    sealed class SnackBar : ViewEvent() {
        data class ActionButton(
            val title: String,
            val message: String,
            val linkUrl: String,
            val label: String
        ) : SnackBar()

        data class Hint(val hint: String) : SnackBar()

        data object Lte3gsToast : SnackBar()
    }

    sealed class Toast : ViewEvent() {
        data class ResourceId(@StringRes val resId: Int) : Toast()
    }

    data object NeedLogin : ViewEvent()

    data object NextPlayer : ViewEvent()

    data object SwipeBack : ViewEvent()

    data object OpenRecommendSortComment : ViewEvent()

    data class OpenComment(val isLandscape: Boolean) : ViewEvent()

    data class OpenFeedView(val url: String) : ViewEvent()

    data class OpenWeb(val viewType: String?, val landingUrl: String?, val authRequired: Boolean) : ViewEvent()

    data class ShowCoachMark(val onDismiss: () -> Unit) : ViewEvent()

    data class TalkShare(val item: MetaData?) : ViewEvent()

    data class MoreMenu(val item: MetaData?) : ViewEvent()

    data object Refresh : ViewEvent()

    data object Resume : ViewEvent()

    data object Promo : ViewEvent()

    data class OpenSub(val url: String?) : ViewEvent()

    data class Share(val msg: String, val copy: String) : ViewEvent()

    sealed class Alert : ViewEvent() {
        internal data class ShowAlert(@StringRes val textResId: Int, val priority: Priority) : Alert()
    }

    data class Link(val url: String?, val shouldCheckDialog: Boolean, val pair: String?) : ViewEvent()

    sealed class Overlay : ViewEvent() {
        data class Toast(val duration: Int, val message: String) : Overlay()

        data object Unsupported : Overlay()
    }
}
