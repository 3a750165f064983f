/*
 * Runs the view model's pending retry action when the network is usable.
 */
package com.kakao.tv.sis.bridge.viewer.original

import android.view.View

import com.kakao.tv.player.KakaoTVSDK
import com.kakao.tv.player.utils.NetworkUtils

internal class SisFragmentNetworkRetry(private val viewModel: SisViewModel) : (View) -> Unit {
    override fun invoke(view: View) = with(viewModel) {
        // On a network error the action is kept for a later tap.
        if (NetworkUtils.isError(KakaoTVSDK.getContext())) return@with

        retryAction?.invoke()
        // Cleared after running so the same retry runs at most once.
        retryAction = null
    }
}
