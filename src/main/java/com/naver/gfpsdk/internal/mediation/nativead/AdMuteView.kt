/*
 * Shows an overlay over a native ad that takes the user through muting it: an idle state showing
 * only the AdChoices container, a confirm pane, a feedback pane listing mute options, and a
 * blocked message. bindOptions wires the buttons from an AdOptions value and either builds or
 * adopts the AdChoices view. Clicks go to companion handlers that assign state, and its setter
 * swaps pane visibility, notifies StatusChangeCallbacks and repaints the background. onMeasure
 * scales titles and buttons to the height it is given and picks one column count that both button
 * grids share.
 */
package com.naver.gfpsdk.internal.mediation.nativead

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.view.accessibility.AccessibilityEvent
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.VisibleForTesting
import com.naver.ads.ui.NasTextView
import com.naver.gfpsdk.GfpAdChoicesView
import com.naver.gfpsdk.internal.mediation.nda.admute.AdMuteButtonsLayout
import com.naver.gfpsdk.mediation.nda.R
import unnamed.AdChoicesData
import unnamed.AdEventListener6
import unnamed.AdMute
import unnamed.AdMuteOption
import unnamed.AdMuteOptionsProvider
import unnamed.AdTheme2
import unnamed.BaseAdView
import unnamed.CombinedAdMedia
import unnamed.EffectHelper
import unnamed.ErrorLogger
import unnamed.PrivacyIconSpan
import unnamed.PrivacyInfo
import unnamed.ViewLayoutHelpers
import unnamed.measureExactly
import unnamed.measureWithinSize

/**
 * Touch handling goes through an OnTouchListener rather than performClick, which is why this lint
 * check is suppressed.
 */
@SuppressLint("ClickableViewAccessibility")
class AdMuteView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseAdView(context, attrs, defStyleAttr), ViewLayoutHelpers {

    /**
     * Click and touch handlers used by the lambdas in bindOptions and init; each one only assigns
     * state or forwards to the listener.
     */
    companion object {
        private fun onBackClicked(view: AdMuteView, v: View) {
            view.state = AdMuteState.IDLE
        }

        /**
         * The state becomes BLOCKED before the listener is told, so the blocked message is already
         * showing when onAdMuted runs. With no listener set, the view still shows BLOCKED.
         */
        private fun onAdMuteClicked(view: AdMuteView, option: AdMuteOption, v: View) {
            view.state = AdMuteState.BLOCKED
            view.listener?.onAdMuted(option)
        }

        private fun onFeedbackClicked(view: AdMuteView, v: View) {
            view.state = AdMuteState.FEEDBACK
        }

        private fun onCancelClicked(view: AdMuteView, v: View) {
            view.state = AdMuteState.IDLE
        }

        /**
         * A PrivacyInfo sends the user straight to its privacy URL and skips the mute flow. Any
         * other AdChoicesData opens the confirm pane.
         */
        private fun onAdChoicesClicked(adChoicesData: AdChoicesData, view: AdMuteView, v: View) {
            if (adChoicesData is PrivacyInfo) {
                view.listener?.onPrivacyClicked(adChoicesData.privacyUrl)
            } else {
                view.state = AdMuteState.CONFIRM
            }
        }

        /**
         * The URL comes from the CombinedAdMedia captured in bindOptions, not from options bound
         * later.
         */
        private fun onPrivacyClicked(view: AdMuteView, adChoicesData: CombinedAdMedia, v: View) {
            view.listener?.onPrivacyClicked(adChoicesData.privacyUrl)
        }

        /**
         * Returning true consumes every touch while a pane is open, so taps do not reach the ad
         * underneath. In IDLE it returns false and touches pass through the transparent overlay.
         */
        private fun isTouchBlocked(adMuteView: AdMuteView, v: View, event: MotionEvent): Boolean {
            return adMuteView.state != AdMuteState.IDLE
        }

    }

    /**
     * Receives mute and privacy events. It may be null, and every call site uses a safe call.
     */
    private var listener: AdEventListener6? = null
    private var theme: AdTheme2 = AdTheme2.LIGHT
    var adChoicesIcon: ImageView? = null
    /**
     * Option buttons are built at runtime, so they are kept here for updateThemeColors to restyle
     * and onMeasure to resize.
     */
    private val optionButtons: MutableList<TextView> = mutableListOf()

    /**
     * Plain list, so adding the same callback twice makes it fire twice on each state change.
     */
    private val statusChangeCallbacks: MutableList<StatusChangeCallback> = mutableListOf()
    /**
     * Space at the bottom that the panes must not cover. It is set only by a NativeSimpleAd bind
     * and subtracted from the height in onMeasure.
     */
    private var bottomBackgroundHeight = 0

    /**
     * Every assignment, including one that repeats the current value, reapplies visibility,
     * notifies the callbacks and repaints the background.
     */
    var state: AdMuteState = AdMuteState.IDLE
        set(status) {
            // All five panes are hidden first, so each branch only has to show its own views. A
            // value not listed here leaves everything hidden.
            adChoicesContainer.visibility = GONE
            naverLogo.visibility = GONE
            confirmContainer.visibility = GONE
            feedbackContainer.visibility = GONE
            blockTitleView.visibility = GONE
            when (status) {
                AdMuteState.IDLE -> {
                    adChoicesContainer.visibility = VISIBLE
                }
                AdMuteState.CONFIRM -> {
                    naverLogo.visibility = VISIBLE
                    confirmContainer.visibility = VISIBLE
                    // The focus event moves screen-reader attention to the newly shown title.
                    confirmTitleView.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
                }
                AdMuteState.FEEDBACK -> {
                    naverLogo.visibility = VISIBLE
                    feedbackContainer.visibility = VISIBLE
                    feedbackTitleView.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
                }
                AdMuteState.BLOCKED -> {
                    naverLogo.visibility = VISIBLE
                    blockTitleView.visibility = VISIBLE
                    blockTitleView.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
                }
                else -> Unit
            }
            // The callbacks run before the field is assigned, so reading state inside a callback
            // still returns the previous value.
            statusChangeCallbacks.forEach {
                it.onStatusChanged(status)
            }
            field = status
            // This must come after the field assignment because updateBackground reads state to
            // choose between transparent and opaque.
            updateBackground()
        }

    @SuppressLint("RtlHardcoded")
    fun bindOptions(options: AdOptions) {

        // CombinedAdMedia turns the confirm pane's negative button into a privacy link and adds a
        // back button. Other data makes it a plain cancel.
        val adChoicesData = options.adChoicesData
        if (adChoicesData is CombinedAdMedia) {
            backButton.visibility = VISIBLE
            backButton.setOnClickListener {
                onBackClicked(this, it)
            }

            confirmPositiveButton.text = getStringById(R.string.gfp__ad__ad_mute_positive_text_with_privacy)

            SpannableString(getStringById(R.string.gfp__ad__ad_mute_negative_text_with_privacy)).apply {

                val ad = PrivacyIconSpan(
                    context = context,
                    iconDrawableId = R.drawable.gfp__ad__icon_privacy_beside_text
                )

                // The span covers only the last character of the string. An empty string would
                // give a start of -1, which setSpan rejects.
                setSpan(
                    ad,
                    length - 1,
                    length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )

            }.also {
                confirmNegativeButton.text = it
            }

            confirmNegativeButton.contentDescription =
                getStringById(R.string.gfp__ad__ad_mute_negative_text_with_privacy_desc)

            confirmNegativeButton.setOnClickListener {
                onPrivacyClicked(this, adChoicesData, it)
            }
        } else {
            confirmNegativeButton.setOnClickListener {
                onCancelClicked(this, it)
            }
        }

        confirmPositiveButton.setOnClickListener {
            onFeedbackClicked(this, it)
        }

        // Clearing both the list and the layout lets bindOptions be called again without stacking
        // old option buttons.
        optionButtons.clear()
        feedbackButtonsLayout.removeAllViews()
        if (adChoicesData is AdMuteOptionsProvider) {
            // Each option becomes a centered button whose click reports that option. Light styling
            // is applied here and then replaced by the setTheme call below.
            adChoicesData.getOptions().forEach { option ->
                val optionButton = NasTextView(context).apply {
                    setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15f)
                    setTextColor(getColorById(R.color.gfp__ad__ad_mute_font_color_light))
                    text = option.text
                    gravity = Gravity.CENTER
                    background = getDrawableById(R.drawable.gfp__ad__ad_mute_negative_button_light)
                    setOnClickListener {
                        onAdMuteClicked(this@AdMuteView, option, it)
                    }
                    setPadding(buttonHorizontalSpace, 0, buttonHorizontalSpace, 0)
                }
                optionButtons.add(optionButton)
                feedbackButtonsLayout.addView(optionButton)
            }
        }

        // This runs after the option buttons exist so updateThemeColors restyles them along with
        // the fixed views.
        setTheme(options.resolvedTheme)
        adChoicesIcon?.let { removeView(it) }

        // A new icon is created on every bind; updateAdChoicesIcon below picks its drawable for
        // the current theme.
        adChoicesIcon = ImageView(context).apply {
            layoutParams = FrameLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT)
            contentDescription = resources.getString(R.string.gfp__ad__ad_mute_icon_desc)
        }

        var renderAdChoicesSingleIcon = false
        val adChoicesView: GfpAdChoicesView
        // A NativeAd brings its own GfpAdChoicesView and sets no bottom height. A NativeSimpleAd
        // gets a fresh one placed in adChoicesContainer.
        if (options is AdOptions.NativeAd) {
            renderAdChoicesSingleIcon = options.renderAdChoicesSingleIcon
            adChoicesView = options.adChoicesView
        } else if (options is AdOptions.NativeSimpleAd) {
            bottomBackgroundHeight = options.extendedBottomBackgroundHeight
            adChoicesView = GfpAdChoicesView(context).apply {
                // The same right margin is used on both horizontal sides and the same top margin
                // on both vertical sides, so the icon keeps its inset in any corner.
                val horizontalMargin = getDimensionById(R.dimen.gfp__ad__ad_choice_right_margin)
                val verticalMargin = getDimensionById(R.dimen.gfp__ad__ad_choice_top_margin)
                layoutParams = FrameLayout.LayoutParams(
                    WRAP_CONTENT,
                    WRAP_CONTENT
                ).apply {
                    setMargins(horizontalMargin, verticalMargin, horizontalMargin, verticalMargin)
                    this@AdMuteView.isPlaceInAdViewCorner = options.placeInAdViewCorner
                    // placement 0: top left, 2: bottom left, 3: bottom right, otherwise top right
                    gravity = when (options.adChoicePlacement) {
                        0 -> {
                            Gravity.TOP or Gravity.LEFT
                        }
                        2 -> {
                            Gravity.BOTTOM or Gravity.LEFT
                        }
                        3 -> {
                            Gravity.BOTTOM or Gravity.RIGHT
                        }
                        else -> {
                            Gravity.TOP or Gravity.RIGHT
                        }
                    }
                }
            }
            // This replaces whatever AdChoices view an earlier bind put in the container.
            adChoicesContainer.removeAllViews()
            adChoicesContainer.addView(adChoicesView)
        } else {
            // Any other subtype returns here, after the confirm and option buttons are already
            // wired but before an icon or AdChoices click listener is attached.
            ErrorLogger.assertTestNotFailByPolicy() // not supporting other type
            return
        }

        updateAdChoicesIcon(adChoicesView, renderAdChoicesSingleIcon, adChoicesData)

        adChoicesView.addView(adChoicesIcon)

        // Clicking the AdChoices view either opens the confirm pane or goes to the privacy URL;
        // see onAdChoicesClicked.
        adChoicesView.setOnClickListener {
            onAdChoicesClicked(adChoicesData, this, it)
        }

    }

    init {
        // The layout must be inflated before the property initializers below run findViewById.
        // Kotlin runs initializers and init blocks in declaration order, so this block has to stay
        // above them.
        inflate(context, R.layout.gfp__ad__ad_mute, this)
    }

    private val confirmContainer: RelativeLayout = findViewById(R.id.gfp__ad__ad_mute_confirm_container)
    private val backButton: ImageView = findViewById(R.id.gfp__ad__ad_mute_confirm_back_btn)
    private val confirmTitleView: TextView = findViewById(R.id.gfp__ad__ad_mute_confirm_title_view)
    private val confirmSpaceView: View = findViewById(R.id.gfp__ad__ad_mute_confirm_space_view)
    private val confirmButtonsLayout: AdMuteButtonsLayout = findViewById(R.id.gfp__ad__ad_mute_confirm_buttons_view)
    private val confirmPositiveButton: TextView = findViewById(R.id.gfp__ad__ad_mute_confirm_positive_btn)
    private val confirmNegativeButton: TextView = findViewById(R.id.gfp__ad__ad_mute_confirm_negative_btn)
    private val feedbackContainer: LinearLayout = findViewById(R.id.gfp__ad__ad_mute_feedback_container)
    private val feedbackTitleView: TextView = findViewById(R.id.gfp__ad__ad_mute_feedback_title_view)
    private val feedbackSpaceView: View = findViewById(R.id.gfp__ad__ad_mute_feedback_space_view)
    private val feedbackButtonsLayout: AdMuteButtonsLayout = findViewById(R.id.gfp__ad__ad_mute_feedback_buttons_view)
    private val naverLogo: ImageView = findViewById(R.id.gfp__ad__ad_mute_naver_logo)
    private val blockTitleView: TextView = findViewById(R.id.gfp__ad__ad_mute_block_title_view)

    init {
        // Touches are consumed only outside IDLE; see isTouchBlocked.
        setOnTouchListener { v, event -> isTouchBlocked(this, v, event) }

        setTheme(theme)
        // Assigning state to itself runs the setter once, so the inflated panes match IDLE before
        // the first bind.
        state = state
        // This keeps the overlay and its children out of autofill.
        importantForAutofill = IMPORTANT_FOR_AUTOFILL_NO_EXCLUDE_DESCENDANTS
    }

    fun setTheme(theme: AdTheme2) {
        this.theme = theme
        updateThemeColors()
    }

    /**
     * Picks dark or light drawables and colors with EffectHelper.isDarkTheme, which receives the
     * context as well as the stored theme. It covers fixed views and the current option buttons,
     * then refreshes the background.
     */
    private fun updateThemeColors() {
        val isDark = EffectHelper.isDarkTheme(context, theme)

        if(isDark) {
            naverLogo.setImageDrawable(getDrawableById(R.drawable.gfp__ad__naver_text_logo_dark))
            backButton.setImageDrawable(getDrawableById(R.drawable.gfp__ad__ad_mute_back_dark))
            confirmTitleView.setTextColor(getColorById(R.color.gfp__ad__ad_mute_font_color_dark))
            confirmPositiveButton.background = getDrawableById(R.drawable.gfp__ad__ad_mute_positive_button_dark)
            confirmNegativeButton.background = getDrawableById(R.drawable.gfp__ad__ad_mute_negative_button_dark)
            confirmNegativeButton.setTextColor(getColorById(R.color.gfp__ad__ad_mute_font_color_dark))
            feedbackTitleView.setTextColor(getColorById(R.color.gfp__ad__ad_mute_font_color_dark))
            optionButtons.forEach {
                it.background = getDrawableById(R.drawable.gfp__ad__ad_mute_negative_button_dark)
                it.setTextColor(getColorById(R.color.gfp__ad__ad_mute_font_color_dark))
            }
            blockTitleView.setTextColor(getColorById(R.color.gfp__ad__ad_mute_block_title_color_dark))
        } else {
            naverLogo.setImageDrawable(getDrawableById(R.drawable.gfp__ad__naver_text_logo_light))
            backButton.setImageDrawable(getDrawableById(R.drawable.gfp__ad__ad_mute_back_light))
            confirmTitleView.setTextColor(getColorById(R.color.gfp__ad__ad_mute_font_color_light))
            confirmPositiveButton.background = getDrawableById(R.drawable.gfp__ad__ad_mute_positive_button_light)
            confirmNegativeButton.background = getDrawableById(R.drawable.gfp__ad__ad_mute_negative_button_light)
            confirmNegativeButton.setTextColor(getColorById(R.color.gfp__ad__ad_mute_font_color_light))
            feedbackTitleView.setTextColor(getColorById(R.color.gfp__ad__ad_mute_font_color_light))
            optionButtons.forEach {
                it.background = getDrawableById(R.drawable.gfp__ad__ad_mute_negative_button_light)
                it.setTextColor(getColorById(R.color.gfp__ad__ad_mute_font_color_light))
            }
            blockTitleView.setTextColor(getColorById(R.color.gfp__ad__ad_mute_block_title_color_light))
        }
        updateBackground()
    }

    @VisibleForTesting
    fun updateBackground() {
        setBackgroundColor(
            if (state == AdMuteState.IDLE)
                Color.TRANSPARENT
            else
                getColorById(
                    if (EffectHelper.isDarkTheme(context, theme))
                        R.color.gfp__ad__ad_mute_background_color_dark
                    else
                        R.color.gfp__ad__ad_mute_background_color_light
                )
        )
    }

    fun getTheme(): AdTheme2 {
        return theme
    }

    /**
     * These getters read the dimension resource again on every access instead of caching it.
     */
    private val base_button_height: Int
        get() = getDimensionById(R.dimen.gfp__ad__ad_mute_base_button_height)

    private val base_button_text_size: Int
        get() = getDimensionById(R.dimen.gfp__ad__ad_mute_base_button_text_size)

    private val base_height: Int
        get() = getDimensionById(R.dimen.gfp__ad__ad_mute_base_height)

    private val base_title_height: Int
        get() = getDimensionById(R.dimen.gfp__ad__ad_mute_base_title_height)

    private val base_title_text_size: Int
        get() = getDimensionById(R.dimen.gfp__ad__ad_mute_base_title_text_size)

    private val buttonHorizontalSpace: Int
        get() = getDimensionById(R.dimen.gfp__ad__ad_mute_button_horizontal_space)

    private val feedbackList_min_vertical_margin: Int
        get() = getDimensionById(R.dimen.gfp__ad__ad_mute_feedback_list_min_vertical_margin)

    private val small_base_height: Int
        get() = getDimensionById(R.dimen.gfp__ad__ad_mute_small_base_height)

    private val vertical_space: Int
        get() = getDimensionById(R.dimen.gfp__ad__ad_mute_vertical_space)

    /**
     * The width and height are resolved from the specs, then the bottom background height is
     * removed before the panes are sized. vertical_space is subtracted twice, once for the top and
     * once for the bottom.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = resolveSize(suggestedMinimumWidth, widthMeasureSpec)
        val resolvedHeight = resolveSize(suggestedMinimumHeight, heightMeasureSpec)
        val adjustedHeight = resolvedHeight - bottomBackgroundHeight

        val smallAvailableSpace = small_base_height - (vertical_space * 2)
        val baseAvailableSpace = base_height - (vertical_space * 2)
        val availableSpaceWithoutVerticalSpace = adjustedHeight - (vertical_space * 2)

        var titleHeight = base_title_height.toFloat()
        var buttonHeight = base_button_height.toFloat()
        var titleTextSize = base_title_text_size.toFloat()
        var buttonTextSize = base_button_text_size.toFloat()
        // There are three cases. Below the small space, everything scales. At or above the base
        // space, the content gets the base space. Otherwise the content gets the small space and
        // base sizes are kept.
        var contentHeight = smallAvailableSpace

        // Scale title and buttons to the available space when even the small layout does not fit
        if (availableSpaceWithoutVerticalSpace < smallAvailableSpace) {
            // For example, 100 px of space gives a 28 px title, a 56.67 px button and a
            // contentHeight of 100. That leaves about 15.33 px for the spacer. The text sizes are
            // the title height minus 2 dp, then minus 1 dp more.
            titleHeight = (0.280f * availableSpaceWithoutVerticalSpace)
            buttonHeight = (0.566667f * availableSpaceWithoutVerticalSpace)
            titleTextSize = titleHeight - dpToPxFlooredFloat(2.0f)
            buttonTextSize = titleTextSize - dpToPxFlooredFloat(1.0f)
            contentHeight = availableSpaceWithoutVerticalSpace
        } else if (availableSpaceWithoutVerticalSpace >= baseAvailableSpace) {
            contentHeight = baseAvailableSpace
        }
        // The spacer between the title and the buttons takes whatever content height the title and
        // one button row leave over.
        val containerHeight = contentHeight - (titleHeight + buttonHeight)

        measureExactly(adChoicesContainer, adChoicesContainer.layoutParams.width, adChoicesContainer.layoutParams.height)

        // naverLogo and blockTitleView are measured against the parent's original specs, not the
        // height that has the bottom space removed.
        measureChild(naverLogo, widthMeasureSpec, heightMeasureSpec)
        measureChild(blockTitleView, widthMeasureSpec, heightMeasureSpec)

        feedbackTitleView.layoutParams.height = titleHeight.toInt()
        feedbackTitleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleTextSize)

        feedbackSpaceView.layoutParams.height = containerHeight.toInt()

        optionButtons.forEach { it.setTextSize(TypedValue.COMPLEX_UNIT_PX, buttonTextSize) }

        feedbackButtonsLayout.apply {
            setChildHeight(buttonHeight)
            val maxBottomMargin = feedbackList_min_vertical_margin

            // One column is chosen when a single-column grid, the title and the spacer still leave
            // more than twice the minimum margin of the full resolved height. Two columns are
            // tried next, and -1 is passed to the layout as is when neither fits.
            val lengthOfGridRowSpace = computeGridHeight(1)
            val hasMarginIfOneRowLayoutMode = (resolvedHeight - (lengthOfGridRowSpace + (titleHeight + containerHeight))) > (maxBottomMargin * 2)

            columnSize = when {
                hasMarginIfOneRowLayoutMode -> 1

                else -> {
                    val hasMarginIfTwoRowsLayoutMode = (resolvedHeight - (computeGridHeight(2) + (titleHeight + containerHeight))) > (maxBottomMargin * 2)

                    when {
                        hasMarginIfTwoRowsLayoutMode -> 2
                        else -> -1
                    }
                }
            }
        }

        // The feedback pane is measured inside the adjusted height, so the bottom background strip
        // stays uncovered.
        measureWithinSize(feedbackContainer, width, adjustedHeight)

        confirmSpaceView.layoutParams.height = containerHeight.toInt()
        confirmTitleView.layoutParams.height = titleHeight.toInt()
        confirmTitleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleTextSize)

        confirmPositiveButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, buttonTextSize)
        confirmNegativeButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, buttonTextSize)

        confirmButtonsLayout.apply {
            setChildHeight(buttonHeight)
            // The confirm buttons copy the feedback grid's column count, so the feedback
            // calculation above must run first.
            columnSize = feedbackButtonsLayout.columnSize
        }

        measureExactly(confirmContainer, width, adjustedHeight)

        // The view itself reports the full resolved height, which includes the bottom background
        // strip.
        setMeasuredDimension(width, resolvedHeight)
    }

    fun addStatusChangeCallback(statusChangeCallback: StatusChangeCallback) {
        statusChangeCallbacks.add(statusChangeCallback)
    }

    fun removeStatusChangeCallback(statusChangeCallback: StatusChangeCallback) {
        // This removes only the first matching entry if the same callback was added more than
        // once.
        statusChangeCallbacks.remove(statusChangeCallback)
    }

    fun setListener(listener: AdEventListener6?) {
        this.listener = listener
    }

    fun getListener(): AdEventListener6? {
        return listener
    }

    /**
     * AdMute data gets the icon from getAdChoicesIconRes, and any other data gets the privacy
     * icon. The theme-specific drawable is chosen inside those helpers. Nothing happens if no icon
     * has been created yet.
     */
    fun updateAdChoicesIcon(adChoicesView: GfpAdChoicesView, renderAdChoicesSingleIcon: Boolean, adChoicesData: AdChoicesData) {
        adChoicesIcon?.let { adChoicesIconImageView ->
            if (EffectHelper.isDarkTheme(adChoicesView.context, theme)) {
                if (adChoicesData is AdMute) {
                    adChoicesIconImageView.setImageResource(getAdChoicesIconRes(renderAdChoicesSingleIcon))
                } else {
                    adChoicesIconImageView.setImageResource(getPrivacyIconRes())
                }
            } else {
                if (adChoicesData is AdMute) {
                    adChoicesIconImageView.setImageResource(getAdChoicesIconRes(renderAdChoicesSingleIcon))
                } else {
                    adChoicesIconImageView.setImageResource(getPrivacyIconRes())
                }
            }
        }
    }

    /**
     * When a single icon is requested it returns the same privacy drawables as getPrivacyIconRes;
     * otherwise it returns the ad mute drawables. The choice between dark and light follows the
     * stored theme.
     */
    fun getAdChoicesIconRes(renderAdChoicesSingleIcon: Boolean): Int {
        val isDark = EffectHelper.isDarkTheme(context, theme)
        return if (renderAdChoicesSingleIcon) {
            if (isDark)
                R.drawable.gfp__ad__icon_privacy_dark
            else {
                R.drawable.gfp__ad__icon_privacy_light
            }
        } else {
            if (isDark)
                R.drawable.gfp__ad__ad_mute_ad_dark
            else R.drawable.gfp__ad__ad_mute_ad_light
        }
    }

    fun getPrivacyIconRes(): Int {
        return if (EffectHelper.isDarkTheme(context, theme)) {
            R.drawable.gfp__ad__icon_privacy_dark
        } else {
            R.drawable.gfp__ad__icon_privacy_light
        }
    }

    /**
     * Inputs for bindOptions. Each subtype changes how the AdChoices view is obtained and placed.
     */
    sealed class AdOptions(open val adChoicesData: AdChoicesData, open val resolvedTheme: AdTheme2) {

        /**
         * adChoicePlacement picks the corner gravity in bindOptions.
         * extendedBottomBackgroundHeight defaults to 0, meaning no space is held back at the
         * bottom.
         */
        data class NativeSimpleAd(
            override val adChoicesData: AdChoicesData,
            override val resolvedTheme: AdTheme2,
            val adChoicePlacement: Int,
            val placeInAdViewCorner: Boolean,
            val extendedBottomBackgroundHeight: Int = 0
        ) : AdOptions(adChoicesData, resolvedTheme)

        /**
         * The caller supplies and places the AdChoices view, and this class only adds its icon and
         * click listener.
         */
        data class NativeAd(
            override val adChoicesData: AdChoicesData,
            override val resolvedTheme: AdTheme2,
            val adChoicesView: GfpAdChoicesView,
            val renderAdChoicesSingleIcon: Boolean
        ) : AdOptions(adChoicesData, resolvedTheme)

    }

    /**
     * The state setter calls this on every assignment, before the new value is stored.
     */
    interface StatusChangeCallback {

        /**
         * Notify that a status has changed.
         *
         * @param status the [AdMuteState].
         */
        fun onStatusChanged(status: AdMuteState)
    }
}
