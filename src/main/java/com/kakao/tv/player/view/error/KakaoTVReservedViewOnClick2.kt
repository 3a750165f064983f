/*
 * Click handler that toggles the tapped view's selected state and reports the new state to the
 * reserved view's listener, if there is one.
 */
package com.kakao.tv.player.view.error

import android.view.View

internal class KakaoTVReservedViewOnClick2(private val kakaoTVReservedView: KakaoTVReservedView) : Function1<View, Unit> {

    override fun invoke(view: View) {
        view.isSelected = !view.isSelected
        kakaoTVReservedView.listener?.onSelectedChanged(view.isSelected)
    }
}
