/*
 * Shows the player's error panel for age-restricted or login-required videos, with an optional
 * certification link, a close button and, in mini mode, a restore button. The screen-mode
 * callbacks decide which views are visible from flags recorded earlier by onStateChanged,
 * setNeedShowMiniController and setViewCertificationView, so a setter only takes effect at the
 * next callback that reads its flag. Taps are forwarded to the listener from getListener(). The
 * certification text works in two steps: the first tap opens the link, and a later tap dismisses
 * the error.
 */
package com.kakao.tv.player.view.error

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.kakao.tv.player.R
import com.kakao.tv.player.model.enums.KakaoTVEnums
import com.kakao.tv.player.utils.hide
import com.kakao.tv.player.utils.setOnClickWithDebounce
import com.kakao.tv.player.utils.show

/**
 * Error view which has more additional info
 * check minor, live19, 19+ && show player error view with additional info
 */

@SuppressLint("ViewConstructor")
internal class KakaoTVErrorViewAdditionalInfo(context: Context) :
    BaseErrorView(context, null, 0), View.OnClickListener {

    // The layout has to be inflated before the views below are looked up
    init {
        inflate(context, R.layout.ktv_player_error_layout_adult, this)
    }

    private val closeImage: ImageView = findViewById(R.id.image_close)
    /**
     * Nullable because findViewById returns null when the layout lacks this id; the mini-screen
     * path reaches it through a safe call.
     */
    private val restoreImage: ImageView? = findViewById(R.id.ktv_image_restore)
    private val errorIcon: ImageView = findViewById(R.id.image_error_icon)
    private val errorMiniIcon: ImageView = findViewById(R.id.image_error_mini)
    private val messageText: TextView = findViewById(R.id.text_error_message)
    internal val certificationText: TextView = findViewById(R.id.text_certification)

    /**
     * Remembered so that full and normal screen modes can bring the certification link back after
     * mini mode has hidden it.
     */
    private var certificationVisible = false
    /**
     * False until the first certification tap; it is internal, so other code in the module can
     * read or reset it.
     */
    internal var certificationDone = false
    /**
     * When true, close is shown in any mode, and restore is shown in mini mode, whatever the
     * control state is.
     */
    private var needShowMiniController = false
    /**
     * The last value passed to onStateChanged, reused when switching to full or normal screen.
     */
    private var showClose = false

    init {
        closeImage.setOnClickListener(this)
        restoreImage.setOnClickWithDebounce { getListener()?.onRestoreClick() }
        // The mini icon starts hidden; only onMiniScreen makes it visible.
        errorMiniIcon.visibility = View.GONE
        certificationText.setOnClickListener(this)
    }

    override fun onStateChanged(show: Boolean) {
        showClose = show
        // Example: with show=true in MINI mode, close is hidden unless needShowMiniController is
        // set; with that flag set, close is shown even when show=false.
        closeImage.visibility =
            if ((currentScreenMode != KakaoTVEnums.ScreenMode.MINI && show) || needShowMiniController) {
                View.VISIBLE
            } else {
                View.GONE
            }
    }

    /**
     * Full and normal screen use the same arrangement: the full message and icon are shown,
     * restore is hidden, and close and certification follow the saved flags.
     */
    override fun onFullScreen() {
        closeImage.visibility = if (showClose) View.VISIBLE else View.GONE
        restoreImage.hide()
        certificationText.visibility =
            if (certificationVisible) {
                View.VISIBLE
            } else {
                View.GONE
            }
        messageText.show()
        errorIcon.show()
        errorMiniIcon.hide()
    }

    /**
     * Mini mode shows only the small icon; certification stays hidden even when
     * certificationVisible is true.
     */
    override fun onMiniScreen() {
        closeImage.visibility =
            if (needShowMiniController) {
                View.VISIBLE
            } else {
                View.GONE
            }
        restoreImage?.visibility =
            if (needShowMiniController) {
                View.VISIBLE
            } else {
                View.GONE
            }
        certificationText.visibility = View.GONE
        messageText.visibility = View.GONE
        errorIcon.visibility = View.GONE
        errorMiniIcon.visibility = View.VISIBLE
    }

    override fun onNormalScreen() {
        closeImage.visibility = if (showClose) View.VISIBLE else View.GONE
        restoreImage.hide()
        certificationText.visibility =
            if (certificationVisible) {
                View.VISIBLE
            } else {
                View.GONE
            }
        messageText.show()
        errorIcon.show()
        errorMiniIcon.hide()
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.image_close -> getListener()?.onCloseClick()
            // The first tap calls onLinkClick and relabels the text as complete; any later tap
            // calls onErrorDismiss instead. The label is set again on every tap.
            R.id.text_certification -> {
                if (certificationDone) {
                    getListener()?.onErrorDismiss()
                } else {
                    getListener()?.onLinkClick()
                }
                certificationText.setText(R.string.kakaotv_certification_complete)
                certificationDone = true
            }
        }
    }

    /**
     * Set code
     */
    fun setCode(code: String?) {
        // Unknown or null codes fall through to 0, which is passed to setImageResource as the
        // resource.
        val res = when (code) {
            "NeedAuth18", "NeedAuth19", "AgeLimited18", "AgeLimited19", "Need19Login" -> R.drawable.ktv_mini_error
            "NeedAuthLive19", "AgeLimitedLive19" -> R.drawable.ktv_ic_error_tough
            else -> 0
        }
        errorIcon.setImageResource(res)
    }

    /**
     * Set message
     */
    override fun setMessage(message: String) {
        messageText.text = message
    }

    /**
     * Set need show mini controller
     */
    fun setNeedShowMiniController(needShow: Boolean) {
        // The value is only stored; it takes effect at the next onStateChanged or onMiniScreen
        // call.
        this.needShowMiniController = needShow
    }

    /**
     * Set view certification view
     */
    fun setViewCertificationView(needCheck: Boolean) {
        // Resets the two-step flow to its first step and applies the visibility at once, whatever
        // the current screen mode.
        certificationVisible = needCheck
        certificationText.visibility = if (needCheck) View.VISIBLE else View.GONE
        certificationText.setText(R.string.kakaotv_go_for_certification)
        certificationDone = false
    }
}
