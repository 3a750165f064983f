/*
 * Holds the viewer's full-screen flag and content aspect ratio, which the gesture and touch
 * listeners read before acting on input.
 */
package com.kakao.tv.sis.viewer

import android.content.res.Configuration
import com.kakao.tv.sis.bridge.viewer.original.SisFragment

class ViewerScreenController(view : SisFragment) {
    /**
     * Assigning the fragment here means SisFragment must implement View.
     */
    private val view : View = view
    private var aspectRatio: Float = DEFAULT_ASPECT_RATIO
    private var fullScreen: Boolean = false
    var configuration: Configuration? = null

    interface View{
        fun pausePlayback()

        fun startPlayback()

        fun hideControls()

        fun showControls()

        fun toggleFullScreen()
    }

    fun getFullScreen() = fullScreen

    fun setFullScreen(fullScreen: Boolean) {
        this.fullScreen = fullScreen
    }

    fun isPortrait(): Boolean {
        // A ratio of 9/16, about 0.56, is portrait, and the default of 1.777 is landscape.
        return getAspectRatio() <= 1.0f
    }

    fun getAspectRatio(): Float {
        // A zero or NaN ratio falls back to the default, so an unset ratio reads as landscape.
        return if (aspectRatio == 0f || aspectRatio.isNaN()) {
            DEFAULT_ASPECT_RATIO
        } else aspectRatio

    }

    /**
     * @param aspectRatio width : height
     */
    fun setAspectRatio(aspectRatio: Float) {
        this.aspectRatio = aspectRatio
    }

    companion object {
        private const val DEFAULT_ASPECT_RATIO = 1.777f
    }
}
