/*
 * Shows a message in a fading toast-like container. show fades it in and keeps it for one second
 * after the fade ends; hide then fades it out and clears the text. A single main-thread handler
 * and runnable hold the pending hide.
 */
package com.kakao.tv.sis.bridge.viewer.original

import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.TextView

import com.kakao.tv.player.utils.gone
import com.kakao.tv.player.utils.visible

internal class OriginalFragmentToastManager(
    private val containerView: View,
    private val textView: TextView,
) {

    private val handler = Handler(Looper.getMainLooper())

    private val hideRunnable = Runnable {
        hide()
    }

    fun show(message: String) {
        // Cancels a pending hide so a new message restarts the one-second wait.
        handler.removeCallbacks(hideRunnable)
        textView.text = message
        containerView.clearAnimation()
        containerView.animate()
            .withStartAction {
                containerView.visible()
                containerView.alpha = 0f
            }
            .withEndAction {
                handler.postDelayed(hideRunnable, 1000L)
            }
            .alpha(1f)
            .start()
    }

    private fun hide() {
        containerView.clearAnimation()
        containerView.animate()
            .withStartAction {
                containerView.alpha = 1f
            }.withEndAction {
                containerView.gone()
                textView.text = null
            }.alpha(0f)
            .start()
    }
}
