/*
 * Shows a message in a TextView by fading it in, then fades it out after a delay. showToast first
 * cancels any pending fade-out, so an earlier call's timer cannot hide a newer message early.
 */
package com.kakao.tv.player.view.toast

import android.widget.TextView

import com.kakao.tv.player.utils.animation.AnimationCallback
import com.kakao.tv.player.utils.animation.AnimationUtil

class ToastViewManager(private val toastView: TextView?) {
    private var fadeOutRunnable: Runnable = object : Runnable {
        override fun run() {
            AnimationUtil.fadeOutView(toastView, callback = object : AnimationCallback {
                override fun onStart() {

                }

                override fun onEnd() {

                }
            })
        }
    }

    fun showToast(message: String, duration: Long = 1000) {
        toastView?.removeCallbacks(fadeOutRunnable)
        toastView?.text = message

        AnimationUtil.fadeInView(toastView, callback = object : AnimationCallback {
            override fun onStart() {

            }

            override fun onEnd() {
                // The delay counts from the end of the fade-in, in milliseconds (default 1000).
                toastView?.postDelayed(fadeOutRunnable, duration)
            }
        })
    }
}
