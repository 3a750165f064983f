/*
 * Implements the player's error overlay. It inflates its layout, wires each clickable child to the
 * base listener with debounced clicks, and swaps which children show for full, mini and normal
 * screen modes. Close-button visibility combines three inputs: the flag from onStateChanged,
 * needShowMiniController and the inherited currentScreenMode. In full and normal modes, errorType
 * picks either the retry view or the link text. The close button's margins are recomputed from
 * full-screen state and orientation whenever a mode is applied or the configuration changes.
 */
package com.kakao.tv.player.view.error

import android.content.Context
import android.content.res.Configuration
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.kakao.tv.player.R
import com.kakao.tv.player.extension.setMargins
import com.kakao.tv.player.listener.OnComponentStateListener
import com.kakao.tv.player.model.enums.KakaoTVEnums
import com.kakao.tv.player.model.error.ErrorType
import com.kakao.tv.player.utils.AndroidUtils
import com.kakao.tv.player.utils.hide
import com.kakao.tv.player.utils.setOnClickWithDebounce
import com.kakao.tv.player.utils.show

/**
 * 플레이어에서 error view 구현체
 *
 * body 부분의 클릭 이벤트를 방어
 * 재생 에러 url 클릭
 *
 * @constructor
 *
 * @param context Context
 */
class KakaoTVErrorView @JvmOverloads
constructor(context: Context) : BaseErrorView(context), OnComponentStateListener {

    // When true, the close button shows in onStateChanged whatever the mode is, and mini mode also
    // shows the close and restore images.
    var needShowMiniController: Boolean = false
    // Holds the last value passed to onStateChanged. Normal mode and the margin update reuse it.
    private var closeButtonVisible = false
    // Only read when full or normal mode is applied, so changing it does not update visibilities
    // until the next mode call.
    var errorType = ErrorType.NONE

    // This must run before the property initializers below, because they call findViewById on the
    // inflated children and Kotlin runs initializers in declaration order. View.inflate with a
    // root returns that root, so the long-click listener consumes long presses on this view
    // itself.
    init {
        View.inflate(context, R.layout.ktv_player_error_layout, this).apply {
            setOnLongClickListener { true }
        }
    }

    // The listener is fetched at click time, so a listener set after construction is still used.
    private val closeImage: ImageView? = findViewById<ImageView?>(R.id.image_close).apply { this.setOnClickWithDebounce { getListener()?.onCloseClick() } }
    private val restoreImage: ImageView? = findViewById<ImageView?>(R.id.ktv_image_restore).apply { this.setOnClickWithDebounce { getListener()?.onRestoreClick() } }
    private val messageText: TextView? = findViewById<TextView?>(R.id.text_error_message)
    val retryView: View? = findViewById<View?>(R.id.image_retry).apply { this.setOnClickWithDebounce { getListener()?.onRetryClick() } }
    private val miniErrorImage: ImageView? = findViewById<ImageView?>(R.id.image_error_mini).apply { this.setOnClickWithDebounce { getListener()?.onMiniClick() } }
    // Compares the displayed text with the login string. A match calls onLoginClick, and any other
    // text calls onLinkClick.
    val linkText: TextView? = findViewById<TextView?>(R.id.text_link).apply { this.setOnClickWithDebounce { if(TextUtils.equals(linkText?.text, context.getString(R.string.kakaotv_login))) getListener()?.onLoginClick() else getListener()?.onLinkClick() } }

    override fun onStateChanged(visible: Boolean) {
        closeButtonVisible = visible
        // Parsed as (mode != MINI && visible) || needShowMiniController. For example, in MINI with
        // visible=true and the flag false the result is GONE, but with the flag true it is VISIBLE
        // in any mode.
        closeImage?.visibility = if (currentScreenMode != KakaoTVEnums.ScreenMode.MINI && visible || needShowMiniController) VISIBLE else GONE
    }

    override fun onFullScreen() {
        currentScreenMode = KakaoTVEnums.ScreenMode.FULL
        miniErrorImage.hide()
        messageText.show()
        // RETRY shows the retry view, LINK shows the link text, and any other type shows neither.
        // In full mode the close button shows regardless of closeButtonVisible.
        retryView?.visibility = if (errorType == ErrorType.RETRY) VISIBLE else GONE
        linkText?.visibility = if (errorType == ErrorType.LINK) VISIBLE else GONE
        restoreImage.hide()
        closeImage.show()
        updateCloseButtonMargin()
    }

    override fun onMiniScreen() {
        currentScreenMode = KakaoTVEnums.ScreenMode.MINI
        messageText.hide()
        retryView.hide()
        linkText.hide()
        // Mini mode hides all text and controls. Close and restore appear only with
        // needShowMiniController, and closeButtonVisible is ignored here.
        closeImage?.visibility = if(needShowMiniController) VISIBLE else GONE
        restoreImage?.visibility = if(needShowMiniController) VISIBLE else GONE
        miniErrorImage.show()
    }

    override fun onNormalScreen() {
        currentScreenMode = KakaoTVEnums.ScreenMode.NORMAL
        miniErrorImage.hide()
        messageText.show()
        retryView?.visibility = if (errorType == ErrorType.RETRY) VISIBLE else GONE
        linkText?.visibility = if (errorType == ErrorType.LINK) VISIBLE else GONE
        restoreImage.hide()
        closeImage?.visibility = if(closeButtonVisible) VISIBLE else GONE
        updateCloseButtonMargin()
    }

    private fun updateCloseButtonMargin() {
        // In full screen, landscape passes (close margin, 0) and portrait passes (mini margin,
        // close margin). Outside full screen the margins change only while the close button is
        // meant to show; otherwise they keep their previous values.
        if(isFullScreen()) {
            if(resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                closeImage?.setMargins(AndroidUtils.getDimensionPixelSize(context, R.dimen.completion_image_close_margin), 0)
            } else {
                closeImage?.setMargins(AndroidUtils.getDimensionPixelSize(context, R.dimen.ktv_rating_margin_mini), AndroidUtils.getDimensionPixelSize(context, R.dimen.completion_image_close_margin))
            }
        } else if(closeButtonVisible) {
            closeImage?.setMargins(AndroidUtils.getDimensionPixelSize(context, R.dimen.ktv_rating_margin_mini), 0)
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration?) {
        super.onConfigurationChanged(newConfig)
        // The margins depend on orientation, so they are recomputed after the inherited handling.
        updateCloseButtonMargin()
    }

    override fun setMessage(message: String) {
        messageText?.text = message
        // The mini icon gets the message as its content description because mini mode hides the
        // message text.
        miniErrorImage?.contentDescription = message
    }

}
