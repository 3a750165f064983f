/*
 * Forwards analytics calls to one tracker made by the SDK's tracker factory, and drops them
 * silently when no factory is set. Each helper maps its section, page, layer and action arguments
 * onto the tracker's impression, click, event or playback call.
 */
package com.kakao.tv.player.utils

import com.kakao.tv.player.KakaoTVSDK
import com.kakao.tv.player.external.ExternalTiaraTracker

internal object TiaraUtils {
    /**
     * The factory is read once, on first access, and that result is kept for the object's
     * lifetime, including when it is null.
     */
    private val tracker by lazy { KakaoTVSDK.tiaraTrackerFactory?.create() }

    /** The tracker made above, read-only; null = no tracking. */
    val externalTiaraTracker: ExternalTiaraTracker?
        get() = tracker

    fun trackSimpleEvent(layer1: String, layer2: String, actionName: String, data: Map<String, String>?) {
        // trackImpression takes the action name first, while trackClick and trackEvent take the
        // two layers first.
        tracker?.trackImpression(actionName, layer1, layer2, data)
    }

    fun trackDuration(layer1: String, layer2: String, actionName: String, duration: String, data: Map<String, String>?) {
        tracker?.trackClick(layer1, layer2, actionName, duration, data)
    }

    fun trackItems(layer1: String, layer2: String, actionName: String, items: List<Map<String, String>>, data: Map<String, String>?) {
        tracker?.trackEvent(layer1, layer2, actionName, items, data)
    }

    /** View impression of the listed items, sent as trackItems sends them, with the page as its action name. */
    fun viewImp(section: String, page: String, items: List<Map<String, String>>, data: Map<String, String>?) {
        trackItems(section, page, page, items, data)
    }

    fun trackEvent(
        section: String,
        page: String,
        actionName: String,
        layer1: String,
        layer5: String? = null,
        layer6: String? = null,
        layer7: String? = null,
        additional: Map<Any?, Any?>? = null
    ) {
        val commonData = HashMap<Any?, Any?>()

        // The action name goes first here, followed by section and page, before the remaining
        // layers.
        tracker?.trackPlayback(
            actionName,
            section,
            page,
            layer1,
            layer5,
            layer6,
            layer7,
            additional,
            if (commonData.isEmpty()) null else commonData
        )
    }
}
