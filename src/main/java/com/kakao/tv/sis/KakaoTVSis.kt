package com.kakao.tv.sis

import android.graphics.RectF
import androidx.annotation.RestrictTo
import com.kakao.tv.player.model.VideoRequest
import com.kakao.tv.player.view.player.PlaybackPolicy
import com.kakao.tv.sis.bridge.SisBridge
import com.kakao.tv.sis.bridge.binder.VideoRequestBinder
import com.kakao.tv.sis.flow.SisFlowDelegate
import com.kakao.tv.sis.style.StyleData

/**
 * Global SIS state. options and delegate must be assigned before open() or close(), or
 * checkInitialized() throws.
 */
object KakaoTVSis {

    /**
     * The Style configuration object holding customization settings for UI and theme.
     */
    lateinit var options: Options

    /**
     * The delegate for handling SIS related events.
     */
    lateinit var delegate: KakaoTVSisDelegate

    /**
     * Referer information.
     */
    var referer: String? = null
        internal set

    /**
     * A customizable section name.
     */
    var sectionName: String? = null
        internal set

    /**
     * A customizable playback policy for controlling video playback behavior.
     */
    var playbackPolicy: PlaybackPolicy = PlaybackPolicy.ONLY_WIFI
        internal set

    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    internal var bridgeKey: String? = null

    class Options(padding: Int = 0) {

        /**
         * The style data containing theme information for the player.
         */
        val styleData: StyleData = StyleData.darkTheme

        /**
         * The padding value.
         */
        val padding: Int = padding

        /**
         * The margins for the player window layout.
         * The default values are set to 10 in all directions.
         */
        val margins: RectF = RectF(10f, 10f, 10f, 10f)

        companion object
    }

    /**
     * Sets the options and the app's delegate that open() and close() need.
     */
    fun init(options: Options, delegate: KakaoTVSisDelegate) {
        this.options = options
        this.delegate = delegate
    }

    /**
     * check() throws IllegalStateException when either lateinit property has not been assigned
     * yet.
     */
    internal fun checkInitialized() {
        check(
            ::delegate.isInitialized &&
                ::options.isInitialized
        ) { "KakaoTVSis.init() must call first!" }
    }

    /**
     * Opens a video in the SIS player.
     *
     * @param startSection The section the video is opened from, set as the referer of the request.
     * @param videoRequest The request containing video information.
     * @param flowDelegate The flow delegate callback for SIS flow.
     */
    fun open(
        startSection: String,
        videoRequest: VideoRequest,
        flowDelegate: SisFlowDelegate.Default,
    ) {
        checkInitialized()

        val bridge = SisBridge
        // A new request is built with startSection as its referer, so the loaded video carries the
        // opening section.
        val request = VideoRequest.Builder(videoRequest)
            .referer(startSection)
            .build()

        // Nothing happens when the featured view already shows this request or the viewer activity
        // has already started.
        if (!bridge.showFeaturedIfMatching(request) && !bridge.activityStarted) {
            // An active featured viewer is stopped before reset, so the new viewer starts from
            // cleared bridge state.
            if (bridge.featuredViewerActive) {
                bridge.stopFloatingViewer(null)
            }
            bridge.reset(null)

            // Binder, flow delegate and callback are assigned before the viewer activity starts
            // and the video loads.
            bridge.playerBinder = VideoRequestBinder(request, true)
            bridge.flowDelegate = flowDelegate
            bridge.boundCallback = null
            bridge.startViewerActivity(null)
            bridge.loadVideo(request, "playersdk_viewer", "")
        }
    }

    /**
     * Closes the SIS viewer.
     */
    fun close() {
        // Closing also requires init, and throws otherwise.
        checkInitialized()
        SisBridge.stopFloatingViewer(null)
    }
}
