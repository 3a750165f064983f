/*
 * Reacts to a fade-out animation. When it starts, the fragment's preview transform, if any, is
 * applied to the camera preview. When it ends, the status becomes PREVIEW_ACTIVE and the path
 * animation starts.
 */
package net.daum.android.daum.specialsearch.flower.capture

import android.view.animation.Animation

class BlindFadeOutAnimationListener(
    private val fragment: FlowerSearchCaptureFragment
) : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation) {
        fragment.previewTransform?.transformPreview(fragment.viewBinding.cameraPreview)
    }

    override fun onAnimationEnd(animation: Animation) {
        fragment.viewModel.updateStatus(FlowerSearchCaptureViewModel.Status.PREVIEW_ACTIVE)
        fragment.startPathAnimation()
    }

    override fun onAnimationRepeat(animation: Animation) {
        // Do nothing.
    }
}
