/*
 * Forwards every create call to the held factory, which starts as a VastAdPlayer factory.
 */
package com.kakao.adfit.common.media

import android.content.Context

object AdFitVideoAdPlayerFactory : AdFitVideoAdPlayer.Factory {

    private var factory: AdFitVideoAdPlayer.Factory = VastAdPlayer.Factory()

    override fun create(context: Context, path: String): AdFitVideoAdPlayer {
        return factory.create(context, path)
    }
}
