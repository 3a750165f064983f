/*
 * Drives a native ad's web view: two JS bridges are attached on construction and must be detached
 * by destroy. handlePageLoad pushes readiness, host metadata, theme and mute listeners to the
 * page. After that the page calls back through custom-scheme URIs, which handleCommand routes by
 * scheme and host. Resize, metadata and mute results reach the owner through CommandListener, and
 * touch events switch whether the parent may intercept.
 */
package com.naver.gfpsdk.internal.mediation.nativead

import android.content.Context
import android.net.Uri
import android.widget.FrameLayout
import org.json.JSONObject
import unnamed.AdWebView
import unnamed.AdWebViewRenderingOptions
import unnamed.BannerLayoutType
import unnamed.BaseAdWebRenderer
import unnamed.Logger4
import unnamed.StateUtils

class NdaAdWebView(
    context: Context,
    adWebViewContainer: FrameLayout,
    adWebView: AdWebView,
    adWebViewRenderingOptions: AdWebViewRenderingOptions,
    ndaAdWebViewRenderingOptions: NdaAdWebViewRenderingOptions,
    private val listener: CommandListener,
) : BaseAdWebRenderer(context, adWebViewContainer, adWebView) {
    private val renderingOptions = adWebViewRenderingOptions
    private val ndaRenderingOptions = ndaAdWebViewRenderingOptions

    private val exposureObserver = GladMediatorBridge().apply {
        attach(adWebView)
    }

    private val resizeTracker = AdMuteJsInterface().apply {
        attach(adWebView)
    }

    fun destroy() {
        exposureObserver.detach()
        resizeTracker.detach()
    }

    fun handleCommand(uri: Uri) {
        when (GladScheme.parse(uri.scheme)) {
            GladScheme.GLAD_MEDIATOR -> {
                handleGladMediatorCommand(uri)
            }

            GladScheme.GLAD_AD_MUTE -> {
                handleGladAdMuteCommand(uri)
            }

            else -> {
                Logger4.debug(TAG, "Internal error.")
            }
        }
    }

    fun handlePageLoad() {
        exposureObserver.notifyReady()
        val hostParam = ndaRenderingOptions.hostParam
        val hostMeta = try {
            // Host metadata is round-tripped through JSONObject; any parse failure is caught so
            // the rest of page-load setup still runs.
            JSONObject(hostParam.cache.encrypted).toString()
        } catch (e: Exception) {
            ""
        }
        exposureObserver.notifyHostMeta(hostMeta)

        if (ndaRenderingOptions.layoutType == BannerLayoutType.FLUID_WIDTH) {
            // Only fluid-width layouts ask the page; a true result resizes to width -1 and the
            // configured ad height.
            exposureObserver.checkFluidWidth { result -> onMuteResultReceived(result) }
        }

        resizeTracker.setAdTheme2(ndaRenderingOptions.theme.value)

        resizeTracker.addAdMuteListeners()
    }

    private fun onMuteResultReceived(result: String?) {
        if (StateUtils.parseBoolean(result)) {
            listener.onResize(
                -1,
                renderingOptions.adSize.height,
            )
        }
    }

    fun startViewabilityTracking() {
        exposureObserver.notifyRenderedImpression2()
    }

    fun stopViewabilityTracking() {
        exposureObserver.notifyViewableImpression2()
    }

    fun handleGladMediatorCommand(uri: Uri) {
        val query = resolveQueryParams(uri)
        when (AdEventType.parse(uri.host)) {
            AdEventType.RESIZE -> {
                try {
                    // Values are parsed as floats and truncated, so "320.5" gives 320. A missing
                    // key throws on !! and, like a bad number, is only logged, with no resize.
                    val width = query["width"]!!.toFloat().toInt()
                    val height = query["height"]!!.toFloat().toInt()
                    listener.onResize(width, height)
                } catch (e: Exception) {
                    Logger4.debug(TAG, e.message)
                }
            }

            AdEventType.EXPOSURE_CHANGE_SETTING -> {
                // Exposure observation is switched on or off by the page; whenever parseBoolean
                // returns false, observation is turned off.
                val enable = StateUtils.parseBoolean(query["enable"])
                if (enable) {
                    exposureObserver.observe()
                } else {
                    exposureObserver.unobserve()
                }
            }

            AdEventType.AD_META_CHANGED -> {
                // The parsed query map is passed on unfiltered.
                listener.onAdMetaChanged(query)
            }

            AdEventType.NOT_SUPPORTED -> {
                Logger4.debug(TAG, "${uri.host} is not supported GLAD Mediator command.")
            }
        }
    }

    fun handleGladAdMuteCommand(uri: Uri) {
        when (AdMuteEvent.parse(uri.host)) {
            AdMuteEvent.AD_MUTE_COMPLETED -> {
                listener.onAdMuted()
            }

            AdMuteEvent.TOUCH_STARTED -> {
                // While the page tracks a touch, the parent is told not to intercept, so the
                // gesture stays in the web view; TOUCH_ENDED allows intercepting again.
                requestInterceptingTouch(shouldIntercept = true)
            }

            AdMuteEvent.TOUCH_ENDED -> {
                requestInterceptingTouch(shouldIntercept = false)
            }

            AdMuteEvent.NOT_SUPPORTED -> {
                Logger4.debug(TAG, "${uri.host} is not supported GLAD AdMute command.")
            }
        }
    }

    fun requestInterceptingTouch(shouldIntercept: Boolean) {
        // With no parent this does nothing.
        adWebView.parent?.requestDisallowInterceptTouchEvent(shouldIntercept)
    }

    /**
     * Implemented by the owner to receive resizes, ad metadata changes and mute completion driven
     * by the page.
     */
    interface CommandListener {
        fun onResize(width: Int, height: Int)
        fun onAdMetaChanged(metaParams: Map<String, String>)
        fun onAdMuted()
    }

    companion object {
        private val TAG = "b0"
    }
}
