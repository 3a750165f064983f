/*
 * Handles a click on an action button. If the network check reports an error, it posts a
 * network-error toast. Otherwise it records tracking events and posts a request to open the button
 * item's landing URL with authentication required. A button with no item does nothing past the
 * network check.
 */
package com.kakao.tv.shortform.player

import android.view.View
import com.kakao.tv.player.KakaoTVSDK
import com.kakao.tv.player.utils.NetworkUtils
import com.kakao.tv.shortform.R
import com.kakao.tv.shortform.data.model.Slot
import com.kakao.tv.shortform.event.EventBus
import com.kakao.tv.shortform.event.ViewEvent
import com.kakao.tv.shortform.utils.PctTracker
import com.kakao.tv.shortform.utils.PlayerTiaraTracker

internal class ActionButtonClickHandler(
    private val button: Slot.MetaData.ActionButton,
    private val holder: ShortFormPlayerViewHolder
) : (View) -> Unit {

    override fun invoke(v: View) {
        when {
            // The network check runs first, so while it reports an error the toast is the only
            // effect and no tracking or navigation happens.
            NetworkUtils.isError(KakaoTVSDK.getContext()) -> EventBus.post(
                ViewEvent.Toast.ResourceId(
                    R.string.ktv_short_network_error_message
                )
            )
            else -> button.item?.apply {
                // The click-tracking event is sent only when the item carries a tracking
                // parameter.
                clickTrackingParam?.also {
                    PctTracker.track("action_button", button.actionType, clickTrackingParam = it)
                }

                // A null source type is sent as an empty string; any other value is lowercased
                // first.
                PlayerTiaraTracker.track(
                    holder.feedType,
                    "액션버튼 클릭",
                    "Action_btn",
                    button.sourceType?.lowercase() ?: ""
                )
                EventBus.post(
                    ViewEvent.OpenWeb(
                        viewType = button.viewType,
                        landingUrl = landingUrl,
                        authRequired = true
                    )
                )
            }
        }
    }
}
