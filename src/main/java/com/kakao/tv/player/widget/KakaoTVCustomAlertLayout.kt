/*
 * Shows an alert overlay for the player and changes which of its child views are visible with the
 * screen mode: normal and full screen show the title, message and any labelled buttons, while mini
 * screen shows only a compact image. Clicks on the buttons and images are passed on to one
 * OnAlertListener. After setViewModel, the view model's screen mode is handed to applyScreenMode
 * and its close-button flag to onStateChanged. needShowMiniController and the stored close-button
 * flag decide whether the close and restore images appear.
 */
package com.kakao.tv.player.widget

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.kakao.tv.player.R
import com.kakao.tv.player.listener.OnComponentStateListener
import com.kakao.tv.player.model.enums.KakaoTVEnums
import com.kakao.tv.player.utils.hide
import com.kakao.tv.player.utils.setOnClickWithDebounce
import com.kakao.tv.player.utils.show
import com.kakao.tv.player.view.viewmodels.KTVCommonViewModel
import com.kakao.tv.player.widget.screensize.KTVScreenSizeLayout

internal class KakaoTVCustomAlertLayout(context: Context) :
        KTVScreenSizeLayout(context, null, 0),
        View.OnClickListener,
        OnComponentStateListener {

    // The layout has to be inflated before the child views below are looked up.
    init {
        inflate(context, R.layout.ktv_player_custom_alert_layout, this)
    }

    private val miniAlertImage = findViewById(R.id.ktv_image_mini_alert) as ImageView
    private val restoreImage = findViewById(R.id.ktv_image_restore) as ImageView?
    private val titleText = findViewById(R.id.ktv_text_alert_title) as TextView
    private val messageText = findViewById(R.id.ktv_text_message) as TextView
    private val okText = findViewById(R.id.ktv_text_alert_ok) as TextView
    private val cancelText = findViewById(R.id.ktv_text_alert_cancel) as TextView
    private val closeImage = findViewById(R.id.ktv_image_close) as ImageView

    private var listener: OnAlertListener? = null
    private var visibleCloseButton: Boolean = false

    /**
     * When true, the close and restore images stay visible in mini screen mode, and onStateChanged
     * shows the close image whatever its argument.
     */
    var needShowMiniController = false

    init {
        cancelText.setOnClickListener(this)
        okText.setOnClickListener(this)
        closeImage.setOnClickListener(this)
        // Restore clicks go through the debounce helper rather than onClick, so rapid repeated
        // taps are filtered there.
        restoreImage.setOnClickWithDebounce { listener?.onClickRestore() }
        // An empty listener makes the overlay clickable, so taps on its blank area are consumed
        // instead of reaching views beneath it.
        setOnClickListener {  }
    }

    fun setListener(listener: OnAlertListener) {
        this.listener = listener
    }

    fun setViewModel(viewModel: KTVCommonViewModel) {
        with(viewModel) {
            screenModeReadOnly.observe(lifecycleOwner) { applyScreenMode(it) }
            isVisibleCloseButton.observe(lifecycleOwner) { onStateChanged(it) }
        }
    }

    override fun onStateChanged(visible: Boolean) {
        // The flag is kept so onNormalScreen can apply it again later.
        visibleCloseButton = visible
        // && binds before ||, so in mini mode with visible true and needShowMiniController false
        // the image is GONE.
        closeImage.visibility = if (currentScreenMode != KakaoTVEnums.ScreenMode.MINI && visible || needShowMiniController) View.VISIBLE else View.GONE
    }

    override fun onFullScreen() {
        titleText.show()
        messageText.show()
        // A button with empty text is hidden, so an alert with only an OK label shows one button.
        okText.visibility = if (okText.text.isNullOrEmpty()) View.GONE else View.VISIBLE
        cancelText.visibility = if (cancelText.text.isNullOrEmpty()) View.GONE else View.VISIBLE
        miniAlertImage.hide()
        closeImage.show()
        restoreImage.hide()
    }

    override fun onMiniScreen() {
        titleText.hide()
        messageText.hide()
        okText.hide()
        cancelText.hide()
        miniAlertImage.show()
        closeImage.visibility = if (needShowMiniController) View.VISIBLE else View.GONE
        restoreImage?.visibility = if (needShowMiniController) View.VISIBLE else View.GONE
    }

    override fun onNormalScreen() {
        titleText.show()
        messageText.show()
        okText.visibility = if (okText.text.isNullOrEmpty()) View.GONE else View.VISIBLE
        cancelText.visibility = if (cancelText.text.isNullOrEmpty()) View.GONE else View.VISIBLE
        miniAlertImage.hide()
        closeImage.visibility = if (visibleCloseButton) View.VISIBLE else View.GONE
        restoreImage.hide()
    }

    /**
     * Clicks from views with other ids are ignored, and all clicks are dropped while no listener
     * is set.
     */
    override fun onClick(view: View) {
        when (view.id) {
            R.id.ktv_text_alert_cancel -> {
                listener?.onClickCancel()
            }
            R.id.ktv_text_alert_ok -> {
                listener?.onClickOk()
            }
            R.id.ktv_image_close -> {
                listener?.onClickClose()
            }
        }
    }
}
