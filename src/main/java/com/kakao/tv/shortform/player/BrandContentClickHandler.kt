/*
 * Handles a click on a brand-content button. It posts a network-error toast when the network check
 * fails; otherwise it posts a request to open the button's landing URL as a modal with
 * authentication required.
 */
package com.kakao.tv.shortform.player

import android.view.View
import com.kakao.tv.player.KakaoTVSDK
import com.kakao.tv.player.utils.NetworkUtils
import com.kakao.tv.shortform.R
import com.kakao.tv.shortform.data.model.Slot
import com.kakao.tv.shortform.event.EventBus
import com.kakao.tv.shortform.event.ViewEvent

internal class BrandContentClickHandler(private val button: Slot.MetaData.BrandContentButton) :
    (View) -> Unit {

    override fun invoke(v: View) {
        when {
            NetworkUtils.isError(KakaoTVSDK.getContext()) -> EventBus.post(
                ViewEvent.Toast.ResourceId(
                    R.string.ktv_short_network_error_message
                )
            )
            else -> button.landingUrl?.also {
                EventBus.post(
                    ViewEvent.OpenWeb(
                        viewType = "MODAL",
                        landingUrl = it,
                        authRequired = true
                    )
                )
            }
        }
    }
}
