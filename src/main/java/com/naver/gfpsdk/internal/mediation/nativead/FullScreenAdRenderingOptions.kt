/*
 * Turns one full-screen ad's click handler, optional media view and friendly obstruction views
 * into rendering options for either an inline markup banner or a full-screen media player. Both
 * builders share the same clickHandler. Only the full-screen builder reads mediaView, and it
 * passes the obstruction views on as clickable views.
 */
package com.naver.gfpsdk.internal.mediation.nativead

import android.view.View
import unnamed.AdTheme
import unnamed.AdType
import unnamed.BannerAdOptions
import unnamed.BannerLayoutType
import unnamed.ClickHandler
import unnamed.MultiModeHandler

internal data class FullScreenAdRenderingOptions(
    override val clickHandler: ClickHandler,
    val mediaView: NdaMediaView?,
    override val friendlyObstructionViews: Set<View>? = null,
) : ClickHandlerHost {

    fun createInlineOptions() =
        MarkupAdRenderingOptions(
            clickHandler = clickHandler,
            adType = AdType.INLINE,
            isAdContainer = false,
            bannerLayoutType = BannerLayoutType.FLUID,
            adOptions = BannerAdOptions()
        )


    /**
     * The full-screen path needs mediaView. A null value is routed to
     * MultiModeHandler.throwNullPointer, so set it before choosing this layout.
     */
    fun createFullScreenOptions() =
        MediaRenderingOptions(
            clickHandler = clickHandler,
            mediaView = mediaView ?: MultiModeHandler.throwNullPointer(
                "MediaView is null on FullScreenAd Layout"
            ),
            mediaExtensionRenderingOptions = MediaExtensionRenderingOptions(
                adTheme = AdTheme.SYSTEM,
                tickListenerFrequency = 0
            ),
            mediaBackgroundType = MediaRenderingOptions.MediaBackgroundType.BLACK,
            showSoundOnStartMuted = false,
            adTheme = AdTheme.SYSTEM,
            autoPlayConfig = null,
            clickableViews = friendlyObstructionViews
        )
}
