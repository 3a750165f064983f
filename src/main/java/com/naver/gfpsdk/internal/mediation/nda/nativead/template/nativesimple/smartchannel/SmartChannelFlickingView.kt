/*
 * Shows an ad's media area with its "title" label text beside it, sized and placed from the slot
 * config of the base TemplateSlotView. The companion create builds that config as a
 * SmartChannelTemplateState. bindAd sets up content, measureAllChildrenWithRatio sizes both
 * children from the config's pixel fields, and onLayout places them. When slotConfig is null,
 * measuring and layout leave the children untouched.
 */
package com.naver.gfpsdk.internal.mediation.nda.nativead.template.nativesimple.smartchannel

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.naver.ads.ui.NasFrameLayout
import com.naver.ads.ui.NasTextView
import com.naver.gfpsdk.GfpMediaView
import com.naver.gfpsdk.GfpNativeAdView
import com.naver.gfpsdk.internal.mediation.nativead.SlotAdView
import com.naver.gfpsdk.internal.mediation.nda.nativead.template.slot.TemplateSlotView
import com.naver.gfpsdk.mediation.nda.R
import unnamed.measureExactly

internal class SmartChannelFlickingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : TemplateSlotView<SmartChannelTemplateState>(context, attrs, defStyleAttr) {

    private val mediaContainer: NasFrameLayout
    private val mediaView: GfpMediaView
    private val productView: NasTextView
    init {
        LayoutInflater.from(context).inflate(R.layout.`gfp__ad__smart_channel_flicking_view`, this)
        mediaContainer = findViewById(R.id.`gfp__ad__media_container`)
        mediaView = findViewById(R.id.`gfp__ad__media`)
        productView = findViewById(R.id.`gfp__ad__product`)
    }
    override val productText: CharSequence
        get() = getTextOf(productView)
    override fun bindAd(
        nativeAdView: GfpNativeAdView,
        resolvedAdForTemplate: SlotAdView,
        isDarkMode: Boolean,
        isMediaOverlayDimEnabled: Boolean
    ) {
        // The media view is registered on every bind, whether or not a title label exists.
        nativeAdView.setMediaView(mediaView)
        // Hiding first means a rebound view with no "title" label does not keep text from an
        // earlier ad.
        productView.isVisible = false
        resolvedAdForTemplate.getLabelResource("title")?.let { productInfo ->
            productView.isVisible = true
            productView.text = productInfo.textValue
            productView.setTextColor(
                getColorById(
                    productView,
                    if (isDarkMode) R.`color`.`gfp__ad__bon_ui_neutral_foreground_subtle_1_dark` else R.`color`.`gfp__ad__bon_ui_neutral_foreground_subtle_1_light`
                )
            )
            // The product view is registered as the title view only when the label exists.
            nativeAdView.setTitleView(productView)
        }
    }

    override fun measureAllChildrenWithRatio(width: Int, height: Int) {
        slotConfig?.let { config ->
            val mediaSizePx = config.textWidth.toInt()
            // The media container is a square whose side is config.textWidth truncated to whole
            // pixels.
            mediaContainer.measureExactly(mediaSizePx, mediaSizePx)

            val productWidthPx = config.textHeight.toInt()
            val productHeightPx = config.spacing.toInt()

            val maxLines = config.maxLines
            // Text size comes from the config in raw pixels, because the config has already scaled
            // and converted it from dp.
            productView.setTextSize(TypedValue.COMPLEX_UNIT_PX, config.textSize)
            productView.maxLines = maxLines
            // The product view gets config.textHeight as its width and config.spacing as its
            // height, both truncated.
            productView.measureExactly(productWidthPx, productHeightPx)
        }
    }

    override fun onLayout(
        changed: Boolean,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int
    ) {
        slotConfig?.let { config ->
            val paddingLeftPx = config.leftMargin.toInt()
            val paddingTopPx = config.iconMargin.toInt()
            // The media container is offset from the left and top passed to onLayout by leftMargin
            // and iconMargin.
            mediaContainer.layoutAt(
                left + paddingLeftPx,
                top + paddingTopPx
            )

            val mediaRight = mediaContainer.right
            val mediaPadding = config.titlePadding

            // The product text starts titlePadding pixels past the media container's right edge,
            // and the float sum is truncated.
            val productViewStart = (mediaPadding + mediaRight).toInt()

            // Vertically centres the product text against the media container.
            val productViewTop = mediaContainer.bottom -
                    mediaContainer.measuredHeight / 2 -
                    productView.measuredHeight / 2

            // For example, a container spanning 30 to 110 (height 80) and text 40 px tall gives a
            // top of 110 - 40 - 20 = 50, so both centres sit at 70.
            productView.layoutAt(
                productViewStart,
                productViewTop
            )
        }
    }

    companion object {
        @JvmStatic
        fun create(
            parent: ViewGroup,
            resolvedAd: SlotAdView
        ): SmartChannelTemplateState {
            // Delegates so that callers on the view class get the same config the view reads in
            // measure and layout.
            return SmartChannelTemplateState.create(parent, resolvedAd)
        }
    }
}
