package com.naver.gfpsdk.internal.mediation.nativead

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import unnamed.AdTheme
import unnamed.CompanionManager
import unnamed.LazyLoadingListener
import unnamed.LazyLoadingOptions

/**
 * Media Rendering Options
 *
 * @param mediaView gfp media view
 * @property mediaExtensionRenderingOptions media extension rendering options
 * @property mediaBackgroundType media background type
 * @property enableMediaOverlayDim media overlay dim state
 * @property resolvedTheme resolved theme [AdTheme]
 * @property adMuteView ad mute view
 * @property lazyLoadingOptions lazy loading options
 * @property lazyLoadingListener lazy loading listener
 * @property imageBadgeViews imageBadge views
 * @property friendlyObstructionViews friendly Obstruction views
 *
 * Media rendering options for native ad media.
 */
data class MediaRenderingOptions(
    override val clickHandler: CompanionManager,
    val mediaView: ViewGroup,
    val mediaExtensionRenderingOptions: MediaExtensionRenderingOptions,
    val mediaBackgroundType: MediaBackgroundType,
    val enableMediaOverlayDim: Boolean,
    val resolvedTheme: AdTheme,
    val adMuteView: AdMuteView?,
    val lazyLoadingOptions: LazyLoadingOptions? = null,
    var lazyLoadingListener: LazyLoadingListener? = null,
    val imageBadgeViews: Map<String, ImageView> = emptyMap(),
    val friendlyObstructionViews: Set<View>? = null
) : ClickHandlerHost {

    /**
     * Clickable views are the friendly-obstruction set, so any view passed as a friendly
     * obstruction is also clickable. This is null when no set is given.
     */
    override val clickableViews: Set<View>?
        get() = friendlyObstructionViews

    enum class MediaBackgroundType {
        NONE,
        BLACK,
        BLUR
    }
}
