/*
 * Shows a Kakao AdFit native ad, held by a NativeAdBinder, inside a MediaAdView that createView
 * supplies. bindView builds a NativeAdLayout from the given NativeAdViews and binds it. It then
 * wires event, click, video-state and play-button callbacks to the supplied AdCallbacks. release
 * removes the play-button listener, runs the base release and unbinds the binder.
 * findVideoAdController reaches the video controller only through the binder's layout, media view
 * and controller, and returns null if any of them is absent.
 */
package unnamed

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.kakao.adfit.ads.media.AdFitVideoAdController
import com.kakao.adfit.ads.media.MediaAdView
import com.kakao.adfit.ads.media.NativeAdBinder
import com.kakao.adfit.ads.media.NativeAdLayout

class NativeAdHolder(binder: NativeAdBinder) : OverlayPresenter() {

    @JvmField
    val binder: NativeAdBinder = binder

    @JvmField
    val adNetwork: AdNetwork = AdNetwork.Kakao

    // Only video ads get a controller.
    @JvmField
    val videoController: LayoutRunnable? = if (binder.mediaType == 2) LayoutRunnable(this, 19) else null

    override fun createView(context: Context): View {
        return MediaAdView(context)
    }

    override fun getAdNetwork(): AdNetwork {
        return adNetwork
    }

    override fun getVideoController(): VideoController? {
        return videoController
    }

    override fun bindView(r: NativeAdViews, group: ViewGroup, view: View, callbacks: AdCallbacks) {
        val mediaAdView = view as MediaAdView
        val controller = getVideoController()
        val binder = this.binder
        // For video ads, autoplay on any network, Wi-Fi included, is turned off and the viewable
        // condition is ignored. Nothing changes here if the binder has no play policy.
        if (controller != null) {
            val videoPlayPolicy = binder.videoPlayPolicy
            if (videoPlayPolicy != null) {
                videoPlayPolicy.setAutoPlayEnabled(false)
                videoPlayPolicy.setWifiAutoPlayEnabled(false)
                videoPlayPolicy.setIgnoreViewableCondition(true)
            }
        }
        // Transparent color resources serve as both image placeholder ids, for the media view and
        // for the profile icon.
        val ids = NativeAdLayout.ImageResIds(android.R.color.transparent, android.R.color.transparent)
        val infoIconView = ImageView(mediaAdView.context)
        infoIconView.scaleType = ImageView.ScaleType.FIT_CENTER
        // 2 is IMPORTANT_FOR_ACCESSIBILITY_NO, so accessibility services skip the info icon.
        infoIconView.importantForAccessibility = 2
        OverlayPresenter.attachInfoIcon(r, infoIconView)
        // r.container must be a ConstraintLayout or this cast throws. The title and profile views
        // below are optional and are set only when present.
        val builder = NativeAdLayout.Builder(r.container as ConstraintLayout)
            .setContainerViewClickable(r.containerClickable).setMediaAdView(mediaAdView, ids)
        val titleView = r.titleView as TextView?
        if (titleView != null) {
            builder.setTitleView(titleView)
        }
        val profileIconView = r.profileIconView as ImageView?
        if (profileIconView != null) {
            builder.setProfileIconView(profileIconView, ids)
        }
        val profileNameView = r.profileNameView as TextView?
        if (profileNameView != null) {
            builder.setProfileNameView(profileNameView)
        }
        builder.setAdInfoIconView(infoIconView)
        binder.bind(builder.build())
        binder.setPrivateAdEventListener(PrivateEventForwarder(callbacks, 18))
        binder.setAdClickListener(ClickForwarder(callbacks, this))
        val stateListener = callbacks.stateListener as VideoStateListener?
        if (stateListener != null) {
            // This lookup reads binder.layout, so it follows binder.bind. A missing layout, media
            // view or controller means no state listener is attached.
            val adController = findVideoAdController()
            if (adController != null) {
                adController.setOnStateChangedListener(StateChangeForwarder(16, this, stateListener))
            }
        }
        mediaAdView.setOnVideoPlayButtonClickListener(callbacks.playClickListener as View.OnClickListener?)
    }

    /**
     * The play listener is cleared first, the base release runs next and the binder is unbound
     * last. An attached view that is not a MediaAdView skips the first step.
     */
    override fun release() {
        val attached = attachedView
        val mediaAdView: MediaAdView?
        if (attached is MediaAdView) {
            mediaAdView = attached
        } else {
            mediaAdView = null
        }
        if (mediaAdView != null) {
            mediaAdView.setOnVideoPlayButtonClickListener(null)
        }
        super.release()
        binder.unbind()
    }

    fun findVideoAdController(): AdFitVideoAdController? {
        val layout = binder.layout
        if (layout != null) {
            val mediaAdView = layout.mediaAdView
            if (mediaAdView != null) {
                return mediaAdView.videoAdController
            }
        }
        return null
    }
}
