/*
 * Sends ad lifecycle and visibility events from the SDK into the ad's web content as JavaScript
 * calls through the base class injector. Impression notifications read back the script's result,
 * and when it is false they call window.sdkInterface directly as a fallback. Exposure updates
 * arrive through exposureChanged and are formatted before sending.
 */
package com.naver.gfpsdk.internal.mediation.nativead

import android.graphics.Rect
import android.os.Build
import android.webkit.ValueCallback
import com.naver.gfpsdk.internal.InternalGfpSdk
import java.util.Locale
import unnamed.BaseWebAdScript
import unnamed.booleanValueFromJavascript

internal class GladMediatorBridge : BaseWebAdScript() {

    override val prefix: String = "gladmediator"

    fun notifyReady() {
        InternalGfpSdk.getSdkProperties()
        injectJavascriptIfAttached(
            "notifyReadyEvent({'version':'1.0','sdkVersion':'8.14.0','os':'Android','osVersion':'${Build.VERSION.RELEASE}'})"
        )
    }

    fun notifyViewableImpression() {
        // When the returned value reads as false, the page's handler is called directly through
        // window.sdkInterface so the viewable event still reaches it.
        injectJavascriptIfAttached("notifyViewableImpression()") { result ->
            val isViewable = booleanValueFromJavascript(result)
            if (!isViewable) {
                injectJavascriptIfAttachedWithoutPrefix("window.sdkInterface.viewableCallback()")
            }
        }
    }

    fun notifyRenderedImpression() {
        injectJavascriptIfAttached("notifyRenderedImpression()") { result ->
            val isRendered = booleanValueFromJavascript(result)
            if (!isRendered) {
                injectJavascriptIfAttachedWithoutPrefix("window.sdkInterface.renderedCallback()")
            }
        }
    }

    fun checkFluidWidth(callback: ValueCallback<String?>) {
        injectJavascriptIfAttachedWithoutPrefix(
            "javascript:window.sdkInterface.isFluidWidth()",
            callback
        )
    }

    /**
     * Only the percentage is forwarded; the visible rectangle is not sent.
     */
    override fun exposureChanged(exposedPercentage: Double, visibleRect: Rect) {
        notifyExposure(exposedPercentage)
    }

    fun notifyExposure(exposedPercentage: Double) {
        // Locale.US keeps a dot as the decimal separator so the argument stays a valid JavaScript
        // number; 49.96 becomes 50.0 on any device.
        injectJavascriptIfAttached(
            "notifyExposureChanged({'exposedPercentage':%s})".format(
                "%.1f".format(
                    Locale.US,
                    exposedPercentage
                )
            )
        )
    }

    /**
     * hostMeta is inserted verbatim, so it must already be a valid JavaScript expression such as
     * an object literal.
     */
    fun notifyHostMeta(hostMeta: String) {
        injectJavascriptIfAttached("notifyHostMetaChanged($hostMeta)")
    }
}
