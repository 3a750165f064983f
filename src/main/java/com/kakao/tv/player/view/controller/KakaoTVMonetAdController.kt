/*
 * Runs the overlay for ad playback: it inflates a layout, connects the layout's buttons and its
 * MonetAdControllerLayout to the base controller's listener, and passes player events on to that
 * layout. Clicks on close, popup, mute and the ad layout's fullscreen button go up to the listener
 * as calls. Progress, start and pause events go down to the ad layout. Each size mode also resizes
 * the ad layout and hides or shows this whole view.
 */
package com.kakao.tv.player.view.controller

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.Space
import com.kakao.tv.player.R
import com.kakao.tv.player.ad.widget.MonetAdControllerLayout
import com.kakao.tv.player.models.klimt.BaseVideo
import com.kakao.tv.player.utils.clickWithDebounce
import com.kakao.tv.player.view.controller.base.BaseKakaoTVController

class KakaoTVMonetAdController @JvmOverloads constructor(
        context: Context, attrs: AttributeSet?, defStyleAttr: Int, layoutId: Int? = null
) : BaseKakaoTVController(context, attrs, defStyleAttr) {

    constructor(context: Context, attrs: AttributeSet?, layoutId: Int? = null) : this(context, attrs, 0, layoutId)

    constructor(context: Context, layoutId: Int? = null) : this(context, null, 0, layoutId)

    /**
     * Set by init before inflation and returned by getLayoutResourceId.
     */
    private var layoutResourceId: Int = 0
    override fun getLayoutResourceId() = layoutResourceId

    private var containerTopButtons: ViewGroup? = null
    private var imagePopup: View? = null
    private var imageClose: View? = null
    private var imageMute: View? = null
    private var spaceMute: Space? = null
    /**
     * Readable from outside, but only init assigns it.
     */
    var monetAdControllerLayout: MonetAdControllerLayout? = null
        private set

    /**
     * This block sits below the field declarations because Kotlin runs initializers in declaration
     * order. If it sat above them, their null initializers would run afterwards and erase the
     * views found here.
     */
    init {
        init(context, layoutId)
    }

    override fun bindViewData(video: BaseVideo?) {
        /* no op */
    }

    override fun getBottomControllerView(): View? {
        return null
    }

    override fun getTopControllerView(): View? {
        return containerTopButtons
    }

    private fun init(context: Context, layoutId: Int?) {
        // A null layoutId selects the default layout. A custom layout needs the same view ids,
        // otherwise findViewById leaves the matching field null and every safe call on it does
        // nothing.
        layoutResourceId = layoutId ?: R.layout.ktv_player_controller_monet_ad_layout
        View.inflate(context, layoutResourceId, this)
        monetAdControllerLayout = findViewById(R.id.layout_monet_ad_controller)
        // The fullscreen button belongs to the ad layout, so its click comes back through this
        // callback instead of a click listener set here.
        monetAdControllerLayout?.setCallback(object : MonetAdControllerLayout.OnMonetAdControllerCallback {
            override fun onFullButtonClick(fullscreen: Boolean) {
                listener?.onClickFullscreen(fullscreen)
            }
        })
        containerTopButtons = findViewById(R.id.ktv_container_top_buttons)
        imageClose = findViewById(R.id.ktv_image_close)
        imageClose?.clickWithDebounce {
            listener?.onClickClose()
        }
        imagePopup = findViewById(R.id.ktv_view_player_popup)
        imagePopup?.clickWithDebounce {
            listener?.onClickPopupPlayer()
        }
        imageMute = findViewById(R.id.ktv_image_mute)
        imageMute?.clickWithDebounce {
            // Asks for the opposite of the current state. A selected icon (muted, set by
            // onChangedMute) sends false, and an unselected icon sends true.
            listener?.onClickMute(imageMute?.isSelected != true)
        }
        spaceMute = findViewById(R.id.ktv_space_mute)
    }

    override fun onChangedVideoProgress(position: Long, duration: Long, bufferedPosition: Long) {
        monetAdControllerLayout?.onMediaTime(position, duration, bufferedPosition)
    }

    /**
     * In minimal mode the whole controller is hidden, not only the ad layout.
     */
    override fun minimalize() {
        monetAdControllerLayout?.minimalize()

        this.visibility = View.GONE
    }

    override fun normalize() {
        monetAdControllerLayout?.normalize()

        this.visibility = View.VISIBLE
        // Both visible modes work out mute icon visibility again from isMuteIconEnable, because it
        // may have changed while the controller was minimized.
        imageMute?.visibility = if (isMuteIconEnable()) View.VISIBLE else View.GONE
    }

    override fun fullScreen() {
        monetAdControllerLayout?.fullscreen()

        this.visibility = View.VISIBLE
        imageMute?.visibility = if (isMuteIconEnable()) View.VISIBLE else View.GONE
    }

    /**
     * Start and pause both show the controller. Through the override below, that also shows the ad
     * play button.
     */
    override fun onStart() {
        showControllerView(true)
        monetAdControllerLayout?.onStart()
    }

    override fun onPause() {
        showControllerView(true)
        monetAdControllerLayout?.onPause()
    }

    override fun onChangedMute(isMute: Boolean) {
        imageMute?.isSelected = isMute
    }

    override fun onChangedVisibleMuteButton(visible: Boolean) {
        imageMute?.visibility = if (visible) View.VISIBLE else View.GONE
        // The spacer follows the mute icon, so the gap goes away together with the icon.
        spaceMute?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * The ad play button is shown whatever the value of show.
     */
    override fun showControllerView(show: Boolean) {
        super.showControllerView(show)

        monetAdControllerLayout?.showAdPlayButton()
    }

    override fun hideControllerView() {
        super.hideControllerView()

        // Hiding the controller also hides the ad play button, which keeps it in step with
        // showControllerView.
        monetAdControllerLayout?.hideAdPlayButton()
    }

    fun showAdPlayButton() {
        monetAdControllerLayout?.showAdPlayButton()
    }

    override fun onChangedVisiblePopupButton(visible: Boolean) {
        imagePopup?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun onChangedVisibleCloseButton(visible: Boolean) {
        imageClose?.visibility = if (visible) View.VISIBLE else View.GONE
    }
}
