/*
 * Connects an ad request, an ad manager, an ad player and a controller layout for the monet ad
 * SDK. On construction it builds a MonetAdManagerImpl, registers it as a callback on the player
 * and reports itself to the loader listener. requestAds hands the request listener to the request
 * and runs it. Parsed VAST or VMAP data and errors then flow back through that listener into the
 * manager. The manager drives playback and reads the layout through the manager listener, while
 * the layout's clicks and queries reach the manager through the controller listener.
 */
package com.kakao.tv.player.ad.impl

import android.content.Context

import com.kakao.tv.player.ad.MonetAdLoader
import com.kakao.tv.player.ad.MonetAdManagerLoadedEvent
import com.kakao.tv.player.ad.MonetAdPlayer
import com.kakao.tv.player.ad.MonetAdRequest
import com.kakao.tv.player.ad.model.ADBanner
import com.kakao.tv.player.ad.model.VMapModel
import com.kakao.tv.player.ad.model.VastModel
import com.kakao.tv.player.ad.widget.MonetAdControllerLayout
import com.kakao.tv.player.network.request.queue.RequestQueue

/**
 * monet sdk 내부 구현 클래스.
 */
internal class MonetAdLoaderImpl(
    context: Context,
    requestQueue: RequestQueue,
    private var monetAdPlayer: MonetAdPlayer,
    private val monetAdLoaderListener: MonetAdLoader.MonetAdLoaderListener
) : MonetAdLoader, MonetAdManagerLoadedEvent {

    // ad request 담당하는 클래스
    private var monetAdRequest: MonetAdRequestImpl? = null

    // UI layer.
    private var monetAdControllerLayout: MonetAdControllerLayout? = null

    /* manager 콜백 */
    private val monetAdManagerListener = object : MonetAdManagerImpl.OnMonetAdManagerListener {
        // Returns null until setMonetAdControllerLayout has been given a layout.
        override fun getControllerView(): MonetAdControllerLayout? = monetAdControllerLayout

        override fun isAdVideoPlaying(): Boolean = monetAdPlayer.isAdVideoPlaying()

        // The player property is read each time one of these members is called, so after
        // setMonetAdPlayer they forward to the new player.
        override fun destroyManager() = monetAdPlayer.removeMonetAdPlayerCallback()

        override fun skipAd() = monetAdPlayer.stopAdVideo()

        override fun onLoadAdVideoUrl(url: String) = monetAdPlayer.loadAdVideo(url)

        override fun onPlayAdVideo() = monetAdPlayer.playAdVideo()

        override fun onPauseAdVideo() = monetAdPlayer.pauseAdVideo()

        override fun onResumeAdVideo() = monetAdPlayer.resumeAdVideo()
    }

    /* MonetAdRequest callback */
    private val monetAdRequestListener = object : MonetAdRequestImpl.OnMonetAdRequestListener {
        override fun onError() {
            // Each outcome of the request goes straight into the manager: an error, a single VAST
            // model, or VMAP data keyed by string.
            monetAdManager.errorCallback()
        }

        override fun onVastRequestComplete(vastModel: VastModel) {
            monetAdManager.bindAdData(vastModel)
        }

        override fun onRequestComplete(vmapData: Map<String, VMapModel>) {
            monetAdManager.bindVmapData(vmapData)
        }
    }

    /**
     * 광고 view를 관리하는 클래스와의 콜백
     */
    private val monetAdControllerListener =
        object : MonetAdControllerLayout.OnMonetAdControllerListener {
            override fun onMoreButtonClick() = monetAdManager.moreButtonClickEvent()

            override fun onSkipAdButtonClick() = monetAdManager.skipAdButtonClickEvent()

            override fun getSkipTime(): Int = monetAdManager.getSkipTime()

            override fun isAdVideoPlaying(): Boolean = monetAdManager.isAdVideoPlaying()

            override fun onAdPauseButtonClick() = monetAdManager.pauseButtonClick()

            override fun onAdResumeButtonClick() = monetAdManager.resumeButtonClick()

            override fun getTextBanner(): ADBanner? = monetAdManager.getTextBanner()

            // A null advertiser info, and below a null ad sequence, reach the layout as empty
            // strings.
            override fun getAdvertiserInfo(): String = monetAdManager.getAdvertiserInfo().orEmpty()

            override fun getAdPodSize(): Int = monetAdManager.getAdCount()

            override fun getAdSequence(): String = monetAdManager.getAdSequence().orEmpty()

            override fun onAdBannerClick() = monetAdManager.adBannerClickEvent()

            override fun getAdInfoUrl(): String = monetAdManager.getAdInfoUrl()

            override fun getAdType(): Int = monetAdManager.getAdType()
        }

    /* 광고 재생을 담당하는 클래스 */
    override lateinit var monetAdManager: MonetAdManagerImpl

    /**
     * The manager must exist before it is registered as a player callback and before the loader
     * listener receives this loader, whose monetAdManager it may read.
     */
    init {
        monetAdManager =
                MonetAdManagerImpl(context, requestQueue, monetAdRequestListener, monetAdManagerListener)
        this.monetAdPlayer.addMonetAdPlayerCallback(monetAdManager)
        this.monetAdLoaderListener.onMonetAdManagerLoaded(this)
    }

    override fun requestAds(request: MonetAdRequest) {
        // The loader listener is notified again on every request, in addition to the call made
        // from init.
        this.monetAdLoaderListener.onMonetAdManagerLoaded(this)
        // A request of any other MonetAdRequest type casts to null, so nothing is requested and no
        // callback fires.
        this.monetAdRequest = request as? MonetAdRequestImpl
        this.monetAdRequest?.let {
            it.addOnMonetAdRequestListener(monetAdRequestListener)
            it.runRequest()
        }
    }

    override fun setMonetAdPlayer(monetAdPlayer: MonetAdPlayer) {
        // Only the reference used by the manager listener changes; the manager was added as a
        // callback only to the player passed at construction.
        this.monetAdPlayer = monetAdPlayer
    }

    override fun setMonetAdControllerLayout(monetAdControllerLayout: MonetAdControllerLayout?) {
        // Passing null clears the layout, and getControllerView then returns null. A non-null
        // layout gets the controller listener so that its clicks reach the manager.
        this.monetAdControllerLayout = monetAdControllerLayout

        this.monetAdControllerLayout?.let {
            it.setOnMonetAdControllerListener(monetAdControllerListener)
        }
    }
}
