/*
 * Renders an ad in a web view widget, sends commands from the page to handlers by URI scheme, and
 * reports the load outcome to the listener exactly once. fillContentInternal creates the
 * NdaAdWebView bridge, which handles mediator and mute commands and page resize requests, and then
 * loads the markup, with the OMID script injected when OMID is enabled. A resize request becomes a
 * new currentSize, which resets the container's layout params and reports real changes through
 * onAdResize. When isUseJsTag is set, the load result comes from a finishLoad or failLoad command
 * sent by the page rather than from the page finishing loading. Activity resume and pause start
 * and stop visibility recording on the bridge, and destroy releases the bridge before the base
 * class.
 */
package com.naver.gfpsdk.internal.mediation.nativead

import android.content.Context
import android.net.Uri
import android.view.ViewGroup
import android.widget.RelativeLayout
import unnamed.AdErrorCode
import unnamed.AdLogger
import unnamed.AdType
import unnamed.AdWebView
import unnamed.AdWebViewRenderingOptions
import unnamed.AdWebViewSize
import unnamed.AdWidget
import unnamed.BaseAdWebViewAd
import unnamed.CompanionManager
import unnamed.LayoutSize
import unnamed.LayoutType
import unnamed.OmidSdk
import unnamed.TrackingEvents
import unnamed.WidgetFactory
import unnamed.dp
import unnamed.injectScriptIntoHtml

internal class NdaAdWebViewAd(
    context: Context,
    adWebViewRenderingOptions: AdWebViewRenderingOptions,
    private val ndaRenderingOptions: NdaAdWebViewRenderingOptions
) : BaseAdWebViewAd(context, adWebViewRenderingOptions) {

    /**
     * Set by whichever of notifyAdLoaded or notifyAdError runs first, so the listener gets only
     * one load outcome; later calls to either are ignored.
     */
    private var adLoaded = false
    /**
     * Null until fillContentInternal runs and again after destroy; every call on it uses ?., so
     * commands and lifecycle calls do nothing while it is null.
     */
    var bridge: NdaAdWebView? = null
    /**
     * When true, the page must send a JS-tag command to finish loading, and handleSuccessToLoad no
     * longer reports success by itself.
     */
    private val autoFinish: Boolean = ndaRenderingOptions.isUseJsTag

    /**
     * Setting a new size resizes the ad web view container and notifies the listener
     * when the size differs from the previous one.
     */
    var currentSize: AdWebViewSize = adWebViewRenderingOptions.size
        set(value) {
            // A negative dimension means MATCH_PARENT; any other value goes through dp. For
            // example, a size of (-1, 250) fills the parent's width and is 250 dp high, centred in
            // the parent.
            adWebViewContainer.layoutParams = RelativeLayout.LayoutParams(
                when {
                    value.width < 0 -> ViewGroup.LayoutParams.MATCH_PARENT
                    else -> suggestedContext.dp(value.width).toInt()
                },
                when {
                    value.height < 0 -> ViewGroup.LayoutParams.MATCH_PARENT
                    else -> suggestedContext.dp(value.height).toInt()
                }
            ).apply {
                addRule(RelativeLayout.CENTER_IN_PARENT)
            }
            // The layout params are applied even when the size has not changed, but the listener
            // is told only when the new value differs from the previous one.
            val prevSize = field
            field = value
            if (prevSize != value) {
                listener?.onAdResize()
            }
        }

    /** The current size as a [LayoutSize]. */
    val layoutSize: LayoutSize
        get() {
            val size = currentSize
            val width = size.width
            val height = size.height
            return LayoutSize().also {
                it.width = width
                it.height = height
            }
        }

    override fun handleAdCommanded(uri: Uri) {
        // Unrecognised schemes go to the else branch and are only logged.
        val scheme = BridgeScheme.fromKey(uri.scheme)

        when (scheme) {
            BridgeScheme.GFP_TAG -> handleJsTagCommand(uri)
            BridgeScheme.GLAD_MEDIATOR, BridgeScheme.GLAD_AD_MUTE -> bridge?.handleCommand(uri)
            else -> AdLogger.w(TAG, "${uri.scheme} is not supported scheme.")
        }
    }

    private fun handleJsTagCommand(uri: Uri) {
        // JS-tag URIs are rejected unless isUseJsTag is set, so a page cannot finish loading
        // through this path in the other mode.
        if (!autoFinish) {
            AdLogger.w(TAG, "\"${uri.scheme} is not supported scheme.\"")
            return
        }

        // The URI host is the command name and is matched ignoring case, so a host of "FINISHLOAD"
        // also maps to FINISH_LOAD.
        when (JsTagCommand.fromKey(uri.host)) {
            JsTagCommand.FINISH_LOAD -> notifyAdLoaded()
            JsTagCommand.FAIL_LOAD -> notifyAdError(AdErrorCode.FAILED_TO_LOAD)
            JsTagCommand.NOT_SUPPORTED -> AdLogger.w(TAG, "${uri.host} is not supported JS-Tag command.")
        }
    }

    override fun handleFailedToLoad(errorCode: AdErrorCode) {
        notifyAdError(errorCode)
    }

    override fun handleSuccessToLoad() {
        // The bridge is told about the page load in both modes; only the success notice waits for
        // a JS-tag command when autoFinish is set.
        bridge?.handlePageLoad()
        if (autoFinish) return
        notifyAdLoaded()
    }

    override fun handleConfigurationChange() = Unit

    fun onActivityResume() {
        bridge?.recordVisibilityStart()
    }

    fun onActivityPause() {
        // Visibility recording stops before the OMID event is triggered; the cast works because
        // createAdWebView always returns an NdaWebView.
        bridge?.recordVisibilityStop()
        (adWebView as NdaWebView?)?.triggerOmidEvent()
    }

    override fun createAdWebView(): NdaWebView = NdaWebView(applicationContext, renderingOptions)

    override fun fillContentInternal(adWebView: AdWebView, html: String) {
        bridge = NdaAdWebView(
            suggestedContext,
            adWebViewContainer,
            adWebView,
            renderingOptions,
            ndaRenderingOptions,
            object : NdaAdWebView.CommandListener {
                // Each check decides whether the requested dimension is used or the configured
                // size from renderingOptions is kept. For example, under FIT_WIDTH, onResize(-1,
                // 0) keeps width -1, which becomes MATCH_PARENT, and falls back to the configured
                // height because 0 fails the check.
                override fun onResize(width: Int, height: Int) {
                    // Each check tells whether the resized dimension replaces the configured one;
                    // -1 is accepted only where the layout type allows it.
                    val (widthCheck, heightCheck) = when (ndaRenderingOptions.layoutType) {
                        LayoutType.FIT -> Pair({ width > 0 }, { height > 0 })
                        LayoutType.FIT_WIDTH -> {
                            Pair({ width == -1 || width > 0 }, { height > 0 })
                        }

                        LayoutType.FIT_HEIGHT -> {
                            Pair({ width > 0 }, { height == -1 || height > 0 })
                        }

                        LayoutType.FIT_BOTH -> {
                            Pair({ width == -1 || width > 0 }, { height == -1 || height > 0 })
                        }
                    }

                    // Assigning currentSize runs its setter, which resizes the container and may
                    // call onAdResize.
                    currentSize = AdWebViewSize(
                        width = if (widthCheck()) width else renderingOptions.size.width,
                        height = if (heightCheck()) height else renderingOptions.size.height
                    )
                }

                override fun onAdMuted() {
                    listener?.onAdMuted()
                }

                override fun onAdMetaChanged(params: MutableMap<String, String>) {
                    listener?.onAdMetaChanged(params)
                }
            }
        )

        // inject the OMID script into the ad markup
        val updatedHtml = if (!OmidSdk.isEnabled) {
            // Without OMID, the markup is loaded unchanged.
            AdLogger.w("OmidManager", "[OMID] Not Enabled but calling injectOmidScriptToAdm")
            html
        } else {
            // Any exception thrown during injection is logged, and the unmodified markup is loaded
            // instead.
            runCatching {
                injectScriptIntoHtml(
                    script = OmidSdk.omidScript,
                    adm = html
                )
            }.getOrElse {
                AdLogger.w("OmidManager", "[OMID] Failed to inject script to ADM. ", it)
                html
            }
        }

        adWebView.loadHtml(updatedHtml)
    }

    override fun destroy() {
        // The bridge is destroyed and cleared before the base class tears down the web view, so
        // later lifecycle calls find no bridge.
        bridge?.destroy()
        bridge = null
        super.destroy()
    }

    private fun notifyAdLoaded() {
        // OMID measurement starts only on the first load notice.
        if (adLoaded) return
        (adWebView as NdaWebView?)?.startOmidMeasurement()
        listener?.onAdLoaded()
        adLoaded = true
    }

    private fun notifyAdError(errorCode: AdErrorCode) {
        // An error also sets adLoaded, so a finishLoad that arrives after a failLoad, or the
        // reverse, is ignored.
        if (adLoaded) return
        listener?.onAdError(errorCode)
        adLoaded = true
    }

    companion object {
        private val TAG: String = "x1"
    }

    /**
     * Creates [NdaAdWebViewAd] instances.
     */
    class NdaAdWebViewFactory(
        private val baseUrl: String,
        private val mraidPlacementType: AdType,
        private val clickHandler: CompanionManager,
        private val ndaAdWebViewRenderingOptions: NdaAdWebViewRenderingOptions
    ) : WidgetFactory {

        /**
         * Uses the INLINE placement type and a new TrackingEvents as the click handler.
         */
        constructor(
            baseUrl: String,
            ndaAdWebViewRenderingOptions: NdaAdWebViewRenderingOptions
        ) : this(
            baseUrl,
            AdType.INLINE,
            TrackingEvents(),
            ndaAdWebViewRenderingOptions
        )

        constructor(
            baseUrl: String,
            mraidPlacementType: AdType,
            ndaAdWebViewRenderingOptions: NdaAdWebViewRenderingOptions
        ) : this(
            baseUrl,
            mraidPlacementType,
            TrackingEvents(),
            ndaAdWebViewRenderingOptions
        )

        /**
         * Each call builds fresh rendering options for the requested size, but every widget from
         * this factory shares the same NDA rendering options.
         */
        override fun create(context: Context, adWebViewSize: AdWebViewSize): AdWidget {
            val renderingOptions = AdWebViewRenderingOptions(
                baseUrl,
                adWebViewSize,
                mraidPlacementType,
                clickHandler
            )
            return NdaAdWebViewAd(context, renderingOptions, ndaAdWebViewRenderingOptions)
        }
    }
}
