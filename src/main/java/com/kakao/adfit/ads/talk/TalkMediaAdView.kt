/*
 * Shows a media ad made of a main image, object images laid over it near its end edge, an ad-info
 * area and a hint view. onMeasure sizes each overlay by scaling its source-pixel size and position
 * by the ratio between the main image's content box and mediaWidth/mediaHeight. Callers store
 * those source values through setMediaSize, setObjectImageSize and setAdInfoPosition. The
 * animation methods form one chain: an intro fade, then alternating delay timers and slides that
 * swap objectImageView with nextObjectImageView, then a repeating hint timer. All steps share
 * currentAnimator, and each cancel or end callback acts only while its own animator is still the
 * current one.
 */
package com.kakao.adfit.ads.talk

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.graphics.Rect
import android.os.Build
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import com.kakao.adfit.ads.R
import com.kakao.adfit.ads.media.widget.ImageMediaView
import com.kakao.adfit.data.ObjectImage
import com.kakao.adfit.view.FakeBackgroundView
import com.kakao.adfit.view.HintView
import androidx.annotation.Keep
import kotlin.math.ceil
import kotlin.math.floor
import kotlin.math.min
import kotlin.math.roundToInt

@Keep
class TalkMediaAdView protected constructor() : FrameLayout(null) {
    /**
     * Upper bound in pixels applied to an UNSPECIFIED or AT_MOST width spec in onMeasure; a
     * negative value turns the cap off, and an EXACTLY spec is never changed. Only a different
     * value requests a new layout.
     */
    var mediaMaxWidth: Int = 0
        set(value) {
            if (field != value) {
                field = value
                requestLayout()
            }
        }

    /**
     * Same cap for the height spec, with the same rule that a negative value disables it.
     */
    var mediaMaxHeight: Int = 0
        set(value) {
            if (field != value) {
                field = value
                requestLayout()
            }
        }

    /**
     * The lateinit child views must be assigned before any setter, measure pass or animation
     * touches them, or Kotlin throws UninitializedPropertyAccessException.
     */
    lateinit var fakeBackgroundView: FakeBackgroundView
        private set

    lateinit var objectImageView: ImageView
        private set

    /**
     * Partner of objectImageView during slides; the two references are swapped after each slide,
     * so the same two ImageView instances take turns in both roles.
     */
    lateinit var nextObjectImageView: ImageView
        private set

    lateinit var mainImageView: ImageMediaView
        private set

    lateinit var adInfoPositionView: View
        private set

    lateinit var hintView: HintView
        private set

    /**
     * Source size of the media, in the same units as the object sizes and adInfoPosition;
     * onMeasure divides the main image's content size by these to get scaleX and scaleY, and skips
     * every scaled overlay while either is zero or less.
     */
    private var mediaWidth: Int = 0
    private var mediaHeight: Int = 0
    /**
     * Source size of the image in objectImageView; it is replaced by the next object's size when a
     * slide finishes.
     */
    private var objectWidth: Int = 0
    private var objectHeight: Int = 0
    /**
     * Source size of the image waiting in nextObjectImageView; -1 marks that no next image is
     * loaded, which makes onMeasure skip that view.
     */
    private var nextObjectWidth: Int = 0
    private var nextObjectHeight: Int = 0
    /**
     * Ad-info rectangle in media source coordinates, or null while the ad-info view is hidden.
     */
    private var adInfoPosition: Rect? = null
    /**
     * The one animator whose callbacks may change state; each listener compares itself against
     * this field, so callbacks from a replaced or cancelled animator do nothing.
     */
    private var currentAnimator: Animator? = null

    /**
     * Mirrors the flag onto hintView so that long presses on the hint behave like long presses on
     * this view.
     */
    override fun setLongClickable(longClickable: Boolean) {
        super.setLongClickable(longClickable)
        hintView.isLongClickable = longClickable
    }

    /**
     * Hands the same listener to hintView so that a long press on the hint reaches the same
     * handler.
     */
    override fun setOnLongClickListener(l: OnLongClickListener?) {
        super.setOnLongClickListener(l)
        hintView.setOnLongClickListener(l)
    }

    /**
     * Rect equality means an equal rectangle is ignored. Null hides the view, while a new
     * rectangle shows it and requests layout, because its margins and size are only computed in
     * onMeasure.
     */
    fun setAdInfoPosition(position: Rect?) {
        if (adInfoPosition == position) {
            return
        }
        adInfoPosition = position
        if (position == null) {
            adInfoPositionView.visibility = View.GONE
        } else {
            adInfoPositionView.visibility = View.VISIBLE
            requestLayout()
        }
    }

    /**
     * Stores the source size used for scaling and forwards it to mainImageView; no layout is
     * requested here.
     */
    fun setMediaSize(w: Int, h: Int) {
        mediaWidth = w
        mediaHeight = h
        mainImageView.setMediaSize(w, h)
    }

    /**
     * Only records the source size; it takes effect at the next measure pass.
     */
    fun setObjectImageSize(w: Int, h: Int) {
        objectWidth = w
        objectHeight = h
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var widthSpec = widthMeasureSpec
        var heightSpec = heightMeasureSpec
        // Narrows the incoming spec to the cap: UNSPECIFIED becomes AT_MOST cap, and AT_MOST keeps
        // the smaller bound. For example, AT_MOST 800 with mediaMaxWidth 600 becomes AT_MOST 600.
        if (mediaMaxWidth >= 0) {
            val mode = MeasureSpec.getMode(widthSpec)
            when (mode) {
                MeasureSpec.UNSPECIFIED -> {
                    widthSpec = MeasureSpec.makeMeasureSpec(mediaMaxWidth, MeasureSpec.AT_MOST);
                }

                MeasureSpec.AT_MOST -> {
                    widthSpec = MeasureSpec.makeMeasureSpec(min(mediaMaxWidth, MeasureSpec.getSize(widthSpec)), MeasureSpec.AT_MOST)
                }
            }
        }
        if (mediaMaxHeight >= 0) {
            val mode = MeasureSpec.getMode(heightSpec)
            when (mode) {
                MeasureSpec.UNSPECIFIED -> {
                    heightSpec = MeasureSpec.makeMeasureSpec(mediaMaxHeight, MeasureSpec.AT_MOST);
                }

                MeasureSpec.AT_MOST -> {
                    heightSpec = MeasureSpec.makeMeasureSpec(min(mediaMaxHeight, MeasureSpec.getSize(heightSpec)), MeasureSpec.AT_MOST)
                }
            }
        }
        // Children are measured here first; the blocks below then re-measure the overlays with
        // exact sizes derived from mainImageView's measured size.
        super.onMeasure(widthSpec, heightSpec)

        val availableWidth = measuredWidth - paddingLeft - paddingRight
        val availableHeight = measuredHeight - paddingTop - paddingBottom
        // Nothing can be placed without inner space or a measured, visible main image.
        if (availableWidth <= 0 || availableHeight <= 0) {
            return
        }

        val mainWidth = mainImageView.measuredWidth
        val mainHeight = mainImageView.measuredHeight
        if (mainImageView.visibility == View.GONE || mainWidth <= 0 || mainHeight <= 0) {
            return
        }

        val mediaWidth = mediaWidth
        val mediaHeight = mediaHeight
        // Content box of the main image; scale is content divided by source, so 500 px over a 1000
        // px source gives scaleX 0.5.
        val imageWidth = mainWidth - (mainImageView.paddingLeft + mainImageView.paddingRight)
        val imageHeight = mainHeight - (mainImageView.paddingTop + mainImageView.paddingBottom)
        if (mediaWidth > 0 && mediaHeight > 0 && imageWidth > 0 && imageHeight > 0) {
            val scaleX = imageWidth.toFloat() / mediaWidth
            val scaleY = imageHeight.toFloat() / mediaHeight

            // 오브젝트 이미지 뷰
            run obj@{
                if (objectImageView.visibility == View.GONE || objectWidth <= 0 || objectHeight <= 0) {
                    return@obj
                }
                // End margin is the horizontal centering gap of the main image plus 48 source
                // pixels scaled. For example, availableWidth 600, mainWidth 520 and scaleX 0.5
                // give 40 + 24 = 64. Margins set during measure are read by the following layout
                // pass.
                val marginEnd = maxOf((availableWidth - mainWidth) / 2, 0) + floorToInt(48 * scaleX)
                (objectImageView.layoutParams as LayoutParams).setMargins(0, 0, marginEnd, 0)

                // Scaled size is rounded up and clamped to the inner space, so a 300x200 object at
                // scale 0.5 gets an exact 150x100 spec.
                val width = min(ceilToInt(objectWidth * scaleX), availableWidth)
                val height = min(ceilToInt(objectHeight * scaleY), availableHeight)
                val w = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY)
                val h = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY)
                objectImageView.measure(w, h)

                if (nextObjectImageView.visibility == View.GONE) {
                    return@obj
                }
                // A size of -1 means no next image is loaded, so the view keeps its earlier
                // measurement.
                if (nextObjectWidth <= 0 || nextObjectHeight <= 0) {
                    return@obj
                }
                // The next object has the same source size as the current one, so its margin and
                // specs are reused as is.
                if (nextObjectWidth == objectWidth && nextObjectHeight == objectHeight) {
                    (nextObjectImageView.layoutParams as LayoutParams).setMargins(0, 0, marginEnd, 0)
                    nextObjectImageView.measure(w, h)
                } else {
                    val nextMarginEnd = maxOf((availableWidth - mainWidth) / 2, 0) + floorToInt(48 * scaleX)
                    (nextObjectImageView.layoutParams as LayoutParams).setMargins(0, 0, nextMarginEnd, 0)

                    val nextWidth = min(ceilToInt(nextObjectWidth * scaleX), availableWidth)
                    val nextHeight = min(ceilToInt(nextObjectHeight * scaleY), availableHeight)
                    val nextW = MeasureSpec.makeMeasureSpec(nextWidth, MeasureSpec.EXACTLY)
                    val nextH = MeasureSpec.makeMeasureSpec(nextHeight, MeasureSpec.EXACTLY)
                    nextObjectImageView.measure(nextW, nextH)
                }
            }

            // 광고 정보 위치 뷰
            run info@{
                val position = adInfoPosition ?: return@info
                if (adInfoPositionView.visibility == View.GONE) {
                    return@info
                }
                // Left and top are floored and right and bottom are ceiled so the box covers the
                // whole scaled area, then clamped to the inner space. For example, Rect(900, 20,
                // 980, 60) at scale 0.5 gives 450, 10, 490, 30, which is an exact 40x20 spec.
                val left = floorToInt(position.left * scaleX)
                val top = floorToInt(position.top * scaleY)
                val right = min(ceilToInt(position.right * scaleX), availableWidth)
                val bottom = min(ceilToInt(position.bottom * scaleY), availableHeight)
                // Offsets are shifted by the centering gaps of the main image, so the box lines up
                // with the picture rather than with this view's edge.
                val marginStart = left + maxOf((availableWidth - mainWidth) / 2, 0)
                val marginTop = top + maxOf((availableHeight - mainHeight) / 2, 0)
                (adInfoPositionView.layoutParams as LayoutParams).setMargins(marginStart, marginTop, 0, 0)

                val w = MeasureSpec.makeMeasureSpec(right - left, MeasureSpec.EXACTLY)
                val h = MeasureSpec.makeMeasureSpec(bottom - top, MeasureSpec.EXACTLY)
                adInfoPositionView.measure(w, h)
            }
        }

        // 광고 힌트 뷰
        run hint@{
            // The hint is measured even when the media sizes are unknown, as long as the main
            // image was measured.
            if (hintView.visibility == View.GONE) {
                return@hint
            }
            // Centering gaps of the main image, applied below as the right and bottom margins.
            val marginStart = maxOf((availableWidth - mainWidth) / 2, 0)
            val marginTop = maxOf((availableHeight - mainHeight) / 2, 0)
            (hintView.layoutParams as LayoutParams).setMargins(0, 0, marginStart, marginTop)

            // Width comes from availableHeight at a fixed 116:71 ratio, so 142 gives 232, while
            // the height matches the main image.
            val width = (availableHeight * 116f / 71f).roundToInt()
            val w = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY)
            val h = MeasureSpec.makeMeasureSpec(mainHeight, MeasureSpec.EXACTLY)
            hintView.measure(w, h)
        }
    }

    /**
     * Cancelling runs the current animator's cancel callback synchronously while currentAnimator
     * still points at it, so that callback restores final alpha, translation and images; only then
     * is the field cleared and the hint reset.
     */
    override fun clearAnimation() {
        currentAnimator?.cancel()
        currentAnimator = null
        hintView.reset()
        super.clearAnimation()
    }

    /** MotionBizBoard 애니메이션 */

    fun startMotionBizBoardAnimation(objectImages: List<ObjectImage>) {
        // Intro step: fades in the main image, the object image and, when visible, the hint over
        // 1000 ms, while the object also slides in from a quarter of its measured width. The view
        // must have been measured first, since a zero width gives no slide.
        val alphaHolder: PropertyValuesHolder
        val objectHolder: PropertyValuesHolder
        run {
            alphaHolder = PropertyValuesHolder.ofFloat(ALPHA, 0f, 1f)

            val x = objectImageView.measuredWidth / 4f
            objectHolder = PropertyValuesHolder.ofFloat(TRANSLATION_X, x, 0f)
        }
        // One ALPHA holder is shared by every animator here, each animating its own target.
        val animatorSet = AnimatorSet()
        val builder = animatorSet
            .play(ObjectAnimator.ofPropertyValuesHolder(mainImageView, alphaHolder).setDuration(1_000))
            .with(ObjectAnimator.ofPropertyValuesHolder(objectImageView, alphaHolder, objectHolder).setDuration(1_000))
        if (hintView.visibility == View.VISIBLE) {
            builder.with(ObjectAnimator.ofPropertyValuesHolder(hintView, alphaHolder).setDuration(1_000))
        }
        // The set's interpolator is applied to each of its child animators.
        animatorSet.interpolator = DecelerateInterpolator()
        animatorSet.addListener(object : AnimatorListenerAdapter() {
            // Runs inside start(), before currentAnimator is assigned, so this callback does not
            // check currentAnimator.
            override fun onAnimationStart(animation: Animator) {
                if (hintView.visibility == View.VISIBLE && Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    hintView.setHintImageResId(if (hintView.hintImageType == 0) R.raw.adfit_motion_bizboard_hint_video_animated_icon_1 else R.raw.adfit_motion_bizboard_hint_image_animated_icon_1)
                }
            }

            // Jumps the intro to its final state and shows the third hint icon. Android calls
            // onAnimationEnd after this, and clearing currentAnimator here makes that end callback
            // stop the chain.
            override fun onAnimationCancel(animation: Animator) {
                do {
                    if (currentAnimator !== animation) {
                        break
                    }
                    currentAnimator = null
                    mainImageView.alpha = 1f
                    objectImageView.alpha = 1f
                    objectImageView.translationX = 0f
                    if (hintView.visibility == View.VISIBLE) {
                        hintView.alpha = 1f
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                            hintView.setHintImageResId(if (hintView.hintImageType == 0) R.raw.adfit_motion_bizboard_hint_video_animated_icon_3 else R.raw.adfit_motion_bizboard_hint_image_animated_icon_3)
                        }
                    }
                } while (false)
            }

            override fun onAnimationEnd(animation: Animator) {
                do {
                    if (currentAnimator !== animation) {
                        break
                    }
                    // With fewer than two images the chain stops after the intro. Otherwise image
                    // 1 is preloaded invisibly and the first slide is scheduled after 1660 ms.
                    val objectImage = objectImages.getOrNull(1) ?: break
                    nextObjectWidth = objectImage.width
                    nextObjectHeight = objectImage.height
                    nextObjectImageView.visibility = View.INVISIBLE
                    nextObjectImageView.setImageDrawable(objectImage.drawable)
                    scheduleObjectAnimation(objectImages, 1, 1_660L)
                } while (false)
            }
        })
        animatorSet.start()
        currentAnimator = animatorSet
    }

    /**
     * Starts the repeating hint timer only when the hint is visible on API 28 or newer; the first
     * tick comes after 1660 ms.
     */
    fun startHintAnimationLoop() {
        if (hintView.visibility == View.VISIBLE && Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            startHintTimer(1_660L)
        }
    }

    /**
     * A ValueAnimator running for delay ms serves as a cancellable timer; when it ends, it starts
     * the slide to nextObjectIndex.
     */
    private fun scheduleObjectAnimation(objectImages: List<ObjectImage>, nextObjectIndex: Int, delay: Long) {
        val animator = ValueAnimator.ofFloat(0f, 1f).setDuration(delay)
        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                do {
                    if (currentAnimator !== animation) {
                        break
                    }
                    slideObjectAnimation(objectImages, nextObjectIndex)
                } while (false)
            }

            // Cancelling during the wait resets the view to the first object image, drops the
            // preloaded next image and shows the third hint icon.
            override fun onAnimationCancel(animation: Animator) {
                do {
                    if (currentAnimator !== animation) {
                        break
                    }
                    currentAnimator = null

                    val image = objectImages.first()
                    objectWidth = image.width
                    objectHeight = image.height
                    objectImageView.setImageDrawable(image.drawable)

                    nextObjectWidth = -1
                    nextObjectHeight = -1
                    nextObjectImageView.visibility = View.GONE
                    nextObjectImageView.setImageDrawable(null)

                    if (hintView.visibility == View.VISIBLE && Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        hintView.setHintImageResId(if (hintView.hintImageType == 0) R.raw.adfit_motion_bizboard_hint_video_animated_icon_3 else R.raw.adfit_motion_bizboard_hint_image_animated_icon_3)
                    }
                } while (false)
            }
        })
        animator.start()
        currentAnimator = animator
    }

    /**
     * Slide step. nextObjectIndex is the list index of the image in nextObjectImageView, and it
     * equals objectImages.size on the wrap-around slide back to image 0, which counts as the last
     * slide. With 3 images: the intro schedules 1, slide 1 schedules 2, slide 2 finds no index 3
     * so it preloads image 0 and schedules 3, and slide 3 is last and starts the hint loop.
     */
    private fun slideObjectAnimation(objectImages: List<ObjectImage>, nextObjectIndex: Int) {
        val lastObject = objectImages.size <= nextObjectIndex
        val objectOutHolder: PropertyValuesHolder
        val objectInHolder: PropertyValuesHolder
        val nextObjectOutHolder: PropertyValuesHolder
        val nextObjectInHolder: PropertyValuesHolder
        run {
            objectOutHolder = PropertyValuesHolder.ofFloat(ALPHA, 1f, 0f)
            objectInHolder = PropertyValuesHolder.ofFloat(ALPHA, 0f, 1f)

            // The outgoing object moves left by a sixth of its width while fading out. The
            // incoming one starts a quarter of its width to the right, falling back to the
            // outgoing distance while it has no measured width.
            val objectHeight = objectImageView.measuredWidth / 6f
            nextObjectOutHolder = PropertyValuesHolder.ofFloat(TRANSLATION_X, 0f, -objectHeight)

            val nextObjectHeight = (nextObjectImageView.measuredWidth / 4f).takeIf { it > 0 } ?: objectHeight
            nextObjectInHolder = PropertyValuesHolder.ofFloat(TRANSLATION_X, nextObjectHeight, 0f)
        }
        val animatorSet = AnimatorSet()
        // The two animations run one after the other, not together: the fade-out takes 500 ms, or
        // 700 ms on the last slide, and then the fade-in takes 660 ms.
        animatorSet
            .play(ObjectAnimator.ofPropertyValuesHolder(objectImageView, objectOutHolder, nextObjectOutHolder).setDuration(if (lastObject) 700L else 500L).apply { interpolator = AccelerateInterpolator() })
            .before(ObjectAnimator.ofPropertyValuesHolder(nextObjectImageView, objectInHolder, nextObjectInHolder).setDuration(660L).apply { interpolator = DecelerateInterpolator() })
        animatorSet.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator) {
                // Alpha is zeroed before the view turns visible, so it does not flash before its
                // animator starts.
                nextObjectImageView.alpha = 0f
                nextObjectImageView.visibility = View.VISIBLE
                if (hintView.visibility == View.VISIBLE && Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    // On the last slide, the second hint icon is set before the hint animates.
                    if (!lastObject) {
                        hintView.animateHint()
                    } else {
                        hintView.setHintImageResId(if (hintView.hintImageType == 0) R.raw.adfit_motion_bizboard_hint_video_animated_icon_2 else R.raw.adfit_motion_bizboard_hint_image_animated_icon_2)
                        hintView.animateHint()
                    }
                }
            }

            // Cancelling resets both views to the first image with no offset, the same as a cancel
            // during the timer.
            override fun onAnimationCancel(animation: Animator) {
                do {
                    if (currentAnimator !== animation) {
                        break
                    }
                    currentAnimator = null

                    val image = objectImages.first()
                    objectWidth = image.width
                    objectHeight = image.height
                    objectImageView.setImageDrawable(image.drawable)
                    objectImageView.alpha = 1f
                    objectImageView.translationX = 0f

                    nextObjectWidth = -1
                    nextObjectHeight = -1
                    nextObjectImageView.visibility = View.GONE
                    nextObjectImageView.setImageDrawable(null)
                    nextObjectImageView.translationX = 0f

                    if (hintView.visibility == View.VISIBLE && Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        hintView.setHintImageResId(if (hintView.hintImageType == 0) R.raw.adfit_motion_bizboard_hint_video_animated_icon_3 else R.raw.adfit_motion_bizboard_hint_image_animated_icon_3)
                    }
                } while (false)
            }

            override fun onAnimationEnd(animation: Animator) {
                do {
                    if (currentAnimator !== animation) {
                        break
                    }
                    val nextObjectImage = nextObjectImageView

                    // 광고 오브젝트 이미지 교체
                    val currentObjectImage = objectImageView
                    // The views swap roles. The shown view is removed, the incoming view becomes
                    // objectImageView, and the old view is re-added just after it, so it is drawn
                    // above it and serves as the next slot.
                    removeView(currentObjectImage)

                    objectWidth = nextObjectWidth
                    objectHeight = nextObjectHeight
                    objectImageView = nextObjectImage

                    // After the last slide no next image is loaded; the -1 size keeps onMeasure
                    // from measuring the empty view, and the hint loop starts.
                    if (lastObject) {
                        nextObjectWidth = -1
                        nextObjectHeight = -1
                        currentObjectImage.visibility = View.INVISIBLE
                        currentObjectImage.setImageDrawable(null)
                        nextObjectImageView = currentObjectImage
                        addView(currentObjectImage, indexOfChild(objectImageView) + 1)

                        if (hintView.visibility == View.VISIBLE && Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                            startHintAnimationLoop()
                        }
                    } else {
                        // Preloads the following image, wrapping to the first when the list runs
                        // out, then waits 1660 ms before the next slide.
                        val nextIndex = nextObjectIndex + 1
                        val nextImage = objectImages.getOrNull(nextIndex) ?: objectImages.first()
                        nextObjectWidth = nextImage.width
                        nextObjectHeight = nextImage.height
                        currentObjectImage.visibility = View.INVISIBLE
                        currentObjectImage.setImageDrawable(nextImage.drawable)
                        nextObjectImageView = currentObjectImage
                        addView(currentObjectImage, indexOfChild(objectImageView) + 1)

                        scheduleObjectAnimation(objectImages, nextIndex, 1_660L)
                    }
                } while (false)
            }
        })
        animatorSet.start()
        currentAnimator = animatorSet
    }

    /**
     * Repeating hint timer: the first tick comes after delay. Each tick shows the third hint icon,
     * plays it and restarts with 2770 ms, until the timer is cancelled or replaced as
     * currentAnimator.
     */
    private fun startHintTimer(delay: Long) {
        val animator = ValueAnimator.ofFloat(0f, 1f).setDuration(delay)
        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                do {
                    if (currentAnimator !== animation) {
                        break
                    }
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        hintView.setHintImageResId(if (hintView.hintImageType == 0) R.raw.adfit_motion_bizboard_hint_video_animated_icon_3 else R.raw.adfit_motion_bizboard_hint_image_animated_icon_3)
                        hintView.animateHint()
                        startHintTimer(2_770L)
                    }
                } while (false)
            }

            override fun onAnimationCancel(animation: Animator) {
                do {
                    if (currentAnimator !== animation) {
                        break
                    }
                    currentAnimator = null
                    if (hintView.visibility == View.VISIBLE && Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        hintView.setHintImageResId(if (hintView.hintImageType == 0) R.raw.adfit_motion_bizboard_hint_video_animated_icon_3 else R.raw.adfit_motion_bizboard_hint_image_animated_icon_3)
                    }
                } while (false)
            }
        })
        animator.start()
        currentAnimator = animator
    }

    /**
     * Rounding helpers, so that scaled offsets round down and scaled far edges round up.
     */
    private fun floorToInt(value: Float): Int = floor(value).toInt()

    private fun ceilToInt(value: Float): Int = ceil(value).toInt()
}
