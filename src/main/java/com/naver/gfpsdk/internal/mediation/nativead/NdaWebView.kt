/*
 * Hosts ad markup, gates navigation on real user taps, and runs OMID viewability measurement.
 * Every touch goes through a GestureDetector that sets tapPending on a single tap-up.
 * shouldOverrideUrlLoading then routes each URL by its BridgeScheme: bridge URIs go to
 * adWebViewListener, and other URLs reach clickHandler only while a tap is pending, after which
 * the flag is cleared. startOmidMeasurement creates and starts an OmidSessionTracker,
 * triggerOmidEvent sends an impression through it, and destroyInternal finishes it and drops it.
 */
package com.naver.gfpsdk.internal.mediation.nativead

import android.annotation.SuppressLint
import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import androidx.core.net.toUri
import unnamed.AdLogger
import unnamed.AdWebView
import unnamed.AdWebViewRenderingOptions
import unnamed.ArgumentChecks
import unnamed.CollectorLambda
import unnamed.JsBridgeType
import unnamed.ObserverOwner
import unnamed.OmidCreativeType
import unnamed.OmidSdk
import unnamed.OmidSessionTracker
import unnamed.SessionContextType

@SuppressLint("ClickableViewAccessibility", "ViewConstructor")
internal class NdaWebView(
    context: Context,
    renderingOptions: AdWebViewRenderingOptions
) : AdWebView(context, renderingOptions) {
    var omidTracker: OmidSessionTracker? = null
    /**
     * Set by the gesture listener. It is consumed and reset only by the MRAID open branch and the
     * NOT_SUPPORTED branch; other bridge URIs leave it as is.
     */
    private var tapPending: Boolean = false
    private val gestureListener = object : GestureDetector.SimpleOnGestureListener() {
        override fun onSingleTapUp(event: MotionEvent): Boolean {
            tapPending = true
            return super.onSingleTapUp(event)
        }
    }
    private val gestureDetector = GestureDetector(context, gestureListener)

    init {
        // Lets the markup start media playback without a touch.
        settings.mediaPlaybackRequiresUserGesture = false
        // With long-press detection off, a press held past the long-press timeout still ends in
        // onSingleTapUp and counts as a tap.
        gestureDetector.setIsLongpressEnabled(false)
        setOnTouchListener { view, event -> onTouch(view, event) }
    }

    override fun destroyInternal() {
        omidTracker?.finishTracking()
        omidTracker = null

        adWebViewListener = null
    }

    override fun shouldOverrideUrlLoading(rawUri: String?): Boolean {
        // Null or blank URLs are swallowed: returning true stops the web view from loading them.
        if (rawUri.isNullOrBlank()) return true

        val uri = rawUri.toUri()
        when (BridgeScheme.fromKey(uri.scheme)) {
            BridgeScheme.MRAID -> {
                if (uri.host == "open") {
                    // An open request is only forwarded after a user tap.
                    return if (tapPending) {
                        adWebViewListener?.handleBridgeUri(uri)
                        tapPending = false
                        true
                    } else {
                        // An untapped open request is dropped, but loading is still blocked.
                        true
                    }
                } else {
                    // Other MRAID hosts are forwarded with no tap check. Whether or not the
                    // listener is set, the method ends up returning true.
                    adWebViewListener?.handleBridgeUri(uri)?.let {
                        return true
                    }
                }
            }
            // Only data URLs return false, which lets the web view load them itself.
            BridgeScheme.DATA_URL -> return false
            BridgeScheme.GLAD_MEDIATOR,
            BridgeScheme.GLAD_AD_MUTE,
            BridgeScheme.GFP_TAG -> {
                adWebViewListener?.handleBridgeUri(uri)
                return true
            }
            // Unknown schemes count as ad clicks. They are acted on only after a tap, and
            // onAdClicked fires only when clickHandler reports that it handled the URL. The flag
            // is cleared either way, so script-driven navigation without a tap is blocked.
            BridgeScheme.NOT_SUPPORTED -> {
                if (tapPending) {
                    if (clickHandler.handleClick(context, rawUri)) {
                        adWebViewListener?.onAdClicked()
                    }
                }
                tapPending = false
                return true
            }
            else -> {

            }
        }
        // Every scheme except DATA_URL ends by blocking the web view's own load.
        return true
    }

    fun triggerOmidEvent() {
        omidTracker?.sendImpression()
    }

    fun startOmidMeasurement() {
        AdLogger.debug(TAG, "[OMID] invokeOmidStartMeasurement")
        if (OmidSdk.isActivated) {
            omidTracker = if (OmidSdk.isActivated) {
                try {
                    val partner = OmidSdk.partner
                    ArgumentChecks.checkNotNull("Partner is null", partner)
                    val adSession = ObserverOwner(partner, this, null, null, SessionContextType.HTML)
                    val configuration = CollectorLambda.create(
                        OmidCreativeType.HTML_DISPLAY, JsBridgeType.NONE
                    )
                    AdLogger.info("OmidVisibilityTracker", "[OMID] getHtmlDisplayTracker")
                    OmidSessionTracker(configuration, adSession, this)
                } catch (e: IllegalArgumentException) {
                    AdLogger.warning(
                        "OmidVisibilityTracker",
                        "[OMID] Fail to create HtmlDisplayTracker - " + e.message
                    )
                    null
                }
            } else {
                AdLogger.warning("OmidVisibilityTracker", "[OMID] OMID is not activated")
                null
            }
            // Tracking starts only if a tracker was actually created.
            omidTracker?.startTracking(null)
        }
    }

    /**
     * Returns false so the web view still receives every touch. Ending a gesture (up, cancel or
     * outside) allows the parent to intercept touches again.
     */
    private fun onTouch(view: View, event: MotionEvent): Boolean {
        gestureDetector.onTouchEvent(event)
        if (event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL || event.action == MotionEvent.ACTION_OUTSIDE) {
            parent?.requestDisallowInterceptTouchEvent(false)
        }
        return false
    }

    companion object {
        const val TAG = "w1"
    }
}
