/*
 * Click handler that forwards a tap to onCloseClick on the reserved view's listener, and does
 * nothing when no listener is set.
 */
package com.kakao.tv.player.view.error

import android.view.View

internal class KakaoTVReservedViewOnClick1(private val kakaoTVReservedView: KakaoTVReservedView) : Function1<View, Unit> {

    override fun invoke(view: View) {
        kakaoTVReservedView.listener?.onCloseClick()
    }
}
