/*
 * Shows an interstitial ad's countdown text, close icon and skip button from one inflated layout
 * and animates switches between them. A caller starts with showInitialState, feeds the countdown
 * through setRemainingSeconds, and later calls animateSwitchToButton or animateSwitchToIcon. Those
 * methods run AnimatorSets that fade views in and out and attach the stored click listeners.
 * currentAnimator blocks a second switch while one is set. textAlpha is shared between the fade
 * animation and every count text update, so both text colors fade together. Listeners supplied
 * early are stored and attached only once their target view is fully shown.
 */
package com.naver.gfpsdk.internal.mediation.nda.fullscreen

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.naver.gfpsdk.mediation.nda.R
import java.text.MessageFormat
import kotlin.math.roundToInt
import unnamed.getAnimatedValueNonNull

internal class InterstitialCloseButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val countColor = resources.getColor(R.color.gfp__ad__fullscreen_video_close_counter, null)
    private val buttonTextColor = resources.getColor(R.color.gfp__ad__fullscreen_video_button_text, null)
    /**
     * Pattern passed to MessageFormat with the seconds string as its single argument.
     */
    private val countTextFormat: String = context.getString(R.string.gfp__ad__interstitial_count_text)

    private val countTextView: TextView
    private val closeIcon: ImageView
    private val skipButton: ImageView
    private val skipTextView: TextView

    /**
     * Runs after the color and format properties above it are loaded; the four child views are
     * looked up by id in the inflated layout.
     */
    init {
        View.inflate(context, R.layout.gfp__ad__interstitial_close_button, this)
        countTextView = findViewById(R.id.gfp__ad__interstitial_count_text_button)
        closeIcon = findViewById(R.id.gfp__ad__interstitial_close_icon)
        skipButton = findViewById(R.id.gfp__ad__interstitial_skip_button)
        skipTextView = findViewById(R.id.gfp__ad__interstitial_skip_text_button)
    }

    private var closeIconClickListener: OnClickListener? = null
    private var skipClickListener: OnClickListener? = null

    /**
     * Alpha factor from 0 to 1 applied to both count text colors; the fade in
     * animateSwitchToButton lowers it, and it keeps the last animated value afterwards.
     */
    private var textAlpha = 1f

    /**
     * While this is non-null, both animate methods return without doing anything;
     * animateSwitchToButton sets it back to null when its animation ends or is cancelled.
     */
    private var currentAnimator: AnimatorSet? = null

    /**
     * One interpolator instance is shared by every animator in this class.
     */
    private val interpolator = AccelerateInterpolator(1.3f)

    fun getSkipButton(): ImageView {
        return skipButton
    }

    fun getCloseIcon(): ImageView {
        return closeIcon
    }

    /**
     * Stores the listener and attaches it now only if the skip button is visible and fully opaque;
     * otherwise animateSwitchToButton attaches it when it reveals the button.
     */
    fun setSkipClickListener(skipClickListener: OnClickListener) {
        this.skipClickListener = skipClickListener
        if (skipButton.visibility == VISIBLE && skipButton.alpha == 1f) {
            skipButton.setOnClickListener(skipClickListener)
        }
    }

    fun setCloseIconClickListener(closeIconClickListener: OnClickListener) {
        this.closeIconClickListener = closeIconClickListener
        if (closeIcon.visibility == VISIBLE && closeIcon.alpha == 1f) {
            closeIcon.setOnClickListener(closeIconClickListener)
        }
    }

    /**
     * Clamps the value to at least 1 so the countdown never shows zero or negatives: 0 and -2 both
     * display as 1. The base color uses the current textAlpha.
     */
    fun setRemainingSeconds(remainingSeconds: Int) {
        val sec = if (remainingSeconds < 1) 1 else remainingSeconds
        updateCountText(sec)
        countTextView.setTextColor(buttonTextColor.colorWithAlpha(textAlpha))
    }

    /**
     * Leaves countTextView's visibility untouched; the skip button is removed from layout rather
     * than made invisible.
     */
    fun showCloseIcon() {
        closeIcon.visibility = View.VISIBLE
        closeIcon.alpha = 1f
        closeIcon.setOnClickListener(closeIconClickListener)
        skipButton.visibility = View.GONE
    }

    /**
     * Fades the close icon in and the skip button and its text out over 300 ms after a 190 ms
     * delay. When isSkipClick is true, the close icon receives the skip listener instead of its
     * own.
     */
    fun animateSwitchToIcon(isSkipClick: Boolean) {
        if (currentAnimator != null) {
            return
        }
        currentAnimator = AnimatorSet().apply {
            playTogether(
                ValueAnimator.ofFloat(0f, 1f).apply {
                    addUpdateListener {
                        closeIcon.alpha = it.getAnimatedValueNonNull()
                        skipButton.alpha = 1 - it.getAnimatedValueNonNull<Float>()
                        skipTextView.alpha = 1 - it.getAnimatedValueNonNull<Float>()
                    }
                    duration = 300
                    startDelay = 190
                    interpolator = this@InterstitialCloseButton.interpolator
                },
            )
            addListener(object : Animator.AnimatorListener {
                // The icon is made visible before its alpha ramp so the fade can be seen. The
                // count text is removed at once, and the skip views are hidden immediately only if
                // they are already nearly transparent.
                override fun onAnimationStart(animation: Animator) = noOp().also {
                    closeIcon.visibility = View.VISIBLE
                    if (isSkipClick) {
                        closeIcon.setOnClickListener(skipClickListener)
                    } else {
                        closeIcon.setOnClickListener(closeIconClickListener)
                    }
                    countTextView.visibility = View.GONE
                    if (skipButton.alpha < 0.1f) {
                        skipButton.visibility = View.GONE
                        skipTextView.visibility = View.GONE
                    }
                }

                // The lambda is invoked at once, so the skip views are removed when the fade
                // completes.
                override fun onAnimationEnd(animation: Animator) = {
                    skipButton.visibility = View.GONE
                    skipTextView.visibility = View.GONE
                }()

                override fun onAnimationCancel(animation: Animator) = Unit
                override fun onAnimationRepeat(animation: Animator) = Unit
            })
        }.apply {
            start()
        }
    }

    /**
     * Cross-fades from the count text to the skip button or the close icon using three parallel
     * animators. The count text color fades out in 200 ms. Over 500 ms, the count text width moves
     * to the skip text width and its right padding moves to the image padding. The target view and
     * the skip text fade in over 300 ms after a 200 ms delay.
     */
    fun animateSwitchToButton(isSkipAd: Boolean) {
        if (currentAnimator != null) {
            return
        }

        val countTextPaddingRight = context.resources.getDimensionPixelSize(
            R.dimen.gfp__ad__fullscreen_video_close_button_text_padding_for_image
        )

        val view = if (isSkipAd) {
            skipButton
        } else {
            closeIcon
        }
        val onClickListener = if (isSkipAd) {
            skipClickListener
        } else {
            closeIconClickListener
        }

        // Right margin of the target view, or 0 when its layout params carry no margins; the
        // padding animation starts from this value.
        val lp = view.layoutParams as? MarginLayoutParams
        val remoteViewMarginRight = lp?.rightMargin ?: 0

        // For example, a padding resource of 30 and a margin of 10 give a delta of 20, so the
        // right padding runs from 10 to 30. Widths are read before the animation starts, so
        // unlaid-out views contribute 0.
        val paddingDelta = countTextPaddingRight - remoteViewMarginRight
        val startWidth = countTextView.width
        val widthDelta = skipTextView.width - countTextView.width

        currentAnimator = AnimatorSet().apply {
            playTogether(
                ValueAnimator.ofFloat(1f, 0f).apply {
                    addUpdateListener {
                        textAlpha = it.getAnimatedValueNonNull()
                        // Passing 0 re-renders the text in the fading color, so the number shown
                        // during the fade is 0.
                        updateCountText(0)
                        countTextView.setTextColor(buttonTextColor.colorWithAlpha(textAlpha))
                    }
                    duration = 200
                    interpolator = this@InterstitialCloseButton.interpolator
                },
                ValueAnimator.ofFloat(0f, 1f).apply {
                    addUpdateListener {
                        it.getAnimatedValueNonNull<Float>().let { animatedValue ->
                            countTextView.run {
                                setWidth(startWidth + (widthDelta * animatedValue).toInt())
                                setPadding(
                                    paddingLeft,
                                    paddingTop,
                                    remoteViewMarginRight + (paddingDelta * animatedValue).toInt(),
                                    paddingBottom
                                )
                            }
                        }
                    }
                    duration = 500
                    interpolator = this@InterstitialCloseButton.interpolator
                },
                ValueAnimator.ofFloat(0f, 1f).apply {
                    addUpdateListener {
                        it.getAnimatedValueNonNull<Float>().let { animatedValue ->
                            view.alpha = animatedValue
                            skipTextView.alpha = animatedValue
                        }
                    }
                    duration = 300
                    startDelay = 200
                    interpolator = this@InterstitialCloseButton.interpolator
                }
            )
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                    view.visibility = View.VISIBLE
                    // The listener is attached at the start, so taps register while the view is
                    // still fading in.
                    view.setOnClickListener(onClickListener)
                    if (isSkipAd) {
                        closeIcon.visibility = View.GONE
                    } else {
                        skipButton.visibility = View.GONE
                    }
                }

                override fun onAnimationEnd(animation: Animator) {
                    // Clearing this allows a later switch animation to run.
                    currentAnimator = null
                }

                // On cancel, the right padding jumps to the image padding, while the width stays
                // wherever the animation stopped.
                override fun onAnimationCancel(animation: Animator) {
                    countTextView.run {
                        setPadding(
                            paddingLeft,
                            paddingTop,
                            countTextPaddingRight,
                            paddingBottom
                        )
                    }
                    currentAnimator = null
                }

                override fun onAnimationRepeat(animation: Animator) {
                }
            })
        }
        currentAnimator?.start()
    }

    /**
     * Removes the countdown and shows the close icon in its place.
     */
    fun hideCountText() {
        countTextView.visibility = View.GONE
        showCloseIcon()
    }

    /**
     * Resets the right padding to the text-only padding resource, replacing the image padding that
     * animateSwitchToButton applies.
     */
    fun showCountText(remainingSeconds: Int) {
        countTextView.visibility = View.VISIBLE
        updateCountText(remainingSeconds)
        countTextView.setTextColor(buttonTextColor.colorWithAlpha(textAlpha))
        countTextView.setPadding(
            countTextView.paddingLeft,
            countTextView.paddingTop,
            context.resources.getDimensionPixelSize(R.dimen.gfp__ad__fullscreen_video_close_button_text_padding),
            countTextView.paddingBottom
        )
    }

    /**
     * Chooses between the close icon and the countdown for the first display.
     */
    fun showInitialState(showCloseButton: Boolean, initialRemainingSeconds: Int) {
        if (showCloseButton) {
            showCloseIcon()
        } else {
            showCountText(initialRemainingSeconds)
        }
    }

    /**
     * Colors only the first occurrence of the number with countColor at the current textAlpha. If
     * the number is not found in the formatted text, the view keeps its previous text.
     */
    private fun updateCountText(remainingSeconds: Int) {
        val countText = MessageFormat.format(countTextFormat, remainingSeconds.toString())
        val count = remainingSeconds.toString()
        val countStart = countText.indexOf(count)

        if (countStart > -1) {
            val colorWithAlpha = countColor.colorWithAlpha(textAlpha)
            val spannableString =
                SpannableString(countText).apply {
                    setSpan(
                        ForegroundColorSpan(colorWithAlpha),
                        countStart,
                        countStart + count.length,
                        0
                    )
                }
            countTextView.setText(SpannableStringBuilder().append(spannableString), TextView.BufferType.SPANNABLE)
        }
    }

    /**
     * Scales only the color's own alpha and leaves RGB unchanged: alpha 200 with a factor of 0.5
     * becomes 100.
     */
    private fun Int.colorWithAlpha(factor: Float): Int {
        val alpha = Color.alpha(this)
        return Color.argb((alpha * factor).roundToInt(), Color.red(this), Color.green(this), Color.blue(this))
    }

    /**
     * Checks visibility in order: the skip button gives an empty string, then the close icon gives
     * its content description, and otherwise the current count text is returned.
     */
    fun getAccessibleText(): String {
        return if (skipButton.visibility == VISIBLE) {
            ""
        } else if (closeIcon.visibility == VISIBLE) {
            closeIcon.contentDescription.toString()
        } else {
            countTextView.text.toString()
        }
    }

    /**
     * noOp gives onAnimationStart an expression body whose also block holds the real work.
     */
    private companion object {
        private fun noOp() {
        }
    }
}
