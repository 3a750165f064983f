/*
 * Renders a native ad with media from a fixed layout and animates its call-to-action colours when
 * the user shows interest. The constructor inflates the layout and caches its children. bind fills
 * them from the asset provider, colours them for light or dark mode, and registers them on the
 * GfpNativeAdView, including the media and ad choices views. onUserShowInterestChanged stores the
 * flag in userShowInterest, then either animates the call to action to its interest colours or
 * sets its normal colours at once. applyColors reads that shared flag, so it reflects the most
 * recent change rather than the one that started an animation.
 */
package com.naver.gfpsdk.mediation

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.naver.ads.ui.NasFrameLayout
import com.naver.gfpsdk.GfpAdChoicesView
import com.naver.gfpsdk.GfpMediaView
import com.naver.gfpsdk.GfpNativeAdView

import net.daum.android.daum.R

import unnamed.MiscUtils

class DefaultNativeTemplateAdView : ConstraintLayout, NativeTemplateAdView {
    private val iconContainer: NasFrameLayout
    private val iconView: ImageView
    private val titleView: TextView
    private val badgeView: ImageView
    private val adChoicesView: GfpAdChoicesView
    private val mediaView: GfpMediaView
    private val bodyView: TextView
    private val callToActionContainer: NasFrameLayout
    private val callToActionView: TextView
    private val callToActionArrow: ImageView

    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
    ) : super(context, attrs, defStyleAttr) {
        val inflater = LayoutInflater.from(context)
        inflater.inflate(R.layout.gfp__ad__default_native_template_ad_view, this)
        iconContainer = findViewById(R.id.ad_icon_container)
        iconView = findViewById(R.id.ad_icon)
        titleView = findViewById(R.id.ad_title_advertiser)
        badgeView = findViewById(R.id.ad_badge)
        adChoicesView = findViewById(R.id.ad_choices_view)
        mediaView = findViewById(R.id.ad_media)
        bodyView = findViewById(R.id.ad_body)
        callToActionContainer = findViewById(R.id.ad_call_to_action_container)
        callToActionView = findViewById(R.id.ad_call_to_action)
        callToActionArrow = findViewById(R.id.ad_call_to_action_arrow)
    }

    /**
     * Last value passed to onUserShowInterestChanged; it starts false, and applyColors uses it to
     * choose between interest and normal colours.
     */
    private var userShowInterest = false
    override fun bind(
        nativeAdView: GfpNativeAdView, nativeAssetProvider: NativeAssetProvider,
        renderingOptions: NativeTemplateAdView.RenderingOptions
    ) {
        // Each colour helper resolves a resource by renderingOptions.isDarkMode, so rebinding with
        // other options recolours the whole view.
        setBackgroundColor(backgroundColor(renderingOptions))
        val title = nativeAssetProvider.title
        val advertiser = nativeAssetProvider.advertiserName
        titleView.visibility = View.GONE
        if (title != null || advertiser != null) {
            titleView.visibility = View.VISIBLE
            titleView.setTextColor(advertiserColor(renderingOptions))
            // Title wins over advertiser name; with only an advertiser name, the same view shows
            // it and is registered as the advertiser view instead.
            titleView.text = title ?: advertiser
            if (title != null) {
                nativeAdView.titleView = titleView
            } else {
                nativeAdView.advertiserView = titleView
            }
        }
        badgeView.setImageDrawable(badgeDrawable(renderingOptions))
        val body = nativeAssetProvider.body
        if (body != null) {
            bodyView.visibility = View.VISIBLE
            bodyView.setTextColor(bodyColor(renderingOptions))
            bodyView.text = body
            nativeAdView.bodyView = bodyView
        } else {
            bodyView.visibility = View.GONE
        }
        val callToAction = nativeAssetProvider.callToAction
        if (callToAction != null) {
            callToActionContainer.visibility = View.VISIBLE
            // The call to action gets four colours here: background, border, arrow tint and text.
            // Only background, text and arrow later change with user interest, while the border
            // keeps this colour.
            callToActionContainer.setBackgroundColor(ctaBackgroundColor(renderingOptions))
            callToActionContainer.borderColor = ctaBorderColor(renderingOptions)
            callToActionArrow.backgroundTintList =
                ColorStateList.valueOf(ctaArrowColor(renderingOptions))
            callToActionView.setTextColor(ctaFontColor(renderingOptions))
            callToActionView.text = callToAction
            // The container is registered as the call to action, not the text view inside it.
            nativeAdView.callToActionView = callToActionContainer
        } else {
            callToActionContainer.visibility = View.GONE
        }
        val icon = nativeAssetProvider.icon
        if (icon != null) {
            // Visibility is set on iconContainer, while the image goes to iconView and iconView is
            // the view that gets registered.
            iconContainer.visibility = View.VISIBLE
            iconView.setImageDrawable(icon.drawable)
            nativeAdView.iconView = iconView
        } else {
            iconContainer.visibility = View.GONE
        }
        nativeAdView.adChoicesView = adChoicesView
        // Media and ad choices views are registered on every bind, whatever assets are present.
        nativeAdView.mediaView = mediaView
    }

    override fun onUserShowInterestChanged(
        showInterest: Boolean,
        nativeAssetProvider: NativeAssetProvider, renderingOptions: NativeTemplateAdView.RenderingOptions
    ) {
        // Storing the flag first matters: applyColors, which also runs when an animation is
        // cancelled, reads this field rather than the argument.
        userShowInterest = showInterest
        if (userShowInterest) {
            animateColorChange(nativeAssetProvider, renderingOptions)
        } else {
            applyColors(nativeAssetProvider, renderingOptions)
        }
    }

    /**
     * Sets the three call-to-action colours without animation: interest colours when
     * userShowInterest is true, and the normal dark- or light-mode colours otherwise. The border
     * is not touched.
     */
    private fun applyColors(
        nativeAssetProvider: NativeAssetProvider,
        renderingOptions: NativeTemplateAdView.RenderingOptions
    ) {
        if (userShowInterest) {
            callToActionContainer.setBackgroundColor(resolveCtaBackground(nativeAssetProvider))
            callToActionView.setTextColor(ctaFontColorInverted())
            callToActionArrow.backgroundTintList =
                ColorStateList.valueOf(ctaArrowColorInverted())
        } else {
            callToActionContainer.setBackgroundColor(ctaBackgroundColor(renderingOptions))
            callToActionView.setTextColor(ctaFontColor(renderingOptions))
            callToActionArrow.backgroundTintList =
                ColorStateList.valueOf(ctaArrowColor(renderingOptions))
        }
    }

    /**
     * Runs three 500 ms ARGB animators together, one each for the call-to-action background, text
     * and arrow tint. Each starts from the normal colour for the current mode, not from whatever
     * is on screen. Nothing is done at the end; a cancel calls applyColors to set whatever colours
     * the flag selects at that moment.
     */
    private fun animateColorChange(
        nativeAssetProvider: NativeAssetProvider,
        renderingOptions: NativeTemplateAdView.RenderingOptions
    ) {
        // ofArgb interpolates alpha, red, green and blue separately, so the in-between values are
        // colour blends rather than a numeric average of the packed ints.
        val backgroundColorAnimator = ValueAnimator.ofArgb( // background to background_interest
            ctaBackgroundColor(renderingOptions), resolveCtaBackground(nativeAssetProvider)
        )
        backgroundColorAnimator.duration = ANIMATION_DURATION
        backgroundColorAnimator.addUpdateListener { anim: ValueAnimator ->
            setCtaBackgroundFromAnimator(anim)
        }
        val fontColorAnimator = ValueAnimator.ofArgb(  // font to font_interest
            ctaFontColor(renderingOptions), ctaFontColorInverted()
        )
        fontColorAnimator.duration = ANIMATION_DURATION
        fontColorAnimator.addUpdateListener { anim: ValueAnimator ->
            setCtaTextColor(anim)
        }
        val arrowColorAnimator = ValueAnimator.ofArgb(  // arrow to arrow_interest
            ctaArrowColor(renderingOptions), ctaArrowColorInverted()
        )
        arrowColorAnimator.duration = ANIMATION_DURATION
        arrowColorAnimator.addUpdateListener { anim: ValueAnimator ->
            setArrowTint(anim)
        }
        val animatorSet = AnimatorSet()
        animatorSet.playTogether(backgroundColorAnimator, fontColorAnimator, arrowColorAnimator)
        animatorSet.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                // no implementation
            }

            override fun onAnimationEnd(animation: Animator) {
                // no implementation
            }

            // A cancel leaves the colours part way. applyColors replaces them with the final
            // colours for the current flag: interest colours if it is still true, or normal ones
            // if it was cleared meanwhile.
            override fun onAnimationCancel(animation: Animator) {
                applyColors(nativeAssetProvider, renderingOptions)
            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        })
        animatorSet.start()
    }

    /**
     * This and the helpers below pick the _dark resource when isDarkMode is true and the _light
     * one otherwise. The two inverted helpers take no options and return one colour for both
     * modes.
     */
    private fun backgroundColor(renderingOptions: NativeTemplateAdView.RenderingOptions): Int {
        return if (renderingOptions.isDarkMode) context.getColor(R.color.gfp__ad__native_template_background_color_dark) else context.getColor(
            R.color.gfp__ad__native_template_background_color_light
        )
    }

    private fun advertiserColor(renderingOptions: NativeTemplateAdView.RenderingOptions): Int {
        return if (renderingOptions.isDarkMode) context.getColor(R.color.gfp__ad__native_template_advertiser_font_color_dark) else context.getColor(
            R.color.gfp__ad__native_template_advertiser_font_color_light
        )
    }

    private fun bodyColor(renderingOptions: NativeTemplateAdView.RenderingOptions): Int {
        return if (renderingOptions.isDarkMode) context.getColor(R.color.gfp__ad__native_template_body_font_color_dark) else context.getColor(
            R.color.gfp__ad__native_template_body_font_color_light
        )
    }

    private fun ctaBackgroundColor(renderingOptions: NativeTemplateAdView.RenderingOptions): Int {
        return if (renderingOptions.isDarkMode) context.getColor(R.color.gfp__ad__native_template_cta_background_color_dark) else context.getColor(
            R.color.gfp__ad__native_template_cta_background_color_light
        )
    }

    private fun ctaBorderColor(renderingOptions: NativeTemplateAdView.RenderingOptions): Int {
        return if (renderingOptions.isDarkMode) context.getColor(R.color.gfp__ad__native_template_cta_border_color_dark) else context.getColor(
            R.color.gfp__ad__native_template_cta_border_color_light
        )
    }

    private fun ctaArrowColor(renderingOptions: NativeTemplateAdView.RenderingOptions): Int {
        return if (renderingOptions.isDarkMode) context.getColor(R.color.gfp__ad__native_template_cta_arrow_color_dark) else context.getColor(
            R.color.gfp__ad__native_template_cta_arrow_color_light
        )
    }

    private fun ctaFontColor(renderingOptions: NativeTemplateAdView.RenderingOptions): Int {
        return if (renderingOptions.isDarkMode) context.getColor(R.color.gfp__ad__native_template_cta_font_color_dark) else context.getColor(
            R.color.gfp__ad__native_template_cta_font_color_light
        )
    }

    private fun ctaFontColorInverted(): Int {
        return context.getColor(R.color.gfp__ad__native_template_cta_font_color_inverted)
    }

    private fun ctaArrowColorInverted(): Int {
        return context.getColor(R.color.gfp__ad__native_template_cta_arrow_color_inverted)
    }

    private fun badgeDrawable(renderingOptions: NativeTemplateAdView.RenderingOptions): Drawable? {
        return if (renderingOptions.isDarkMode) context.getDrawable(R.drawable.gfp__ad__native_template_icon_badge_dark) else context.getDrawable(
            R.drawable.gfp__ad__native_template_icon_badge_light
        )
    }

    /**
     * Background for the interest state: the highlighted colour from callToActionWithOption when
     * that option exists and yields a colour for this context, else the inverted resource colour.
     * The result is both the animation target and what applyColors sets.
     */
    private fun resolveCtaBackground(nativeAssetProvider: NativeAssetProvider): Int {
        val buttonStyle = nativeAssetProvider.callToActionWithOption
        if (buttonStyle != null) {
            val highlightedColor = buttonStyle.getHighlightedBgColor(context)
            if (highlightedColor != null) {
                return highlightedColor
            }
        }
        return context.getColor(R.color.gfp__ad__native_template_cta_background_color_inverted)
    }

    /**
     * The animators are built with ofArgb, so their values are Int colours and the cast holds; the
     * text and background setters below read the value the same way.
     */
    private fun setArrowTint(anim: ValueAnimator) {
        val animatedValue = MiscUtils.getAnimatedValueNonNull(anim) as Int
        callToActionArrow.backgroundTintList = ColorStateList.valueOf(animatedValue)
    }

    private fun setCtaTextColor(anim: ValueAnimator) {
        val animatedValue = MiscUtils.getAnimatedValueNonNull(anim) as Int
        callToActionView.setTextColor(animatedValue)
    }

    private fun setCtaBackgroundFromAnimator(anim: ValueAnimator) {
        val animatedValue = MiscUtils.getAnimatedValueNonNull(anim) as Int
        callToActionContainer.setBackgroundColor(animatedValue)
    }

    /**
     * Builds the view from a Context alone, leaving attrs and style at their defaults.
     */
    class Factory : NativeTemplateAdView.Factory {
        override fun create(context: Context): NativeTemplateAdView {
            return DefaultNativeTemplateAdView(context)
        }
    }

    companion object {
        /**
         * Duration of the animations for colour changes.
         */
        private const val ANIMATION_DURATION = 500L
    }
}
