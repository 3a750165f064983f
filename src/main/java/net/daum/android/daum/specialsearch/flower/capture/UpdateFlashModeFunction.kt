/*
 * Binds an object into a function that takes a Boolean and switches the fragment's camera flash on
 * or off, logging camera errors instead of throwing them.
 */
package net.daum.android.daum.specialsearch.flower.capture

import android.os.Build

import kotlin.jvm.internal.FunctionReferenceImpl

import net.daum.android.daum.core.common.utils.LogUtils
import net.daum.mf.camera.CameraException

private class UpdateFlashModeFunction(
    fragment: Any
) : FunctionReferenceImpl(1, fragment, FlowerSearchCaptureFragment::class.java, "updateFlashMode", "updateFlashMode(Z)V", 0),
    Function1<Boolean, Any?> {

    override fun invoke(p1: Boolean): Any? = run {
        val instance = this.receiver as FlowerSearchCaptureFragment

        try {
            // The safe call skips the whole update when the fragment has no camera client.
            instance.cameraClient?.setFlashMode(
                when (p1) {
                    true -> {
                        // true gives "torch", except on devices whose model string contains that
                        // marker, which get "on"; false gives "off".
                        if (Build.MODEL.contains("IM-A690")) "on"
                        else "torch"
                    }
                    false -> "off"
                }
            )
        } catch (e: CameraException) {
            // Only CameraException is caught; other exceptions still propagate.
            LogUtils.d(null, e)
        }
    }
}
