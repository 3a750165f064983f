/*
 * Defines what a native ad renderer must do: render with options, react to errors, clicks and
 * mutes, and go through detach, recycle, destroy and release. It also defines a link handler with
 * a default click path. handleLink sends an anchor link to scrollToAnchor and any other link
 * through clickHandler, and calls openLink only when that handler accepts the collected URLs.
 */
package com.naver.gfpsdk.internal.mediation.nativead

import android.content.Context
import com.naver.gfpsdk.GfpError
import com.naver.gfpsdk.internal.NativeData
import unnamed.CompanionManager
import unnamed.ExpandableAdEvent
import unnamed.ExpandableAdEventListener
import unnamed.LinkUrlUtils
import unnamed.SettingsUiUtils

interface NativeAdRenderer2<in TRenderingOptions> where TRenderingOptions : ClickHandlerHost {
    val clickHandler: CompanionManager

    fun render(context: Context, renderingOptions: TRenderingOptions, callback: RenderCallback)

    fun onAdError(error: GfpError)

    fun onAdClicked()

    fun onAdMuted()

    fun detach()

    fun onRecycle() {}

    fun destroy()

    fun release()

    /**
     * Merges render, ad event and expandable event listening into the single callback that render
     * receives.
     */
    interface RenderCallback: AdRenderListener, NdaAdEvent.AdEventListener2, ExpandableAdEventListener {
        override fun onExpandableAdEvent(event: ExpandableAdEvent)
    }

    interface LinkClickHandler {
        val clickHandler: CompanionManager

        fun scrollToAnchor(link: NativeData.Link) {
            SettingsUiUtils.cancelPendingDownloads(link.trackers)
        }

        fun handleLink(context: Context, link: NativeData.Link, extra: Map<String, Any> = emptyMap()) {
            when {
                // Matches only a curl that is exactly "#", not one that merely starts with it.
                link.curl == ANCHOR_PREFIX -> {
                    scrollToAnchor(link)
                }
                else -> {
                    val links = LinkUrlUtils.collectUrls(link.curl, link.furl)
                    // A link with no collectable URLs is dropped without calling the click
                    // handler.
                    if (links.isNotEmpty()) {
                        // openLink runs only on a true result, so implementations see only the
                        // clicks the handler accepted.
                        when (clickHandler.handleClick(context, *links.toTypedArray())) {
                            true -> openLink(context, link, extra)
                            else -> {
                                // Do nothing
                            }
                        }
                    }
                }
            }
        }

        fun openLink(context: Context, link: NativeData.Link, extra: Map<String, Any>)

        companion object {
            const val ANCHOR_PREFIX = "#"
        }
    }
}
