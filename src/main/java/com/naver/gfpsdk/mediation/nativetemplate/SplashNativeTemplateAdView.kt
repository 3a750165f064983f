/*
 * Inflates a splash ad layout and hands its icon, media and ad-choices views to a GfpNativeAdView
 * when bound; the Factory creates instances from a context alone. bind applies the provider's
 * background color and shows or hides the icon. It registers the views and sizes the media width
 * from the laid-out height and the media ratio. onUserShowInterestChanged changes nothing.
 */
package com.naver.gfpsdk.mediation.nativetemplate

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout

import com.naver.gfpsdk.GfpAdChoicesView
import com.naver.gfpsdk.GfpMediaView
import com.naver.gfpsdk.GfpNativeAdView
import com.naver.gfpsdk.mediation.NativeAssetProvider
import com.naver.gfpsdk.mediation.NativeTemplateAdView

import net.daum.android.daum.R

import unnamed.NativeMediaData

class SplashNativeTemplateAdView : ConstraintLayout, NativeTemplateAdView {

    private val adChoicesView: GfpAdChoicesView
    private val iconView: ImageView
    private val mediaView: GfpMediaView

    constructor(context: Context) : this(context, null)

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int = 0
    ) : super(context, attrs, defStyleAttr) {
        LayoutInflater.from(context).inflate(R.layout.gfp__ad__splash_native_template_ad_view, this)
        adChoicesView = findViewById(R.id.ad_choices)
        iconView = findViewById(R.id.ad_icon)
        mediaView = findViewById(R.id.ad_media)
    }

    override fun bind(
        nativeAdView: GfpNativeAdView,
        nativeAssetProvider: NativeAssetProvider,
        renderingOptions: NativeTemplateAdView.RenderingOptions
    ) {
        // With no style option, or a null color, -1 is used, which as an ARGB int is opaque white.
        setBackgroundColor(nativeAssetProvider.adStyleOption?.getBackgroundColor(context) ?: -1)

        // The icon is registered with the ad view only when present; with no icon it is set to
        // GONE and never assigned.
        nativeAssetProvider.icon?.also {
            iconView.visibility = View.VISIBLE
            iconView.setImageDrawable(it.drawable)
            nativeAdView.iconView = iconView
        } ?: run {
            iconView.visibility = View.GONE
        }

        // This cast throws ClassCastException if the rendering options carry any other media data
        // type.
        val nativeMediaData = (renderingOptions.mediaData as NativeMediaData)
        val mediaRatio = nativeMediaData.ratio
        // The media width depends on the laid-out height, so it is set after layout
        post {
            // Takes 45% of the height, truncated, times the ratio: a 1000 px height and a ratio of
            // 1.5 give 450 * 1.5 = 675 px.
            val mediaContainerWidth = ((height * 0.45f).toInt() * mediaRatio).toInt()
            val layoutParams = mediaView.layoutParams
            layoutParams.width = mediaContainerWidth
            mediaView.layoutParams = layoutParams
        }

        // The ad-choices view is hidden before it is registered, and nothing here makes it visible
        // again.
        adChoicesView.visibility = View.GONE
        nativeAdView.setAdChoicesView(adChoicesView)
        nativeAdView.mediaView = mediaView
    }

    override fun onUserShowInterestChanged(
        showInterest: Boolean,
        nativeAssetProvider: NativeAssetProvider,
        renderingOptions: NativeTemplateAdView.RenderingOptions
    ) {
        // 유저 반응 체크에 따라 UI 변경 필요 시 작성
    }

    class Factory : NativeTemplateAdView.Factory {
        override fun create(context: Context): NativeTemplateAdView = SplashNativeTemplateAdView(context)
    }
}
