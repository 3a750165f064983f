/*
 * Binds and lays out a slot card with a title, a media container and a pair of call-to-action
 * buttons, sized by a NaverTodayLayout. bind wires these views into the native ad view and fills
 * their text and colours from the resolved ad. It also registers a visibility-threshold observer
 * whose callback either fades the non-highlighted button out or restores it. That observer is
 * replaced on each bind, paused and resumed with window detach and attach, and dropped in unbind.
 * Measuring skips every child until slotLayout is set.
 */
package com.naver.gfpsdk.internal.mediation.nda.nativead.template.slot.navertoday

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import com.naver.gfpsdk.GfpMediaView
import com.naver.gfpsdk.GfpNativeAdView
import com.naver.gfpsdk.internal.mediation.nativead.SlotAdView
import com.naver.gfpsdk.internal.mediation.nda.nativead.template.slot.TemplateSlotView
import com.naver.gfpsdk.mediation.nda.R
import java.lang.ref.WeakReference
import unnamed.Interpolators
import unnamed.ThresholdObserverEntry
import unnamed.ThresholdStateCallback
import unnamed.ThresholdTimeObserver
import unnamed.ViewObserver
import unnamed.VisibilityThreshold
import unnamed.measureWithSize

class NaverTodayView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : TemplateSlotView<NaverTodayLayout>(context, attrs, defStyleAttr) {

    interface Theme {
        val textColor: Int
        val quoteColorRes: Int
        val buttonStyle: NaverTodayCtaButton.Style

        /**
         * Only the non-highlighted button follows the theme; bind sets the highlighted button to
         * DARK regardless of the theme.
         */
        fun applyTo(v: NaverTodayView) {
            v.notHighlightedCta.setStyle(buttonStyle)
        }

        object LightTheme : Theme {
            override val textColor = R.color.gfp__ad__bon_ui_neutral_foreground_subtle_1_light
            override val buttonStyle = NaverTodayCtaButton.Style.LIGHT
            override val quoteColorRes = R.color.gfp__ad__naver_today_desc_quote_color_light
        }

        object DarkTheme : Theme {
            override val textColor = R.color.gfp__ad__bon_ui_neutral_foreground_subtle_1_dark
            override val buttonStyle = NaverTodayCtaButton.Style.DARK
            override val quoteColorRes = R.color.gfp__ad__naver_today_desc_quote_color_dark
        }
    }

    val mediaContainer: FrameLayout by lazy { findViewById(R.id.media_container) }
    val mediaView: GfpMediaView by lazy { findViewById(R.id.media) }
    val titleView: TextView by lazy { findViewById(R.id.title) }
    val ctaContainer: ViewGroup by lazy {
        findViewById(R.id.gfp__ad__naver_today_cta_container)
    }
    val notHighlightedCta: NaverTodayCtaButton by lazy {
        findViewById(R.id.gfp__ad__naver_today_cta_not_highlighted)
    }
    val highlightedCta: NaverTodayCtaButton by lazy {
        findViewById(R.id.gfp__ad__naver_today_cta_highlighted)
    }

    private var subscription: ViewObserver? = null

    /**
     * For example, a title of "Sale", no image description and a CTA of "Go" give "Sale Go". Blank
     * parts are dropped as well as null ones.
     */
    override val descriptionText: CharSequence
        get() = listOf(titleView.text, mediaView.contentDescription, notHighlightedCta.ctaText)
            .filterNotNull()
            .filterNot { it.isBlank() }
            .joinToString(" ")

    /**
     * Runs the non-highlighted button's alpha from 1 to 0 over 400 ms. Nothing restores the alpha
     * when the animation ends, so the button stays transparent until resetCtaAlpha or the next
     * bind.
     */
    private val fadeAnimator = ValueAnimator.ofFloat(1f, 0f).apply {
        duration = 400L
        interpolator = Interpolators.fadeInterpolator
        addUpdateListener { notHighlightedCta.alpha = it.animatedValue as Float }
    }

    init {
        inflate(context, R.layout.gfp__ad__naver_today_view, this)
    }

    /**
     * INVISIBLE hides a view while keeping it in measuring and layout.
     */
    fun bindVisibility(resolvedAd: SlotAdView) {
        val hasText = joinTitleAndBody(resolvedAd).isNotEmpty()
        titleView.visibility = if (hasText) VISIBLE else INVISIBLE

        val cta = resolvedAd.getLabelAsset("call_to_action")?.textValue
        ctaContainer.visibility = if (cta != null) VISIBLE else INVISIBLE
    }

    override fun bind(
        nativeAdView: GfpNativeAdView,
        resolvedAdForTemplate: SlotAdView,
        isDarkMode: Boolean,
        isMediaOverlayDimEnabled: Boolean
    ) {
        bindVisibility(resolvedAdForTemplate)
        nativeAdView.mediaView = mediaView
        nativeAdView.callToActionView = ctaContainer
        nativeAdView.titleView = titleView

        val mainImage = resolvedAdForTemplate.getImageAsset("main_image")
        mediaView.contentDescription = mainImage?.describeImage()

        val ctaLabel = resolvedAdForTemplate.getLabelAsset("call_to_action")
        notHighlightedCta.setBoundAd(ctaLabel)
        // This uses the button's current style colour. theme.applyTo at the end of bind repaints
        // the background with the theme's style, so that call has to stay after this one.
        notHighlightedCta.setHighlighted(false)
        // Clears any fade left over from a previous bind.
        notHighlightedCta.alpha = 1f

        // setHighlighted has to follow setStyle here, otherwise setStyle would overwrite the
        // highlight background.
        highlightedCta.setStyle(NaverTodayCtaButton.Style.DARK)
        highlightedCta.setBoundAd(ctaLabel)
        highlightedCta.setHighlighted(true)

        // Unsubscribing the previous observer first keeps repeated binds from leaving several
        // observers sending fade callbacks.
        subscription?.unsubscribe()
        // The callback holds this view only weakly, and onStateChanged does nothing once the view
        // has been collected.
        val weakThis = WeakReference(this)
        val callback = ThresholdStateCallback { prev, next -> onStateChanged(weakThis, prev, next) }
        val observer = ThresholdTimeObserver(this, VisibilityThreshold.DEFAULT)
        // The observer's callback list is only changed while holding observer.lock.
        synchronized(observer.lock) {
            observer.callbacks.add(callback)
        }
        observer.activate(false)
        subscription = observer

        val theme = if (isDarkMode) Theme.DarkTheme else Theme.LightTheme
        this.titleView.apply {
            text = joinTitleAndBody(resolvedAdForTemplate)
            setTextColor(this@NaverTodayView.getColorById(theme.textColor))
        }
        theme.applyTo(this)
    }

    fun restartFadeAnimation() {
        // Cancelling first stops any fade in progress, so start runs again from alpha 1.
        fadeAnimator.cancel()
        fadeAnimator.start()
    }

    fun resetCtaAlpha() {
        notHighlightedCta.alpha = 1f
    }

    override fun unbind() {
        super.unbind()
        // Stopping the observer here means no more state callbacks reach this view after unbind.
        subscription?.unsubscribe()
        subscription = null
    }

    override fun measureAllChildrenWithRatio(width: Int, height: Int) {
        val layout = slotLayout ?: return

        // Media width in pixels, shared by the media and CTA containers so that both have the same
        // width.
        val mediaRatio = layout.mediaWidthPx.toInt()
        val mediaRatioHeight = layout.contentHeightPx.toInt()
        mediaContainer.measureWithSize(mediaRatio, mediaRatioHeight)
        notHighlightedCta.applyLayout(layout)
        highlightedCta.applyLayout(layout)

        ctaContainer.measureWithSize(mediaRatio, layout.ctaHeightPx)

        // Setting maxLines caps the title at the line count the layout used to size the title
        // block.
        titleView.maxLines = layout.maxLines
        titleView.measureWithSize(layout.contentWidthPx, layout.titleHeightPx.toInt())
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        subscription?.activate(false)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        (subscription as ThresholdTimeObserver?)?.deactivate(false)
        fadeAnimator.cancel()
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        titleView.layoutAt(slotLayout?.titleMarginStartPx ?: 0, 0)
        // Centres the media horizontally and stacks the media and then the CTA flush with the
        // bottom. For example, a width of 1080 with a 1080 media gives x 0. A height of 1400 with
        // a 1000 media and a 120 CTA gives y 280, and the CTA's top is then at 1280.
        val x = (measuredWidthOrZero - mediaContainer.measuredWidth) / 2
        val y = measuredHeightOrZero - mediaContainer.measuredHeight - ctaContainer.measuredHeight
        mediaContainer.layoutAt(x, y)

        ctaContainer.layoutAt(x, mediaContainer.bottom)
    }

    companion object {
        const val DEFAULT_ID = 0L

        /**
         * A missing title or body is skipped. With neither, the result is empty, which
         * bindVisibility uses to hide the title.
         */
        fun joinTitleAndBody(resolvedAd: SlotAdView) =
            arrayOf("title", "body")
                .mapNotNull { resolvedAd.getLabelAsset(it)?.textValue }
                .joinToString(" ")

        // Fades out the plain CTA when the observed entry turns foreground, otherwise shows it again.
        private fun onStateChanged(
            weakThis: WeakReference<NaverTodayView>,
            prev: ThresholdObserverEntry,
            next: ThresholdObserverEntry
        ) {
            val view = weakThis.get() ?: return
            if (next.isForeground()) {
                view.restartFadeAnimation()
            } else {
                view.resetCtaAlpha()
            }
        }

        /**
         * Builds the layout from the same joined text the title shows, so the counted lines match
         * what is displayed.
         */
        fun create(parent: ViewGroup, resolvedAd: SlotAdView): NaverTodayLayout {
            val title = NaverTodayView.joinTitleAndBody(resolvedAd)
            return NaverTodayLayout.create(parent, title)
        }
    }
}
