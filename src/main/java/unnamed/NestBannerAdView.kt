/*
 * Renders a single-image banner ad with an optional text badge and tracks its visibility for
 * impression logging. fetchAd sizes the container from adSize, builds the image through loadImage,
 * then suspends until AdImagePreDrawListener resumes it. When impression URLs exist, loadImage
 * registers an AdVisibilityListener on the image's ViewTreeObserver. Window attach re-adds that
 * listener, while detach, reset and fetchAd remove it. The layoutListener and imageView fields
 * together hold what is needed to unregister it.
 */
package unnamed

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.obleria.sdk.model.response.ObleRiaResponse
import kotlinx.coroutines.suspendCancellableCoroutine
import net.daum.android.daum.R

class NestBannerAdView(context: Context): AdBaseView(context) {

    private var imageView: ImageView? = null
    /**
     * Must be removed from imageView's observer before imageView is replaced, otherwise the old
     * listener stays registered on the old image.
     */
    private var layoutListener: AdVisibilityListener? = null
    var enableOverflow: Boolean = false
    private var impressionUrls: List<String>? = null
    /**
     * Copied from the creative's sendDuplicateImpressionLog, with null read as false, and passed
     * to every new AdVisibilityListener.
     */
    private var duplicateImpressionLog = false
    private var impressionLogged = false

    private var options: OptionalMetadata? = null

    override fun isResizable(): Boolean = !enableOverflow

    override fun reset() {
        super.reset()

        // The listener is removed before the fields are cleared, because once imageView is null
        // the observer it was added to can no longer be reached.
        layoutListener?.let { listener -> imageView?.let { imageView -> imageView.viewTreeObserver?.removeOnGlobalLayoutListener(listener) } }
        layoutListener = null
        imageView = null
        impressionLogged = false
        impressionUrls = null
        duplicateImpressionLog = false

        obleRiaLayout.layoutParams = FrameLayout.LayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT
        )
    }

    override suspend fun fetchAd(response: ObleRiaResponse) {
        shouldLogImpression = true

        layoutListener?.let { listener ->
            imageView?.let { imageView -> imageView.viewTreeObserver?.removeOnGlobalLayoutListener(listener) }
        }
        layoutListener = null
        imageView = null

        // Fluid or full-width sizes fill the parent width with wrap-content height. Any other
        // adSize uses computeAdSize truncated to Int, so 320.7 x 50.2 becomes 320 x 50. With no
        // adSize, both dimensions wrap content.
        obleRiaLayout.layoutParams = obleRiaLayout.run {
            val params =
                if (adSize?.isFluid() == true || adSize?.isFullWidth() == true) {
                    ViewGroup.LayoutParams(
                        LayoutParams.MATCH_PARENT,
                        LayoutParams.WRAP_CONTENT
                    )
                } else {
                    adSize?.let { size ->
                        val (width, height) = computeAdSize(size, null)

                        ViewGroup.LayoutParams(width.toInt(), height.toInt())
                    } ?: ViewGroup.LayoutParams(
                        LayoutParams.WRAP_CONTENT,
                        LayoutParams.WRAP_CONTENT
                    )
                }

            params
        }

        obleRiaLayout.apply {
            clipToOutline = true
            // Clipping to the outline makes the provider's outline shape clip the ad content.
            outlineProvider = RoundedOutlineProvider(this@NestBannerAdView, this)
        }

        // get(0) throws on an empty list. handleAdResponse calls isAdValid, which rejects empty
        // lists, before calling fetchAd.
        val creative = response.creatives?.get(0) ?: return

        val imageViewFrame = FrameLayout(context).apply {
            layoutParams = FrameLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT,
                Gravity.CENTER
            )
        }

        // loadImage suspends while the drawable loads. If loading fails, it returns an image with
        // no drawable.
        val adImage = loadImage(creative)
        imageViewFrame.addView(adImage)

        // Suspends until the pre-draw listener resumes the continuation
        suspendCancellableCoroutine<Unit> { continuation ->
            adImage.viewTreeObserver.addOnPreDrawListener(
                AdImagePreDrawListener(adImage, creative, this, continuation)
            )
            // A posted layout request starts a new traversal, so the pre-draw listener can run and
            // resume this coroutine.
            adImage.post { adImage.requestLayout() }

            // The badge and frame are added inside the suspend block, before resumption. Adding
            // the frame to this view is what puts the image on screen. The TextView is added even
            // when there is no badge text, and only the first badge is shown.
            val badgeFrameLayout = TextView(context)
            creative.adBadges?.get(0)?.value?.let { text ->
                val params =
                    FrameLayout.LayoutParams(
                        LayoutParams.WRAP_CONTENT,
                        LayoutParams.WRAP_CONTENT
                    )

                params.run {
                    setMargins(
                        8.toPx(),
                        8.toPx(),
                        0,
                        0
                    )
                }

                badgeFrameLayout.run {
                    layoutParams = params
                    setText(text)
                    // fontSizeUnit must already be set, or the !! throws.
                    setTextSize(fontSizeUnit!!, 12F)
                    setTypeface(null, Typeface.BOLD)
                    setTextColor(Color.rgb(179, 179, 179))
                    setBackgroundResource(R.drawable.obleria_ad_badge)
                    setPadding(
                        12.toPx(),
                        2.toPx(),
                        12.toPx(),
                        2.toPx()
                    )
                }
            }

            imageViewFrame.addView(badgeFrameLayout)
            this.addView(imageViewFrame)
        }
    }

    /**
     * Accepts only type "BANNER" with a non-empty creatives list whose first creative has at least
     * one image. Otherwise it reports code 4001 to adListener and returns false.
     */
    override fun isAdValid(response: ObleRiaResponse): Boolean {
        val isValid =
            response.type == "BANNER"
            && response.creatives?.isNotEmpty() == true
            && response.creatives[0].images?.isNotEmpty() == true

        return if (isValid) {
            true
        } else {
            adListener?.onAdFailed(StatusInfo(4001, "Invalid request"))

            return false
        }
    }

    suspend fun loadImage(creative: ObleRiaResponse.Creative): ImageView {
        val adImage = ImageView(context).apply {
            adjustViewBounds = true
        }
        // imageView is stored before the drawable loads, so reset and detach can reach it while
        // loading is still suspended.
        imageView = adImage

        adImage.run {
            val creativeImage = creative.images?.get(0) ?: return adImage
            val isNightMode = UiUtils.isNightMode(this@NestBannerAdView.context, theme)
            layoutParams = FrameLayout.LayoutParams(
                creativeImage.width.toPx(),
                creativeImage.height.toPx(),
                Gravity.CENTER
            )
            // Fixed-size banners cap the image at the creative's pixel size. Fluid and full-width
            // banners keep the default limits so the image can follow the container.
            if (adSize?.isFullWidth() != true && adSize?.isFluid() != true) {
                maxWidth = creativeImage.width.toPx()
                maxHeight = creativeImage.height.toPx()
            }

            val drawable = loadDrawable(
                context,
                creativeImage.resolveResourceUrl(isNightMode)
            )

            if (drawable != null) {
                setImageDrawable(drawable)

                setOnClickListener { onImageClick(creativeImage, creative) }

                impressionUrls = creative.impressionUrls
                duplicateImpressionLog = creative.sendDuplicateImpressionLog ?: false

                // A listener is created once per image, and only when impression URLs exist.
                // onAttachedToWindow repeats this check to re-register after a detach.
                if (layoutListener == null) {
                    imageView?.run {
                        impressionUrls?.let {
                            layoutListener = AdVisibilityListener(
                                this@NestBannerAdView,
                                duplicateImpressionLog,
                                it
                            ).also { listener -> viewTreeObserver.addOnGlobalLayoutListener(listener) }
                        }
                    }

                }
            }
        }

        return adImage
    }

    fun setOptions(options: OptionalMetadata) {
        this.options = options
        // The score is clamped to 0–20, so 35 gives 20 and -3 gives 0. A null score gives 0.
        setPartnerRadius(
            options.score?.let { score -> score.toFloat().coerceIn(0F, 20F) } ?: 0F
        )
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // Rebuilds the listener removed on detach from the stored impression URLs and duplicate
        // flag.
        if (layoutListener == null) {
            imageView?.run {
                impressionUrls?.let {
                    layoutListener = AdVisibilityListener(
                        this@NestBannerAdView,
                        duplicateImpressionLog,
                        it
                    ).also { listener -> viewTreeObserver.addOnGlobalLayoutListener(listener) }
                }
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        // This removal pairs with re-creation in onAttachedToWindow, so at most one listener stays
        // registered on the image.
        layoutListener?.let { listener -> imageView?.let { imageView -> imageView.viewTreeObserver?.removeOnGlobalLayoutListener(listener) } }
        layoutListener = null
        setVisibilityFlag(false)
    }
}
