/*
 * Keeps the loading animation looping until the first placement has loaded, restarting the
 * activity's loading drawable each time a run ends.
 */
package com.tnkfactory.ad.rwddaum.scene

import android.graphics.drawable.Animatable2
import android.graphics.drawable.Drawable

internal class LoadingEndListener(private val activity: RwdDaumActivity) : Animatable2.AnimationCallback() {

    companion object {
        fun startLoadingAnimation(activity: RwdDaumActivity) {
            activity.drLoading?.start()
        }
    }

    // 로딩이 끝나지 않았으면 애니메이션을 다시 시작한다
    override fun onAnimationEnd(drawable: Drawable?) {
        // Only an explicit false restarts the animation, so a null value ends the loop; posting to
        // the view runs the restart later, after this callback returns.
        if (activity.placement1Loaded.value == false) activity.ivLoading?.post { startLoadingAnimation(activity) }
    }
}
