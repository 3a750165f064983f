/*
 * Runs one ad session for a player. An ad request is built from a tag URL or from a raw ad
 * response string and passed to the loader. When the loader reports a loaded manager, the
 * controller keeps it, registers its own event listener and calls init, and it calls start once
 * the LOADED event arrives. Other manager events are turned into calls on the two listener
 * interfaces. The manager reference is shared by every method and is null before loading and after
 * completion or destroyMonetAd, so calls made then do nothing. Set the listeners before requesting
 * ads, because events that arrive while a listener is null are dropped.
 */
package com.kakao.tv.player.ad

import android.content.Context
import com.kakao.tv.player.ad.MonetAdEvent.OnMonetAdEventListener
import com.kakao.tv.player.ad.MonetAdEvent.Type
import com.kakao.tv.player.ad.MonetAdLoader.MonetAdLoaderListener
import com.kakao.tv.player.ad.impl.MonetAdManagerImpl
import com.kakao.tv.player.ad.model.ADBanner
import com.kakao.tv.player.ad.widget.MonetAdControllerLayout
import com.kakao.tv.player.network.request.queue.RequestQueue
import com.kakao.tv.player.utils.PlayerLog

class MonetAdController {
    private val monetAdLoader: MonetAdLoader
    private val requestQueue: RequestQueue
    private var monetAdPlayer: MonetAdPlayer
    /**
     * Handed to the loader on each request and on changeMonetAdController; bindMonetAdController
     * does nothing while it is null.
     */
    private var monetAdControllerLayout: MonetAdControllerLayout?
    var isContentComplete = false
    /**
     * Each access uses ?., so methods called before a manager has loaded, or after it has been
     * cleared, have no effect.
     */
    private var monetAdManager: MonetAdManager? = null
    private var controllerListener: OnMonetAdControllerListener? = null
    private var bannerListener: OnMonetADBannerListener? = null
    /**
     * Events not named here, such as quartiles or PAUSED, are ignored. The link and banner data
     * are read from MonetAdManagerImpl, and null is passed on when the manager is some other
     * implementation.
     */
    private val monetAdEventListener = OnMonetAdEventListener { event ->
        PlayerLog.i("MonetAdEventType : $event")
        when (event) {
            // init has already run in the loader listener, so start always follows init for a
            // given manager.
            Type.LOADED -> monetAdManager?.start()
            Type.SKIPPED -> controllerListener?.sendPCTLoggingAction("linear_pre", "skip")
            Type.CLICKED -> {
                controllerListener?.sendPCTLoggingAction("linear_pre", "link")
                controllerListener?.onOpenAdLink((monetAdManager as? MonetAdManagerImpl)?.adInfoUrl)
            }
            Type.CONTENT_PAUSE_REQUESTED -> controllerListener?.onContentsPauseRequest()
            Type.CONTENT_RESUME_REQUESTED -> controllerListener?.onContentsResumeRequest()
            Type.BIND_AD_BANNER -> bannerListener?.onBindADBanner((monetAdManager as? MonetAdManagerImpl)?.adBanner)
            // The manager is destroyed and dropped, so later onMediaTime, obtainData or init calls
            // do nothing until a new request loads another manager.
            Type.ALL_ADS_COMPLETED -> {
                monetAdManager?.destroy()
                monetAdManager = null
            }
            Type.EMPTY_AD -> controllerListener?.onEmptyAdData()
            Type.AD_BANNER_CLICKED -> {
                controllerListener?.sendPCTLoggingAction("linear_post_text", "link")
                controllerListener?.onOpenAdLink((monetAdManager as? MonetAdManagerImpl)?.textBanner?.clickThroughUrl)
            }
            else -> {
            }
        }
    }
    /**
     * The new manager replaces the stored one. The event listener is added before init, so any
     * event raised during init still reaches the when block above.
     */
    private val monetAdLoaderListener = object : MonetAdLoaderListener {
        override fun onMonetAdManagerLoaded(monetAdManagerLoadedEvent: MonetAdManagerLoadedEvent) {
            isContentComplete = false
            monetAdManager = monetAdManagerLoadedEvent.monetAdManager
            monetAdManager?.addOnMonetAdEventListener(monetAdEventListener)
            monetAdManager?.init()
        }
    }

    @JvmOverloads
    constructor(context: Context, requestQueue: RequestQueue, monetAdPlayer: MonetAdPlayer, monetAdControllerLayout: MonetAdControllerLayout? = null) {
        this.requestQueue = requestQueue
        this.monetAdPlayer = monetAdPlayer
        this.monetAdControllerLayout = monetAdControllerLayout
        // Property initializers run before this body, so monetAdLoaderListener already exists when
        // it is handed to the loader.
        monetAdLoader = MonetAdFactory.createMonetAdLoader(context, requestQueue, monetAdPlayer, monetAdLoaderListener)
    }

    /**
     * Hands the other controller's manager to this one's obtainData. It does nothing if this
     * controller has no manager, and passes null if the other controller or its manager is
     * missing.
     */
    fun obtainData(controller: MonetAdController?) {
        monetAdManager?.obtainData(controller?.monetAdManager)
    }

    /**
     * The current player and layout are pushed to the loader again before every request, so the
     * loader always uses the latest pair set through changeMonetAdController.
     */
    fun requestTagUrlAndPlayAds(tagUrl: String) {
        MonetAdFactory.createMonetAdRequest(requestQueue).run {
            adTagUrl = tagUrl
            monetAdLoader.setMonetAdPlayer(monetAdPlayer)
            monetAdLoader.setMonetAdControllerLayout(monetAdControllerLayout)
            monetAdLoader.requestAds(this)
        }
    }

    /**
     * Same flow as requestTagUrlAndPlayAds, but the request carries an ad response already fetched
     * instead of a URL to fetch.
     */
    fun requestAdsResponseAndPlayAds(adsResponse: String) {
        MonetAdFactory.createMonetAdRequest(requestQueue).run {
            setAdsResponse(adsResponse)
            monetAdLoader.setMonetAdPlayer(monetAdPlayer)
            monetAdLoader.setMonetAdControllerLayout(monetAdControllerLayout)
            monetAdLoader.requestAds(this)
        }
    }

    /**
     * Stops tracking but keeps the manager, unlike destroyMonetAd.
     */
    fun resetController() {
        isContentComplete = false
        monetAdManager?.stopTracking()
    }

    fun setOnMonetAdControllerListener(controllerListener: OnMonetAdControllerListener) {
        this.controllerListener = controllerListener
    }

    fun setOnMonetAdBannerListener(bannerListener: OnMonetADBannerListener) {
        this.bannerListener = bannerListener
    }

    /**
     * The flag is cleared again by resetController, by init and whenever a new manager loads.
     */
    fun onContentCompletion() {
        isContentComplete = true
    }

    fun destroyMonetAd() {
        monetAdManager?.destroy()
        monetAdManager = null
    }

    fun init() {
        resetController()
        monetAdManager?.init()
    }

    /**
     * Only the loader is updated here. A manager that is already loaded is not given the new
     * player or layout by this code.
     */
    fun changeMonetAdController(monetAdPlayer: MonetAdPlayer, monetAdControllerLayout: MonetAdControllerLayout?) {
        this.monetAdPlayer = monetAdPlayer
        this.monetAdControllerLayout = monetAdControllerLayout
        monetAdLoader.setMonetAdPlayer(monetAdPlayer)
        monetAdLoader.setMonetAdControllerLayout(monetAdControllerLayout)
    }

    fun bindMonetAdController(bind: Boolean) {
        monetAdControllerLayout?.bindData(bind)
    }

    /**
     * The third argument is passed on as the manager's adStartPosition parameter.
     */
    fun onMediaTime(time: Long, duration: Long, offset: Long) {
        monetAdManager?.onMediaTime(time, duration, offset)
    }

    interface OnMonetAdControllerListener {
        fun sendPCTLoggingAction(eventCategory: String, eventAction: String)
        fun onOpenAdLink(adLink: String?)
        fun onContentsPauseRequest()
        fun onContentsResumeRequest()
        fun onEmptyAdData()
    }

    /**
     * The banner argument may be null when the manager is not MonetAdManagerImpl.
     */
    interface OnMonetADBannerListener {
        fun onBindADBanner(banner: ADBanner?)
    }

}
