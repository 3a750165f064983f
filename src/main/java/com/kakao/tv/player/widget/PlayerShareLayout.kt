/*
 * Shows a share panel over the player with KakaoTalk, KakaoStory, Facebook and copy-URL buttons
 * plus a close control, and hands every tap to an OnPlayerShareLayoutListener instead of sharing
 * by itself. The init block inflates the layout, routes each icon and its text label to the one
 * onClick dispatcher, and gives the icons accessibility descriptions. onClick maps the icon id and
 * the label id of a target to the same private method, which calls the listener. Icon spacing
 * depends on screen width and is computed at creation and again on each configuration change.
 */
package com.kakao.tv.player.widget

import android.content.Context
import android.content.res.Configuration
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.kakao.tv.player.R
import com.kakao.tv.player.listener.OnScreenSizeListener
import com.kakao.tv.player.utils.AccessibilityUtils

class PlayerShareLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), View.OnClickListener, OnScreenSizeListener {

    companion object {

        const val KAKAOTV_FACEBOOK_APPID = "YOUR_FACEBOOK_APP_ID"

        const val KAKAOSTORY_WEB_SHARE_URL = "https://story.kakao.com/share"

        const val FACEBOOK_WEB_SHARE_URL = "https://www.facebook.com/dialog/share"
    }

    /**
     * Screen width in pixels at or below which the smaller button margin is used; read once at
     * construction.
     */
    private val layoutWidthThreshold =
        context.resources.getDimensionPixelSize(R.dimen.ktv_layout_width_size_threshold_dp)
    private val imageClose: ImageView
    private val layoutWrapper: View

    // 공유버튼 View
    private val imageKakaoTalk: View
    private val imageKakaoStory: View
    private val imageFacebook: View
    private val imageCopyUrl: View

    /**
     * Stays null until setOnPlayerShareLayoutListener is called; every forwarding method uses a
     * safe call, so taps made before then are dropped.
     */
    private var listener: OnPlayerShareLayoutListener? = null

    init {
        inflate(context, R.layout.ktv_player_share_layout, this)

        // Replaced at the end of init by the empty listener, so a tap on the root never reaches
        // onClick.
        setOnClickListener(this)

        imageClose = findViewById<ImageView>(R.id.ktv_image_close).apply {
            setOnClickListener(this@PlayerShareLayout)
        }

        // A tap on the wrapper closes the panel, handled in onClick in the same branch as the
        // close icon.
        layoutWrapper = findViewById<View>(R.id.layout_setting_wrapper).apply {
            setOnClickListener(this@PlayerShareLayout)
        }

        // Each text label shares its when-branch with its icon in onClick, so tapping either runs
        // the same action.
        findViewById<View>(R.id.text_kakao_talk).apply {
            setOnClickListener(this@PlayerShareLayout)
        }

        imageKakaoTalk = findViewById<View>(R.id.image_kakao_talk).apply {
            setOnClickListener(this@PlayerShareLayout)
            contentDescription = AccessibilityUtils.getButtonContentDescription(
                context, context.getString(R.string.kakaotv_share_kakaotalk)
            )
        }

        findViewById<View>(R.id.text_kakao_story).apply {
            setOnClickListener(this@PlayerShareLayout)
        }

        imageKakaoStory = findViewById<View>(R.id.image_kakao_story).apply {
            setOnClickListener(this@PlayerShareLayout)
            contentDescription = AccessibilityUtils.getButtonContentDescription(
                context, context.getString(R.string.kakaotv_share_kakaostory)
            )
        }

        findViewById<View>(R.id.text_facebook).apply {
            setOnClickListener(this@PlayerShareLayout)
        }

        imageFacebook = findViewById<View>(R.id.image_facebook).apply {
            setOnClickListener(this@PlayerShareLayout)
            contentDescription = AccessibilityUtils.getButtonContentDescription(
                context, context.getString(R.string.kakaotv_share_facebook)
            )
        }

        findViewById<View>(R.id.text_copy_url).apply {
            setOnClickListener(this@PlayerShareLayout)
        }

        imageCopyUrl = findViewById<View>(R.id.image_copy_url).apply {
            setOnClickListener(this@PlayerShareLayout)
            contentDescription = AccessibilityUtils.getButtonContentDescription(
                context, context.getString(R.string.kakaotv_share_url)
            )
        }

        // Overrides setOnClickListener(this) above: the root stays clickable, so it takes taps
        // instead of passing them to views underneath, but does nothing with them.
        setOnClickListener {}

        // Must run after the icon fields are assigned above, because it reads their layout params.
        updateViewMargins()
    }

    fun setOnPlayerShareLayoutListener(
        listener: OnPlayerShareLayoutListener
    ) {
        this.listener = listener
    }

    interface OnPlayerShareLayoutListener {
        fun onShareToTalk()

        fun onShareToKakaoStory()

        fun onShareToFacebook()

        fun onCopyUrlAndShowToast()

        fun onHideShareLayout()
    }

    /**
     * A rotation or resize can change displayMetrics.widthPixels, so the margins are computed
     * again.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        updateViewMargins()
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.image_kakao_talk, R.id.text_kakao_talk -> shareToKakaoTalk()
            R.id.image_kakao_story, R.id.text_kakao_story -> shareToKakaoStory()
            R.id.image_facebook, R.id.text_facebook -> shareToFacebook()
            R.id.image_copy_url, R.id.text_copy_url -> copyUrlAndShowToast()
            // Ids not listed in any branch are ignored.
            R.id.ktv_image_close, R.id.layout_setting_wrapper -> hideShareLayout()
        }
    }

    private fun shareToKakaoTalk() {
        listener?.onShareToTalk()
    }

    private fun shareToKakaoStory() {
        listener?.onShareToKakaoStory()
    }

    private fun shareToFacebook() {
        listener?.onShareToFacebook()
    }

    private fun copyUrlAndShowToast() {
        listener?.onCopyUrlAndShowToast()
    }

    private fun hideShareLayout() {
        listener?.onHideShareLayout()
    }

    override fun fullScreen() {
        // Nothing to do
    }

    override fun normalize() {
        // Nothing to do
    }

    override fun minimalize() {
        // Nothing to do
    }

    /**
     * View Margin을 업데이트 합니다.
     */
    private fun updateViewMargins() {
        val displayMetrix = resources.displayMetrics
        val screenWidth = displayMetrix.widthPixels

        // 화면 크기에 따라 버튼 Margin layout을 설정합니다.
        val updateMargin = if (screenWidth <= layoutWidthThreshold) {
            resources.getDimensionPixelSize(R.dimen.ktv_setting_button_margin_small)
        } else {
            resources.getDimensionPixelSize(R.dimen.ktv_setting_button_margin)
        }

        // Setting layoutParams again makes the view lay out with the new marginEnd; only the
        // KakaoTalk, KakaoStory and Facebook icons are adjusted, so the copy-URL icon keeps its
        // inflated margin.
        imageKakaoTalk.layoutParams =
            (imageKakaoTalk.layoutParams as? MarginLayoutParams)?.apply {
                marginEnd = updateMargin
            }

        imageKakaoStory.layoutParams =
            (imageKakaoStory.layoutParams as? MarginLayoutParams)?.apply {
                marginEnd = updateMargin
            }

        imageFacebook.layoutParams =
            (imageFacebook.layoutParams as? MarginLayoutParams)?.apply {
                marginEnd = updateMargin
            }
    }
}
