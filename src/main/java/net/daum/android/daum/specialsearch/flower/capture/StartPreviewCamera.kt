/*
 * Starts the camera preview if it isn't already running and starts autofocus when hasAutofocus is
 * set. It then waits 100 ms and requests a preview frame. If the bottom bar is visible when the
 * frame arrives, the bar fades out and the fade listener sets the status. Otherwise the status and
 * path animation are set directly.
 */
package net.daum.android.daum.specialsearch.flower.capture

import android.view.View
import android.view.animation.AnimationUtils
import kotlinx.coroutines.delay
import net.daum.mf.camera.CameraClient

internal suspend fun FlowerSearchCaptureFragment.startPreviewCamera() {
    try {
        val camera = cameraClient
        if (camera != null && !camera.isPreviewing) {
            camera.startPreview()
        }
        if (hasAutofocus) {
            cameraClient?.startAutoFocus()
        }
        delay(100)
        cameraClient?.requestPreviewFrame(object : CameraClient.PreviewListener {
            override fun onPreviewFrame(data: ByteArray) {
                if (viewBinding.bottomBar.visibility == View.VISIBLE) {
                    // Without a context nothing happens, so the status stays unchanged.
                    if (context != null) {
                        val anim = AnimationUtils.loadAnimation(context, android.R.anim.fade_out)
                        anim.setAnimationListener(BlindFadeOutAnimationListener(this@startPreviewCamera))
                        viewBinding.bottomBar.startAnimation(anim)
                    }
                } else {
                    viewModel.updateStatus(FlowerSearchCaptureViewModel.Status.PREVIEW_ACTIVE)
                    startPathAnimation()
                }
            }
        })
    } catch (t: Throwable) {
        showError(t, null)
    }
}
