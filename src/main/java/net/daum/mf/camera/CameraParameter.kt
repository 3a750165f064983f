/*
 * Settings handed to CameraClientImpl.setParameters, covering requested preview size, target area,
 * focus, white balance, exposure and display orientation; a negative orientation means it is left
 * unset.
 */
package net.daum.mf.camera

data class CameraParameter(
    var width: Int = 0,
    var height: Int = 0,

    val defaultCameraResolution: Int = VALUE_CAMERA_RESOLUTION_DEFAULT,
    val forceFindPreviewCloseToDefaultResolution: Boolean = false,

    val focusMode: String? = null,

    val whiteBalance: String? = null,

    val exposure: Int = 0,

    var displayOrientation: Int = -1
) {
    companion object {
        /**
         * A pixel area used as the target preview area, 640 * 600 = 384000.
         */
        private const val VALUE_CAMERA_RESOLUTION_DEFAULT = 640 * 600
    }
}
