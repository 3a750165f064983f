/*
 * Alert overlay for the player that inflates a message, up to three text buttons, a close icon, a
 * restore icon and a mini alert icon, and passes taps to an OnAlertListener. Each screen-size
 * callback shows or hides these views for full, normal or mini mode and anchors the close icon to
 * the start or end of the parent. The stored flags are read only when a screen callback or
 * onStateChanged runs, so their setters take effect on the next such call. setViewModel sends the
 * view model's screen mode to applyScreenMode and its close-button flag to onStateChanged.
 */
package com.kakao.tv.player.widget

import android.content.Context
import android.content.res.Configuration
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer

import com.kakao.tv.player.R
import com.kakao.tv.player.extension.setMargins
import com.kakao.tv.player.listener.OnComponentStateListener
import com.kakao.tv.player.listener.OnScreenSizeListener
import com.kakao.tv.player.model.enums.KakaoTVEnums
import com.kakao.tv.player.utils.AccessibilityUtils
import com.kakao.tv.player.utils.AndroidUtils
import com.kakao.tv.player.utils.hide
import com.kakao.tv.player.utils.setOnClickWithDebounce
import com.kakao.tv.player.utils.show
import com.kakao.tv.player.view.viewmodels.KTVCommonViewModel
import com.kakao.tv.player.widget.screensize.KTVScreenSizeLayout

class KakaoTVAlertLayout(context: Context) : KTVScreenSizeLayout(context), View.OnClickListener,
    OnScreenSizeListener,
    OnComponentStateListener {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * When true, the close icon is shown in normal mode and in onStateChanged whatever the visible
     * flag is.
     */
    private var layerMode: Boolean = false

    // 0: close button at the start, 1: close button at the end
    private var closeButtonPosition = 1

    /**
     * Shows the restore and close icons in mini mode, and keeps the close icon visible in
     * onStateChanged in any mode.
     */
    private var needShowMiniController: Boolean = false

    private val miniAlertImage: ImageView

    private val messageText: TextView

    private val closeImage: ImageView

    private val restoreImage: ImageView

    private val okButton: TextView

    private val thirdButton: TextView
    private val cancelButton: TextView

    /**
     * closeButton 컴포넌트의 visibility 설정
     */
    private var closeButtonVisible: Boolean = false

    private var alertListener: OnAlertListener? = null

    // full screen: message and buttons are shown, the mini views are hidden
    override fun onFullScreen() {
        messageText.show()
        // Visibility follows the text set earlier, so buttons hidden by onMiniScreen come back
        // only if they have text; for example, after setOkButton("") the OK button stays GONE.
        okButton.visibility = if (okButton.text.isNullOrEmpty().not()) View.VISIBLE else View.GONE
        cancelButton.visibility =
            if (cancelButton.text.isNullOrEmpty().not()) View.VISIBLE else View.GONE
        thirdButton.visibility =
            if (thirdButton.text.isNullOrEmpty().not()) View.VISIBLE else View.GONE
        // Unlike onNormalScreen, full screen shows the close icon whatever layerMode or
        // closeButtonVisible hold.
        closeImage.show()

        setImageCloseConstraintChain(closeButtonPosition)
        updateCloseImageMargins()

        miniAlertImage.hide()
        restoreImage.hide()
    }

    // mini screen: restore and close visibility follow the mini controller setting
    override fun onMiniScreen() {
        miniAlertImage.show()
        restoreImage.visibility = if (needShowMiniController) View.VISIBLE else View.GONE
        closeImage.visibility = if (needShowMiniController) View.VISIBLE else View.GONE
        messageText.hide()
        okButton.hide()
        cancelButton.hide()
        thirdButton.hide()

        // Mini mode always anchors the close icon to the start, and its margins are not recomputed
        // here.
        setImageCloseConstraintChain(0)
    }

    // update visible to screen size is normal
    // visibility to normal screen size
    override fun onNormalScreen() {
        messageText.show()
        okButton.visibility = if (okButton.text.isNullOrEmpty().not()) View.VISIBLE else View.GONE

        cancelButton.visibility =
            if (cancelButton.text.isNullOrEmpty().not()) View.VISIBLE else View.GONE
        thirdButton.visibility =
            if (thirdButton.text.isNullOrEmpty().not()) View.VISIBLE else View.GONE
        // Uses the flag last stored by onStateChanged.
        closeImage.visibility = if (layerMode || closeButtonVisible) View.VISIBLE else View.GONE

        setImageCloseConstraintChain(closeButtonPosition)
        updateCloseImageMargins()

        miniAlertImage.hide()
        restoreImage.hide()
    }

    override fun onStateChanged(visible: Boolean) {
        // Stored so that a later onNormalScreen uses the same flag.
        closeButtonVisible = visible

        // Example: in MINI mode with layerMode and needShowMiniController both false, visible=true
        // still gives GONE, while needShowMiniController alone makes the icon VISIBLE in any mode.
        closeImage.visibility =
            if (layerMode || (currentScreenMode != KakaoTVEnums.ScreenMode.MINI && visible) || needShowMiniController) {
                View.VISIBLE
            } else {
                View.GONE
            }
    }

    init {
        // Inflation must come first, because each findViewById below looks up a view from this
        // layout.
        inflate(context, R.layout.ktv_player_alert_layout, this)

        miniAlertImage = findViewById(R.id.ktv_image_mini_alert)
        closeImage = findViewById<ImageView>(R.id.ktv_image_close).apply {
            setOnClickListener(this@KakaoTVAlertLayout)
        }
        restoreImage = findViewById<ImageView>(R.id.ktv_image_restore).apply {
            // Restore taps go through the debounced click helper, while the close icon and the
            // text buttons share onClick.
            setOnClickWithDebounce {
                alertListener?.onClickRestore()
            }
        }
        messageText = findViewById(R.id.ktv_text_message)
        okButton = findViewById<TextView>(R.id.ktv_text_alert_ok).apply {
            setOnClickListener(this@KakaoTVAlertLayout)
        }
        cancelButton = findViewById<TextView>(R.id.ktv_text_alert_cancel).apply {
            setOnClickListener(this@KakaoTVAlertLayout)
        }
        thirdButton = findViewById<TextView>(R.id.ktv_text_alert_third).apply {
            setOnClickListener(this@KakaoTVAlertLayout)
        }
        // Taps on the layout itself go to onClickMini in MINI mode; otherwise they count as close
        // only when closeButtonPosition is 1, and with 0 they do nothing.
        setOnClickWithDebounce {
            if (currentScreenMode == KakaoTVEnums.ScreenMode.MINI) {
                alertListener?.onClickMini()
            } else if (closeButtonPosition == 1) {
                alertListener?.onClickClose()
            }
        }
    }

    // 0 attaches the close button to the parent's start, 1 to the parent's end
    private fun setImageCloseConstraintChain(leftOrRight: Int) {
        // The cast requires the close icon's parent to be a ConstraintLayout.
        val layoutParams = closeImage.layoutParams as ConstraintLayout.LayoutParams
        val marginImage =
            context.resources.getDimensionPixelOffset(R.dimen.ktv_alert_image_close_margin)
        when (leftOrRight) {
            0 -> {
                // 0 is ConstraintLayout's parent id and -1 means unset, so only one side is
                // anchored to the parent; values other than 0 and 1 leave the constraints as they
                // were.
                layoutParams.startToStart = 0
                layoutParams.endToEnd = -1
                layoutParams.setMargins(marginImage, 0, 0, 0)
            }
            1 -> {
                layoutParams.startToStart = -1
                layoutParams.endToEnd = 0
                layoutParams.setMargins(marginImage, 0, 0, 0)
            }
        }
        // Assigning the params again makes the view request a layout with the changed constraints.
        closeImage.layoutParams = layoutParams
    }

    private fun updateCloseImageMargins() {
        // start, top, end, bottom
        if (isFullScreen()) {
            if (this.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                val marginR =
                    AndroidUtils.a(context, R.dimen.completion_image_close_margin)
                closeImage.setMargins(topMargin = 0, rightMargin = marginR)
            } else {
                val marginR =
                    AndroidUtils.a(context, R.dimen.ktv_rating_margin_mini)
                val marginT =
                    AndroidUtils.a(context, R.dimen.ktv_controller_contents_padding)
                closeImage.setMargins(topMargin = marginT, rightMargin = marginR)
            }
        } else {
            val alertImageCloseMargin =
                AndroidUtils.a(context, R.dimen.ktv_rating_margin_mini)
            closeImage.setMargins(
                topMargin = 0,
                rightMargin = alertImageCloseMargin
            )
        }
    }

    /**
     * Sends taps from the close icon and the three text buttons to the listener by view id.
     */
    override fun onClick(v: View) {

        when (v.id) {
            R.id.ktv_text_alert_cancel -> alertListener?.onClickCancel()
            R.id.ktv_text_alert_ok -> alertListener?.onClickOk()
            R.id.ktv_text_alert_third -> {
                // no listener callback for the third button
            }
            R.id.ktv_image_close -> alertListener?.onClickClose()
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration?) {
        super.onConfigurationChanged(newConfig)
        // Run again because the full-screen margins depend on orientation.
        updateCloseImageMargins()
    }

    @JvmName("setListener")
    fun setListener(listener: OnAlertListener) {
        this.alertListener = listener
    }

    fun setMessage(message: String?) {
        messageText.text = message
    }

    fun setOkButton(ok: String) {
        okButton.text = ok
        okButton.contentDescription = AccessibilityUtils.getButtonContentDescription(context, ok)
        // Empty text hides the button, and the full and normal screen callbacks read the text
        // again.
        okButton.visibility = if (ok.isNotEmpty()) View.VISIBLE else View.GONE
    }

    fun setCancelButton(cancel: String) {
        cancelButton.text = cancel
        cancelButton.contentDescription =
            AccessibilityUtils.getButtonContentDescription(context, cancel)
        cancelButton.visibility = if (cancel.isNotEmpty()) View.VISIBLE else View.GONE
    }

    fun setThirdButton(third: String) {
        thirdButton.text = third
        thirdButton.contentDescription =
            AccessibilityUtils.getButtonContentDescription(context, third)
        thirdButton.visibility = if (third.isNotEmpty()) View.VISIBLE else View.GONE
    }

    fun setLayerMode(isLayerMode: Boolean) {
        layerMode = isLayerMode
    }

    fun setCloseButtonPosition(position: Int) {
        // Read by the next onFullScreen or onNormalScreen call and by the layout's own click
        // handler.
        closeButtonPosition = position
    }

    fun setNeedShowMiniController(value: Boolean) {
        needShowMiniController = value
    }

    fun setViewModel(viewModel: KTVCommonViewModel) {
        // Both observers are tied to lifecycleOwner: screen-mode changes go to applyScreenMode,
        // and close-button visibility goes to onStateChanged.
        viewModel.screenModeReadOnly.observe(lifecycleOwner, Observer(::applyScreenMode))
        viewModel.isVisibleCloseButton.observe(lifecycleOwner, Observer(::onStateChanged))
    }
}
