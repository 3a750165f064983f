/*
 * Base class for player listeners that answer the player through the host ViewerWrapper and the
 * KakaoTVSis delegate. Each delegate-backed method first reads the wrapper's activity. With none,
 * boolean queries return false and the others return without reaching the delegate. A replay
 * closes the viewer. Buffering changes set the screen controller's full-screen flag and, based on
 * orientation, act on its view's controls or playback.
 */
package com.kakao.tv.sis.bridge.viewer.listener

import android.content.res.Configuration
import android.net.Uri

import androidx.fragment.app.FragmentActivity

import com.kakao.tv.player.listener.SimplePlayerListener
import com.kakao.tv.sis.KakaoTVSis
import com.kakao.tv.sis.viewer.ViewerScreenController

abstract class SisBasePlayerListener(val viewerWrapper: ViewerWrapper) : SimplePlayerListener() {

    /**
     * The host is read fresh on every callback, and its activity may be null at any time.
     */
    interface ViewerWrapper {
        val activity: FragmentActivity?
        fun getScreenController(): ViewerScreenController
        fun close()
    }

    override fun onReplay() {
        viewerWrapper.close()
    }

    override fun isAutoPlayEnabled(): Boolean {
        // The result depends only on whether an activity is attached: false without one, true
        // otherwise.
        viewerWrapper.activity ?: return false
        KakaoTVSis.getDelegate()
        return true
    }

    override fun requestTemplate(appKey: String, templateId: String, templateArgs: Map<String, String>) {
        val activity = viewerWrapper.activity ?: return
        KakaoTVSis.getDelegate().sendTemplate(activity, appKey, templateId, templateArgs)
    }

    override fun isFullScreenLocked(): Boolean {
        val activity = viewerWrapper.activity ?: return false
        // Once the delegate has been told about the lock, this reports true whenever an activity
        // exists.
        KakaoTVSis.getDelegate().onFullScreenLock(activity)
        return true
    }

    override fun shouldOpenUrl(url: String): Boolean {
        val activity = viewerWrapper.activity ?: return false
        // With an activity, the delegate's own answer decides whether the URL is handled.
        return KakaoTVSis.getDelegate().openUrl(activity, url)
    }

    override fun onUriChanged(newUri: Uri) {
        viewerWrapper.activity ?: return
        KakaoTVSis.getDelegate()
    }

    override fun onBufferingChanged(buffering: Boolean) {
        val controller = viewerWrapper.getScreenController()
        if (buffering) {
            controller.isFullScreen = true
            // A null configuration counts as not landscape.
            val isLandscape = controller.configuration?.orientation == Configuration.ORIENTATION_LANDSCAPE
            controller.view.run {
                // In landscape the controls are hidden, when isPortrait() holds they are shown,
                // and in any other case playback starts.
                when {
                    isLandscape -> hideControls()
                    controller.isPortrait() -> showControls()
                    else -> startPlayback()
                }
            }
        } else {
            controller.isFullScreen = false
            val isLandscape = controller.configuration?.orientation == Configuration.ORIENTATION_LANDSCAPE
            controller.view.run {
                // Once buffering ends, landscape pauses playback and every other orientation
                // toggles full screen.
                if (isLandscape) pausePlayback()
                else toggleFullScreen()
            }
        }
    }
}
