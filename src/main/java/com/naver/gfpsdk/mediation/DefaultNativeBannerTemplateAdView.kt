/*
 * Renders a native banner ad from a fixed layout. Construction inflates the layout into this view
 * and caches its child views. bind fills each child from the asset provider, picks light or dark
 * colours from the rendering options, and registers the filled children on the given
 * GfpNativeAdView. An optional asset that is present makes its view visible and registers it,
 * while a missing one hides the view, and the ad choices view is registered on every bind. The
 * view ignores changes of user interest.
 */
package com.naver.gfpsdk.mediation

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.naver.ads.ui.NasImageView
import com.naver.gfpsdk.GfpAdChoicesView
import com.naver.gfpsdk.GfpNativeAdView

import net.daum.android.daum.R

class DefaultNativeBannerTemplateAdView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), NativeTemplateAdView {
    private val iconView: NasImageView
    private val titleView: TextView
    private val bodyView: TextView
    private val badgeView: ImageView
    private val adChoicesView: GfpAdChoicesView
    private val callToActionContainer: ViewGroup
    private val callToActionView: TextView
    private val callToActionArrow: ImageView

    init {
        val inflater = LayoutInflater.from(getContext())
        // Inflating with this as the root attaches the layout's views as children, so the
        // findViewById lookups below must come after this call.
        inflater.inflate(R.layout.gfp__ad__default_native_banner_template_ad_view, this)
        iconView = findViewById(R.id.ad_icon)
        titleView = findViewById(R.id.ad_title_advertiser)
        bodyView = findViewById(R.id.ad_body)
        badgeView = findViewById(R.id.ad_badge)
        adChoicesView = findViewById(R.id.ad_choices_view)
        callToActionContainer = findViewById(R.id.ad_call_to_action_container)
        callToActionView = findViewById(R.id.ad_call_to_action)
        callToActionArrow = findViewById(R.id.ad_call_to_action_arrow)
    }

    override fun bind(
        nativeAdView: GfpNativeAdView, nativeAssetProvider: NativeAssetProvider,
        renderingOptions: NativeTemplateAdView.RenderingOptions
    ) {
        val darkMode = renderingOptions.isDarkMode
        setBackgroundColor(
            if (darkMode) context.getColor(R.color.gfp__ad__native_banner_template_background_color_dark) else context.getColor(
                R.color.gfp__ad__native_banner_template_background_color_light
            )
        )
        val title = nativeAssetProvider.title
        val advertiser = nativeAssetProvider.advertiserName
        // Hiding the title first and showing it only when there is text resets any visibility left
        // by an earlier bind of the same view.
        titleView.visibility = GONE
        if (title != null || advertiser != null) {
            titleView.visibility = VISIBLE
            val color =
                if (darkMode) context.getColor(R.color.gfp__ad__native_banner_template_advertiser_font_color_dark) else context.getColor(
                    R.color.gfp__ad__native_banner_template_advertiser_font_color_light
                )
            titleView.setTextColor(color)
            // Title wins over advertiser name: with title null and advertiser "Acme", the view
            // shows "Acme" and is registered as the advertiser view rather than the title view.
            titleView.text = title ?: advertiser
            if (title != null) {
                nativeAdView.titleView = titleView
            } else {
                nativeAdView.advertiserView = titleView
            }
        }
        // The badge needs no asset; only its drawable changes with dark mode.
        badgeView.setImageDrawable(
            if (darkMode) context.getDrawable(R.drawable.gfp__ad__native_template_icon_badge_dark) else context
                .getDrawable(R.drawable.gfp__ad__native_template_icon_badge_light)
        )
        val body = nativeAssetProvider.body
        if (body != null) {
            bodyView.visibility = VISIBLE
            val color =
                if (darkMode) context.getColor(R.color.gfp__ad__native_banner_template_body_font_color_dark) else context.getColor(
                    R.color.gfp__ad__native_banner_template_body_font_color_light
                )
            bodyView.setTextColor(color)
            bodyView.text = body
            nativeAdView.bodyView = bodyView
        } else {
            bodyView.visibility = GONE
        }
        val callToAction = nativeAssetProvider.callToAction
        if (callToAction != null) {
            callToActionContainer.visibility = VISIBLE
            val color =
                if (darkMode) context.getColor(R.color.gfp__ad__native_banner_template_cta_font_color_dark) else context.getColor(
                    R.color.gfp__ad__native_banner_template_cta_font_color_light
                )
            callToActionView.setTextColor(color)
            callToActionView.text = callToAction
            // The container, not the text view inside it, is registered as the call to action on
            // the ad view.
            nativeAdView.callToActionView = callToActionContainer
        } else {
            callToActionContainer.visibility = GONE
        }
        val icon = nativeAssetProvider.icon
        if (icon != null) {
            iconView.visibility = VISIBLE
            val iconBorderColor =
                if (darkMode) context.getColor(R.color.gfp__ad__native_banner_template_icon_border_color_dark) else context.getColor(
                    R.color.gfp__ad__native_banner_template_icon_border_color_light
                )
            // The border colour is set on the NasImageView itself and follows dark mode like the
            // text colours.
            iconView.borderColor = iconBorderColor
            iconView.setImageDrawable(icon.drawable)
            nativeAdView.iconView = iconView
        } else {
            iconView.visibility = GONE
        }
        nativeAdView.adChoicesView = adChoicesView
    }

    /**
     * Left empty, so this template keeps its colours when user interest changes.
     */
    override fun onUserShowInterestChanged(
        showInterest: Boolean, nativeAssetProvider: NativeAssetProvider,
        renderingOptions: NativeTemplateAdView.RenderingOptions
    ) {
        // no implementation
    }

    /**
     * Builds the view from a Context alone, leaving attrs and style at their defaults.
     */
    class Factory : NativeTemplateAdView.Factory {
        override fun create(context: Context): NativeTemplateAdView {
            return DefaultNativeBannerTemplateAdView(context)
        }
    }
}
