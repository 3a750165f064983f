/*
 * Password-entry overlay for the player. It inflates an input field, underline, submit text,
 * title, invalid-password message and close buttons, and reports submit and close taps to an
 * OnPasswordAlertListener. Screen-mode callbacks (full, normal, mini) and close-button visibility
 * values, fed in through setViewModel, decide which of these views show and where the close button
 * sits. The submit control stays disabled until the field holds text, and it is disabled again on
 * every submit. Detaching clears the field, hides the keyboard and cancels the job behind the
 * main-thread coroutine scope.
 */
package com.kakao.tv.player.widget

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.content.res.Configuration
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.view.animation.ScaleAnimation
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.kakao.tv.player.R
import com.kakao.tv.player.extension.setMargins
import com.kakao.tv.player.listener.OnComponentStateListener
import com.kakao.tv.player.listener.OnScreenSizeListener
import com.kakao.tv.player.model.enums.KakaoTVEnums
import com.kakao.tv.player.utils.AndroidUtils
import com.kakao.tv.player.utils.hide
import com.kakao.tv.player.utils.setOnClickWithDebounce
import com.kakao.tv.player.utils.show
import com.kakao.tv.player.view.viewmodels.KTVCommonViewModel
import com.kakao.tv.player.widget.screensize.KTVScreenSizeLayout
import com.kakao.tv.tool.util.L

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

import kotlin.coroutines.CoroutineContext

internal class KakaoTVPasswordAlertLayout @JvmOverloads constructor(
    context: Context,
    animated: Boolean
) : KTVScreenSizeLayout(context), OnScreenSizeListener, OnComponentStateListener,
    CoroutineScope {

    companion object {
        private const val initialIndex = 0

        /**
         * Close-button placement codes read by setImageCloseConstraintChain: GONE_CHAIN pins the
         * button to the parent's start, GONE_CHAIN_RIGHT to the parent's end.
         */
        private const val GONE_CHAIN = 0
        private const val GONE_CHAIN_RIGHT = 1
    }

    /**
     * Parent of every coroutine launched in this scope; onDetachedFromWindow cancels it.
     */
    private val job = Job()

    private val passwordEditText: EditText
    private val underline: View
    private val invalidMessageText: TextView
    private val enterText: TextView
    private val closeImage: ImageView
    private val miniFinishImage: ImageView
    private val titleText: TextView

    /**
     * Last value passed to onStateChanged; onNormalScreen reads it to decide whether the close
     * button shows.
     */
    var closeButtonVisible = false
    /**
     * When true, the close button stays visible in normal mode, and onStateChanged never hides it.
     */
    var layerMode = false
    private var listener: OnPasswordAlertListener? = null
    var needShowMiniController = false
    /**
     * onFullScreen and onNormalScreen apply this placement. onMiniScreen always uses GONE_CHAIN
     * and does not change this field. A tap on the background closes the overlay only while this
     * field is GONE_CHAIN_RIGHT.
     */
    var closeButtonPosition = GONE_CHAIN_RIGHT

    init {
        inflate(context, R.layout.ktv_player_password_layout, this)

        with(findViewById<EditText>(R.id.edit_input_password)) {
            passwordEditText = this
        }

        with(findViewById<View>(R.id.under_line_default)) {
            underline = this
        }

        with(findViewById<TextView>(R.id.text_invalid_message)) {
            invalidMessageText = this
        }

        findViewById<TextView>(R.id.text_enter).apply {
            enterText = this

            setOnClickWithDebounce {
                // Submit is disabled before the listener is notified, so repeated taps cannot
                // resubmit; the text watcher enables it again on the next non-empty edit. The
                // value is trimmed and null text becomes empty, so "  abc " is sent as "abc".
                setEnterButtonEnabled(enabled = false)

                listener?.onPasswordSubmitted(
                    password = passwordEditText.text?.toString()?.trim().orEmpty()
                )
            }
        }

        findViewById<ImageView>(R.id.ktv_image_close).apply {
            closeImage = this

            setOnClickWithDebounce {
                listener?.onCloseRequested()
            }
        }

        findViewById<ImageView>(R.id.ktv_layout_mini_finish).let {
            miniFinishImage = it
        }

        findViewById<TextView>(R.id.text_title).let {
            titleText = it
        }

        /**
         * 닫기 버튼이 오른쪽에 있을 때는 화면 터치 시에도 닫기 이벤트를 전달한다.
         */
        setOnClickWithDebounce {
            // With GONE_CHAIN the background tap is ignored.
            if (closeButtonPosition == GONE_CHAIN_RIGHT) {
                listener?.onCloseRequested()
            }
        }

        // Fades the invalid-password message from alpha 0 to 1 over 200 ms; if starting the
        // animator throws, the message is shown fully opaque at once.
        if (animated) {
            val onFadeEnd: (() -> Unit)? = null

            invalidMessageText.run {
                this.alpha = 0f
                visibility = VISIBLE

                clearAnimation()

                try {
                    animate()
                        .setDuration(200)
                        .setInterpolator(DecelerateInterpolator())
                        .setListener(object : AnimatorListenerAdapter() {
                            override fun onAnimationStart(animation: Animator) = Unit
                            override fun onAnimationEnd(animation: Animator) {
                                post { onFadeEnd?.invoke() }
                            }
                        })
                        .alpha(1f)
                        .start()
                } catch (e: Exception) {
                    L.e(e)
                    invalidMessageText.run {
                        this.alpha = 1f
                        visibility = VISIBLE
                        post { onFadeEnd?.invoke() }
                    }
                }
            }
        }

        setEnterButtonEnabled(false)

        passwordEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) =
                Unit

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Any edit hides a shown invalid-password message and enables submit only for
                // non-empty text. A field of spaces still enables submit, yet it is sent as an
                // empty string.
                invalidMessageText.visibility = GONE

                setEnterButtonEnabled(s.isNotEmpty())
            }

            override fun afterTextChanged(s: Editable) = Unit
        })

        underline.apply {
            clearAnimation()

            // Grows the underline horizontally from its left edge to full width over 500 ms,
            // keeping its height.
            startAnimation(
                ScaleAnimation(0f, 1f, 1f, 1f).apply {
                    duration = 500
                })
        }
    }

    /**
     * 화면크기별 Constraint 를 설정한다.
     * @param type 닫기 버튼 위치
     */
    private fun setImageCloseConstraintChain(type: Int) {
        val layoutParams = (closeImage.layoutParams as ConstraintLayout.LayoutParams)
        val x = resources.getDimensionPixelOffset(R.dimen.ktv_alert_image_close_margin)

        // GONE_CHAIN links the button to the parent's start and clears the end link;
        // GONE_CHAIN_RIGHT does the reverse. Both set only a start margin of the close-margin
        // dimension. Any other type value leaves the constraints unchanged.
        when (type) {
            GONE_CHAIN -> {
                layoutParams.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                layoutParams.endToEnd = NO_ID

                layoutParams.setMargins(x, 0, 0, 0)
            }
            GONE_CHAIN_RIGHT -> {
                layoutParams.startToStart = NO_ID
                layoutParams.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID

                layoutParams.setMargins(x, 0, 0, 0)
            }
        }

        closeImage.layoutParams = layoutParams
    }

    /**
     * 패스워드 입력을 위한 컨트롤러 표시 및 숨김
     * 1. edit_input_password
     * 2. under_line_default
     * 3. text_enter
     * 4. text_title
     * @param visible 표시할 여부
     */
    private fun setVisibleController(visible: Boolean) {
        passwordEditText.visibility = when (visible) {
            true -> VISIBLE
            else -> GONE
        }
        underline.visibility = when (visible) {
            true -> VISIBLE
            else -> GONE
        }
        enterText.visibility = when (visible) {
            true -> VISIBLE
            else -> GONE
        }
        titleText.visibility = when (visible) {
            true -> VISIBLE
            else -> GONE
        }
        // The mini finish image is shown exactly when the input controls are hidden.
        miniFinishImage.visibility = when (visible) {
            true -> GONE
            else -> VISIBLE
        }
    }

    override fun onStateChanged(visible: Boolean) {
        closeButtonVisible = visible

        // The button is hidden only when layer mode is off, needShowMiniController is false, and
        // the screen is MINI or visible is false. For example, NORMAL with visible false hides it,
        // while MINI with needShowMiniController true shows it.
        closeImage.visibility =
            when (!layerMode && (currentScreenMode == KakaoTVEnums.ScreenMode.MINI || !visible) && !needShowMiniController) {
                true -> GONE
                else -> VISIBLE
            }
    }

    override fun onFullScreen() {
        // Full screen always shows the close button, then restores the configured placement and
        // the margins for the current orientation.
        closeImage.show()

        setVisibleController(true)
        setImageCloseConstraintChain(closeButtonPosition)
        updateCloseButtonMargins()
    }

    override fun onMiniScreen() {
        closeImage.visibility = when (needShowMiniController) {
            true -> VISIBLE
            else -> GONE
        }

        // Mini mode hides all input controls and any invalid-password message, and it pins the
        // close button to the parent's start regardless of closeButtonPosition.
        setVisibleController(false)
        invalidMessageText.hide()

        setImageCloseConstraintChain(GONE_CHAIN)
    }

    override fun onNormalScreen() {
        // Normal mode shows the close button in layer mode, or when the last onStateChanged call
        // asked for it.
        closeImage.visibility = when (layerMode || closeButtonVisible) {
            true -> VISIBLE
            else -> GONE
        }

        setVisibleController(true)
        setImageCloseConstraintChain(closeButtonPosition)
        updateCloseButtonMargins()
    }

    /**
     * The main dispatcher plus job, so launched coroutines run on the UI thread and end when the
     * view detaches.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job

    fun setEnterButtonEnabled(enabled: Boolean) {
        enterText.isEnabled = enabled

        enterText.setTextColor(
            ContextCompat.getColor(
                context, when (enabled) {
                    true -> R.color.white
                    else -> R.color.ktv_color_FF737680
                }
            )
        )
    }

    fun updateCloseButtonMargins() {
        // In full-screen landscape the right margin comes from completion_image_close_margin, with
        // no top margin. In full-screen portrait it uses the mini right margin plus a top margin
        // of ktv_controller_contents_padding. Outside full screen it uses the mini right margin
        // with no top margin.
        if (isFullScreen()) {
            when (resources.configuration.orientation) {
                Configuration.ORIENTATION_LANDSCAPE -> {
                    val endMargin =
                        AndroidUtils.getDimenPixelOffset(context, R.dimen.completion_image_close_margin)

                    closeImage.setMargins(topMargin = 0, rightMargin = endMargin)
                }
                else -> {
                    val endMargin =
                        AndroidUtils.getDimenPixelOffset(context, R.dimen.ktv_rating_margin_mini)
                    val topMargin =
                        AndroidUtils.getDimenPixelOffset(context, R.dimen.ktv_controller_contents_padding)

                    closeImage.setMargins(rightMargin = endMargin, topMargin = topMargin)
                }
            }
        } else {
            val endMargin =
                AndroidUtils.getDimenPixelOffset(context, R.dimen.ktv_rating_margin_mini)

            closeImage.setMargins(topMargin = 0, rightMargin = endMargin)
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration?) {
        super.onConfigurationChanged(newConfig)

        // Reapplied because rotation in full screen switches between the landscape and portrait
        // margins.
        updateCloseButtonMargins()
    }

    override fun onDetachedFromWindow() {
        passwordEditText.apply {
            // Clearing the text also fires the text watcher, which hides the invalid message and
            // disables submit, so a reattached overlay starts empty.
            this.setText("")
            this.clearFocus()

            (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                .hideSoftInputFromWindow(windowToken, 0)
        }

        job.cancel()

        super.onDetachedFromWindow()
    }

    override fun onWindowFocusChanged(hasWindowFocus: Boolean) {
        super.onWindowFocusChanged(hasWindowFocus)

        // The keyboard is hidden on losing window focus; any failure is only logged as a warning.
        if (!hasWindowFocus) {
            passwordEditText.run {
                try {
                    (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                        .hideSoftInputFromWindow(windowToken, 0)
                } catch (e: Exception) {
                    L.w(e)
                }
            }
        }
    }

    fun setListener(listener: OnPasswordAlertListener) {
        this.listener = listener
    }

    /**
     * Each screen-mode emission goes to applyScreenMode, and each close-button visibility value
     * goes to onStateChanged; both are observed with lifecycleOwner.
     */
    fun setViewModel(viewModel: KTVCommonViewModel) {
        with(viewModel) {
            screenModeReadOnly.observe(lifecycleOwner) { mode ->
                applyScreenMode(mode)
            }

            isVisibleCloseButton.observe(lifecycleOwner) {
                onStateChanged(it)
            }
        }
    }
}
