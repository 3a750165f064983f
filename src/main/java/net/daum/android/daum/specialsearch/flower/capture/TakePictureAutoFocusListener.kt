/*
 * Autofocus callback that cancels focus on the hardware camera if it is still autofocusing. It
 * then requests a preview frame handled by the fragment's previewListener. Each failure is
 * reported through showError.
 */
package net.daum.android.daum.specialsearch.flower.capture

import android.hardware.Camera
import net.daum.mf.camera.CameraClient
import net.daum.mf.camera.CameraException

class TakePictureAutoFocusListener(
    private val fragment: FlowerSearchCaptureFragment
) : CameraClient.AutoFocusListener {
    override fun onAutoFocus() {
        try {
            val camera = fragment.cameraClient
            if (camera != null && camera.isAutoFocusing) {
                camera.hardwareCamera?.let { nativeCamera: Camera ->
                    try {
                        nativeCamera.cancelAutoFocus()
                    } catch (e: Exception) {
                        // Wrapping the failure as a CameraException lets the outer catch report
                        // it.
                        throw CameraException("Fail to cancel auto-focus", e)
                    }
                }
            }
        } catch (e: CameraException) {
            fragment.showError(e, null)
            // Returning here skips the frame request when cancelling focus failed.
            return
        }
        try {
            fragment.cameraClient?.requestPreviewFrame(fragment.previewListener)
        } catch (e: CameraException) {
            fragment.showError(e, null)
        }
    }
}
