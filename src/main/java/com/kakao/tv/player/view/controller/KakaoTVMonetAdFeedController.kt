/*
 * Runs a feed-style ad overlay. It inflates a layout, sends mute, popup, fullscreen and cover-play
 * clicks to the base listener, and passes progress on to the MonetAdControllerLayout. A paused
 * state is shown by dimming the container, revealing a cover play button and hiding the top
 * buttons; start reverses all three. Unlike the plain ad controller, it reports no top controller
 * view, ignores toggle and handles its own play button.
 */
package com.kakao.tv.player.view.controller

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.kakao.tv.player.R
import com.kakao.tv.player.ad.widget.MonetAdControllerLayout
import com.kakao.tv.player.models.klimt.BaseVideo
import com.kakao.tv.player.utils.clickWithDebounce
import com.kakao.tv.player.view.controller.base.BaseKakaoTVController

class KakaoTVMonetAdFeedController @JvmOverloads constructor(
        context: Context, attrs: AttributeSet?, defStyleAttr: Int, layoutId: Int? = null
) : BaseKakaoTVController(context, attrs, defStyleAttr) {

    constructor(context: Context, attrs: AttributeSet?, layoutId: Int? = null) : this(context, attrs, 0, layoutId)

    constructor(context: Context, layoutId: Int? = null) : this(context, null, 0, layoutId)

    private var layoutResourceId: Int = 0
    override fun getLayoutResourceId() = layoutResourceId

    override fun bindViewData(video: BaseVideo?) {
        /* no op */
    }

    override fun getBottomControllerView(): View? {
        return null
    }

    override fun getTopControllerView(): View? {
        return null
    }

    /**
     * These fields come after the constructors but before the init block. That order matters
     * because initializers run in declaration order, so their nulls are set before init fills
     * them.
     */
    private var layoutContainer: ViewGroup? = null
    private var containerTopButtons: ViewGroup? = null
    private var imagePopup: View? = null
    private var imagePlay: View? = null
    private var imageMute: View? = null
    var monetAdControllerLayout: MonetAdControllerLayout? = null
        private set


    init {
        init(context, layoutId)
    }

    private fun init(context: Context, layoutId: Int?) {
        // A null layoutId selects the feed layout. Ids missing from a custom layout leave their
        // fields null.
        layoutResourceId = layoutId ?: R.layout.ktv_player_controller_monet_ad_feed_layout
        View.inflate(context, layoutResourceId, this)

        layoutContainer = findViewById(R.id.ktv_layout_controller_container)
        containerTopButtons = findViewById(R.id.ktv_container_top_buttons)
        imageMute = findViewById(R.id.ktv_image_mute)
        imageMute?.clickWithDebounce {
            listener?.onClickMute(imageMute?.isSelected != true)
        }
        monetAdControllerLayout = findViewById(R.id.layout_monet_ad_controller)
        monetAdControllerLayout?.setCallback(object : MonetAdControllerLayout.OnMonetAdControllerCallback {
            override fun onFullButtonClick(fullscreen: Boolean) {
                listener?.onClickFullscreen(fullscreen)
            }
        })
        imagePopup = findViewById(R.id.ktv_view_player_popup)
        imagePopup?.clickWithDebounce {
            listener?.onClickPopupPlayer()
        }

        imagePlay = findViewById(R.id.ktv_player_cover_play_btn)
        // The cover play button starts hidden. Only onPause and showAdPlayButton reveal it.
        imagePlay?.visibility = View.GONE
        // The click hides the button first, then reports the feed play, and only after that asks
        // the listener to start playback.
        imagePlay?.clickWithDebounce {
            imagePlay?.visibility = View.GONE
            listener?.onClickFeedPlay()
            listener?.start()
        }
    }

    /**
     * Left empty, so calling toggle on this controller changes nothing.
     */
    override fun toggle() {
        // no op
    }

    override fun onChangedVideoProgress(position: Long, duration: Long, bufferedPosition: Long) {
        monetAdControllerLayout?.onMediaTime(position, duration, bufferedPosition)
    }

    override fun hideControllerView() {
        super.hideControllerView()

        // Here, hiding hides the ad layout's bottom controller, not an ad play button.
        monetAdControllerLayout?.hideBottomController()
    }

    override fun minimalize() {
        monetAdControllerLayout?.minimalize()

        this.visibility = View.GONE
    }

    override fun normalize() {
        monetAdControllerLayout?.normalize()

        this.visibility = View.VISIBLE
    }

    override fun fullScreen() {
        monetAdControllerLayout?.fullscreen()

        this.visibility = View.VISIBLE
    }


    /**
     * Playing state: clear background, cover play button hidden, top buttons shown. Neither the
     * base class nor the ad layout is told about the start.
     */
    override fun onStart() {
        layoutContainer?.setBackgroundColor(ContextCompat.getColor(context, R.color.transparent))
        imagePlay?.visibility = View.GONE
        containerTopButtons?.visibility = View.VISIBLE
    }

    override fun onPause() {
        // Paused state: the container gets the dim color resource, and the cover play button takes
        // the place of the top buttons.
        layoutContainer?.setBackgroundColor(ContextCompat.getColor(
                context, R.color.ktv_c_80000000))
        imagePlay?.visibility = View.VISIBLE
        containerTopButtons?.visibility = View.GONE
    }

    override fun onChangedMute(isMute: Boolean) {
        imageMute?.isSelected = isMute
    }

    /**
     * There is no spacer view here, so only the icon is toggled.
     */
    override fun onChangedVisibleMuteButton(visible: Boolean) {
        imageMute?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun showAdPlayButton() {
        imagePlay?.visibility = View.VISIBLE
    }

    override fun onChangedVisiblePopupButton(visible: Boolean) {
        imagePopup?.visibility = if (visible) View.VISIBLE else View.GONE
    }
}
