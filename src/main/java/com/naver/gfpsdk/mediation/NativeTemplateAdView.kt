/*
 * Defines what a template ad view must do: bind assets with rendering options, react to
 * user-interest changes, and be created from a Context through a Factory; RenderingOptions bundles
 * the visual key, media data and dark-mode flag.
 */
package com.naver.gfpsdk.mediation

import android.content.Context
import com.naver.gfpsdk.GfpNativeAdView
import unnamed.MediaData

internal interface NativeTemplateAdView {

    fun bind(
        nativeAdView: GfpNativeAdView?,
        nativeAssetProvider: NativeAssetProvider,
        renderingOptions: RenderingOptions
    )

    fun onUserShowInterestChanged(
        showInterest: Boolean,
        nativeAssetProvider: NativeAssetProvider,
        renderingOptions: RenderingOptions
    )

    fun interface Factory {
        fun create(context: Context): NativeTemplateAdView
    }

    data class RenderingOptions(
        val visualKey: String?,
        val mediaData: MediaData,
        val isDarkMode: Boolean
    )

}
