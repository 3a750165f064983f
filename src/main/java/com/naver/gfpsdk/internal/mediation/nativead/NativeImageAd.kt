/*
 * Renders an image-type native ad into the media view from the rendering options, and can sweep a
 * lighting graphic across the image. The constructor needs a main_image resource and an IMAGE
 * media type. renderAd rebuilds the view stack: the image view from the factory, an optional dim
 * shade and, for LIGHTING, a hidden lighting view. The factory callback shows a placeholder, swaps
 * in the loaded drawable, or reports a lazy media failure. The lighting sweep needs both a loaded
 * image and a met visibility condition from onVisibilityChanged, in either order, and destroy
 * clears this state.
 */
package com.naver.gfpsdk.internal.mediation.nativead

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.drawable.Drawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.animation.PathInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.annotation.VisibleForTesting
import androidx.core.graphics.toColorInt
import java.lang.ref.WeakReference
import net.daum.android.daum.R
import unnamed.ImageLoadCallback
import unnamed.ImageViewFactory
import unnamed.MediaType
import unnamed.NativeAdLoadState
import unnamed.Placeholder

/**
 * [NativeImageAd]는 이미지 타입(`MediaType.IMAGE`) 네이티브 광고의 미디어 렌더러입니다.
 */
internal class NativeImageAd(
    resolvedAd: ResolvedAd,
    private val imageViewFactory: ImageViewFactory,
    private val motionType: MotionType = MotionType.NONE,
) : NdaMediaRenderer(resolvedAd, toMotionStyle(motionType)) {
    /**
     * Held weakly so the renderer does not keep the image view alive; getImageWidth reads 0 once
     * the reference is cleared.
     */
    private var imageViewRef: WeakReference<ImageView>? = null

    /**
     * The placeholder currently above the image: onViewCreated sets it and onImageLoaded removes
     * it, while on load failure it stays in the media view.
     */
    @VisibleForTesting
    internal var overlayView: View? = null

    /**
     * Created by renderAd only for LIGHTING and nulled by destroy; while it is null,
     * startLightingAnimationIfReady cannot start anything.
     */
    private var lightingView: ImageView? = null
    private var lightingAnimator: ValueAnimator? = null

    @VisibleForTesting
    internal var isAnimationStarted = false
    /**
     * Counts delayed restarts; onAnimationEnd posts another restart only while this is below
     * LOOP_LIMIT.
     */
    private var restartCount: Int = 0

    /**
     * Set by onImageLoaded; together with isConditionMet it is one of the two inputs
     * startLightingAnimationIfReady waits for.
     */
    @VisibleForTesting
    internal var isImageLoaded: Boolean = false

    /**
     * Latest isMetCondition seen by onVisibilityChanged; unlike isImageLoaded it can drop back to
     * false outside destroy.
     */
    @VisibleForTesting
    internal var isConditionMet: Boolean = false

    /**
     * Called from both onImageLoaded and onVisibilityChanged, so the sweep starts on whichever of
     * the two events arrives last. The flag is set only once the view exists, so a call before
     * renderAd leaves it false and a later call can still start the sweep.
     */
    private fun startLightingAnimationIfReady() {
        if (motionType == MotionType.LIGHTING &&
            isImageLoaded &&
            isConditionMet &&
            !isAnimationStarted
        ) {
            lightingView?.let {
                startLightingAnimation(it)
                isAnimationStarted = true
            }
        }
    }

    enum class MotionType {
        NONE,
        LIGHTING,
    }

    /**
     * Property initializers run before the init block below, so a missing main_image throws
     * IllegalArgumentException before the media type is checked.
     */
    private val mainImage: ImageResource =
        requireNotNull(resolvedAd.getImageResource("main_image")) { "Main image is required." }

    /**
     * Optional; getBlurBackground returns null when it is absent.
     */
    private val mainBlurImage: ImageResource? =
        resolvedAd.getImageResource("main_blur_image")

    init {
        val mediaType = resolvedAd.mediaType
        require(mediaType == MediaType.IMAGE) { "Invalid media type. $mediaType" }
    }

    /**
     * Cancelling fires HideOnCancelListener, and the view is also set GONE directly for the case
     * with no animator. It leaves isAnimationStarted untouched; only destroy clears that flag.
     */
    private fun resetLightingAnimation() {
        lightingAnimator?.cancel()
        lightingAnimator = null
        restartCount = 0
        lightingView?.visibility = View.GONE
    }

    @Suppress("NAME_SHADOWING")
    override fun renderAd(
        context: Context,
        renderingOptions: MediaRenderingOptions,
        callback: AdRenderer.RenderCallback,
    ) {
        super.renderAd(context, renderingOptions, callback)
        val mediaView = renderingOptions.mediaView

        // Removes the image and lighting views left by an earlier renderAd call so repeated
        // renders do not stack them.
        imageViewRef?.get()?.let { imageView ->
            mediaView.removeView(imageView)
        }
        lightingView?.let { mediaView.removeView(it) }

        val imageView =
            imageViewFactory.createImageView(
                context,
                mainImage.image,
                object : ImageLoadCallback {
                    // Runs before the image loads: it replaces any earlier overlay with a
                    // placeholder built from the resolved theme and the lazy loading placeholder,
                    // or Placeholder.DEFAULT when there is none.
                    override fun onViewCreated(imageView: ImageView) {
                        overlayView?.let { mediaView.removeView(it) }

                        val theme = renderingOptions.resolvedTheme
                        val lazyInfo = renderingOptions.lazyLoadingOptions()
                        val placeholder = lazyInfo?.placeholder ?: Placeholder.DEFAULT
                        val placeholderView = PlaceholderView(context, theme, placeholder)
                        overlayView = placeholderView
                        mediaView.addView(placeholderView)

                        renderingOptions.lazyListener()
                    }

                    // Removes the placeholder, shows the drawable and marks the image loaded,
                    // which starts the lighting sweep if the visibility condition was already met.
                    override fun onImageLoaded(
                        imageView: ImageView,
                        drawable: Drawable,
                    ) {
                        overlayView?.let { mediaView.removeView(it) }
                        imageView.setImageDrawable(drawable)

                        renderingOptions.lazyListener()
                        isImageLoaded = true
                        startLightingAnimationIfReady()
                    }

                    // Reports LAZY_RENDER_MEDIA_FAILED through the render callback; the
                    // placeholder is not removed here.
                    override fun onImageLoadFailed(
                        imageView: ImageView,
                        errorMessage: String,
                    ) {
                        val lazyInfo = renderingOptions.lazyLoadingOptions()
                        callback.onAdEvent(this@NativeImageAd.createAdEvent(NdaEvent.NdaEventType.LAZY_RENDER_MEDIA_FAILED))

                        renderingOptions.lazyListener()
                    }
                },
            )
        imageView.layoutParams = FrameLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT)

        imageViewRef = WeakReference(imageView)
        imageView.contentDescription = imageView.resources.getString(R.string.gfp__ad__native_image_ad_desc)
        mediaView.addView(imageView)

        // The shade is added after the image view, so the FrameLayout draws it on top of the
        // image; toColorInt parses SHADE_COLOR as an #AARRGGBB string.
        if (renderingOptions.enableMediaOverlayDim) {
            val shadeView =
                View(context).apply {
                    tag = "follow_media_view_size"
                    setBackgroundColor(SHADE_COLOR.toColorInt())
                    layoutParams = FrameLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT)
                }
            mediaView.addView(shadeView)
        }

        // Lighting
        if (motionType == MotionType.LIGHTING) {
            // Sized to the drawable's intrinsic size and centred vertically. With no horizontal
            // gravity it sits at the start edge until translationX moves it. INVISIBLE keeps it
            // hidden until startLightingAnimation makes it VISIBLE.
            lightingView =
                ImageView(context).apply {
                    setImageResource(com.naver.gfpsdk.mediation.nda.R.drawable.gfp__ad__special_da_lighting)
                    visibility = View.INVISIBLE
                    val lightingIntrinsicWidth = drawable.intrinsicWidth
                    val lightingIntrinsicHeight = drawable.intrinsicHeight
                    layoutParams =
                        FrameLayout
                            .LayoutParams(
                                lightingIntrinsicWidth,
                                lightingIntrinsicHeight,
                            ).apply {
                                gravity = Gravity.CENTER_VERTICAL
                            }
                    mediaView.addView(this)
                }
        }
    }

    override fun onVisibilityChanged(
        isMetCondition: Boolean,
        isInBackground: Boolean,
        isIntersecting: Boolean,
    ) {
        super.onVisibilityChanged(isMetCondition, isInBackground, isIntersecting)

        // Only LIGHTING reacts here. Losing the condition just records false and does not stop a
        // running sweep, while leaving the intersecting state cancels the sweep and hides the
        // view.
        if (motionType == MotionType.LIGHTING) {
            isConditionMet = isMetCondition
            if (isMetCondition) {
                startLightingAnimationIfReady()
            }

            if (!isIntersecting) {
                resetLightingAnimation()
            }
        }
    }

    /**
     * The view travels from one drawable width left of the image to the image width. With a
     * drawable 200 wide and an image 1000 wide, startX is -200 and translationX is (1000 + 200) *
     * t - 200, so t = 0.5 gives 400 and t = 1 gives 1000.
     */
    private fun startLightingAnimation(view: ImageView) {
        val lightingIntrinsicWidth = view.drawable.intrinsicWidth
        val startX = -lightingIntrinsicWidth.toFloat()

        // Cancels any earlier animator before a new one is stored, so two sweeps do not drive the
        // same view.
        lightingAnimator?.cancel()
        view.visibility = View.VISIBLE
        view.translationX = startX

        lightingAnimator =
            ValueAnimator.ofFloat(0f, 1f).apply {
                duration = ANIMATION_DURATION_MS
                interpolator = LIGHTING_INTERPOLATOR
                addUpdateListener { animation ->
                    // Moves the lighting from its start position across the image width
                    val imageWidth = getImageWidth()
                    // Frames are skipped while the image has no width, as before layout or after
                    // its weak reference is cleared, leaving translationX unchanged.
                    if (imageWidth > 0f && lightingIntrinsicWidth > 0) {
                        view.translationX = (imageWidth - startX) * (animation.animatedValue as Float) + startX
                    }
                }
                addListener(HideOnCancelListener(view))
                addListener(
                    object : AnimatorListenerAdapter() {
                        // With LOOP_LIMIT 1, the first end posts one restart after
                        // RESTART_DELAY_MS. That restart raises restartCount to 1, so the second
                        // end hides the view, giving two sweeps in all.
                        override fun onAnimationEnd(animation: Animator) {
                            if (restartCount < LOOP_LIMIT) {
                                view.postDelayed(
                                    AnimationRestarter(view, this@NativeImageAd, startX),
                                    RESTART_DELAY_MS,
                                )
                            } else {
                                view.visibility = View.GONE
                            }
                        }
                    },
                )
                start()
            }
    }

    /**
     * A nested class, not an inner one, so it holds only the references passed in. It skips the
     * restart if the view is no longer attached to a window when the delay ends.
     */
    private class AnimationRestarter(
        private val view: ImageView,
        private val nativeImageAd: NativeImageAd,
        private val startX: Float,
    ) : Runnable {

        override fun run() {
            if (view.isAttachedToWindow) {
                nativeImageAd.restartCount++
                view.visibility = View.VISIBLE
                view.translationX = startX
                nativeImageAd.startLightingAnimation(view)
            }
        }
    }

    /**
     * Hides the lighting view whenever its animator is cancelled, whether by
     * resetLightingAnimation or by a sweep replacing it.
     */
    private class HideOnCancelListener(
        private val view: ImageView,
    ) : AnimatorListenerAdapter() {

        override fun onAnimationCancel(animation: Animator) {
            view.visibility = View.GONE
        }
    }

    companion object {
        private const val SHADE_COLOR = "#05000000"
        private const val ANIMATION_DURATION_MS = 1600L
        private const val RESTART_DELAY_MS = 1000L
        private const val LOOP_LIMIT = 1
        /**
         * Cubic Bézier curve with control points (0.65, 0) and (0.35, 1), so each sweep starts and
         * ends slowly.
         */
        private val LIGHTING_INTERPOLATOR = PathInterpolator(0.65f, 0.0f, 0.35f, 1.0f)

        /**
         * LIGHTING passes ThresholdAutoPlay(100) to the base renderer; every other motion type
         * uses NeverAutoPlay.
         */
        private fun toMotionStyle(motionType: MotionType): NdaMediaRenderer.AutoPlayMode =
            when (motionType) {
                MotionType.LIGHTING -> NdaMediaRenderer.AutoPlayMode.ThresholdAutoPlay(100)
                else -> NdaMediaRenderer.AutoPlayMode.NeverAutoPlay
            }
    }

    private fun getImageWidth() = imageViewRef?.get()?.width?.toFloat() ?: 0f

    /**
     * A parallax factory reports 1.0. Otherwise the ratio is the main image's width over its
     * height, so a 1200 by 600 image gives 2.0.
     */
    override fun getVisibilityRatio(): Float =
        if (imageViewFactory is ParallaxImageView.ParallaxImageViewFactory) {
            1.0F
        } else {
            mainImage.image.run { width.toFloat() / height }
        }

    override fun getBlurBackground(): Drawable? = mainBlurImage?.image?.drawable

    override fun getLoadState(): NativeAdLoadState = NativeAdLoadState.IMAGE

    /**
     * resetLightingAnimation runs before lightingView is nulled so it can still hide the view.
     * Clearing the three flags lets a later render start the sweep again.
     */
    override fun destroy() {
        super.destroy()
        overlayView = null
        imageViewRef?.clear()
        isAnimationStarted = false
        isImageLoaded = false
        isConditionMet = false
        resetLightingAnimation()
        lightingView = null
    }
}
