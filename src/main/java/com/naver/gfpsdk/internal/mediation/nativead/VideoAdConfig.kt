/*
 * Supplies a video player factory and builds the player option map from common video parameters.
 */
package com.naver.gfpsdk.internal.mediation.nativead

import com.naver.gfpsdk.internal.VideoAdCommonParam

internal interface VideoAdConfig {
    fun getPlayerFactory(): VideoExtension.ExtensionAdFactory<out NdaImageViews>
    fun createPlayerOptions(videoAdCommonParam: VideoAdCommonParam): VideoExtension.ExtensionResourceMap
}
