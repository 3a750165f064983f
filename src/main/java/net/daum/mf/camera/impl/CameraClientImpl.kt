/*
 * Wraps the legacy android.hardware.Camera for one client. initialize reads the application
 * context and camera features, open acquires the device, setParameters picks a preview size and
 * applies orientation, focus, white balance and exposure, and startPreview/stopPreview toggle the
 * preview. Shared flags (initialized, hasCamera, hasAutoFocus, previewing) make several calls
 * return quietly when made out of order. The expected order is initialize, open, setParameters and
 * setPreviewDisplay, then startPreview; autoFocus and getPreview only act while previewing.
 * Platform failures are rethrown as CameraException, and an eviction error notifies the listener
 * and releases the camera.
 */
package net.daum.mf.camera.impl

import android.content.Context
import android.content.pm.PackageManager
import android.hardware.Camera
import android.view.SurfaceHolder
import dagger.hilt.android.internal.managers.ViewComponentManager
import net.daum.mf.camera.CameraClient
import net.daum.mf.camera.CameraException
import net.daum.mf.camera.CameraParameter
import kotlin.math.abs

/**
 * CameraClient implementation class.
 */
class CameraClientImpl internal constructor() : CameraClient, Camera.ErrorCallback {

    private var context: Context? = null

    private var camera: Camera? = null
    /**
     * Filled by setParameters from the size the parameters report after selection; stays 0 until
     * then.
     */
    var previewWidth: Int = 0
        private set
    var previewHeight: Int = 0
        private set

    /**
     * Set once by initialize and never cleared, so initialize does its work at most once per
     * instance.
     */
    private var initialized: Boolean = false
    /**
     * True only after startPreview succeeds; autoFocus and getPreview do nothing while it is
     * false.
     */
    private var previewing: Boolean = false
    private var hasCamera: Boolean = false
    private var hasAutoFocus: Boolean = false
    private var autoFocusListener: CameraClient.AutoFocusListener? = null
    private var previewListener: CameraClient.PreviewListener? = null
    private var evictedListener: CameraClient.EvictedListener? = null

    /**
     * Initialize the CameraClient instance.
     */
    fun initialize(contextWrapper: ViewComponentManager.FragmentContextWrapper?, evictedListener: CameraClient.EvictedListener?) {
        if (initialized) return
        // A null wrapper, or a null application context, leaves the client uninitialized, so every
        // call that checks initialized stays a no-op.
        if (contextWrapper == null) return
        val context: Context? = contextWrapper.applicationContext
        if (context != null) {
            this.context = context
            this.hasCamera = context.packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA)
            this.hasAutoFocus = context.packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_AUTOFOCUS)
            this.evictedListener = evictedListener
            initialized = true
        }
    }

    /**
     * This method opens the camera device.
     *
     * It opens the first back-facing camera on the device in case there are multiple back-facing cameras.
     */
    @Throws(CameraException::class)
    fun open() {
        // Repeated calls keep the first handle, since an open camera makes this return early.
        if (!initialized || !hasCamera || camera != null) return

        try {
            camera = Camera.open()
            // Registers this instance so onError receives eviction notices from the device.
            camera?.setErrorCallback(this)
        } catch (e: Exception) {
            throw CameraException("Fail to open the camera", e)
        }
    }

    @Throws(CameraException::class)
    fun release() {
        if (camera != null) {
            try {
                // The error callback is cleared before releasing, and the field is nulled so a
                // later open can acquire the camera again.
                camera?.setErrorCallback(null)
                camera?.release()
                camera = null
            } catch (e: Exception) {
                throw CameraException("Fail to release the camera", e)
            }
        }
    }

    @Throws(CameraException::class)
    fun setParameters(cameraParameter: CameraParameter) {
        camera?.run {
            // set display orientation
            val displayOrientation = cameraParameter.displayOrientation
            if (displayOrientation >= 0) {
                // Orientation is applied directly on the camera, before and apart from the
                // Parameters object, so it stays applied even if the later steps fail or return
                // early.
                try {
                    val methodName = "setDisplayOrientation"
                    @Suppress("unchecked_cast")
                    val clazz = Class.forName("android.hardware.Camera") as Class<android.hardware.Camera>
                    val method = clazz.getMethod(methodName, Int::class.javaPrimitiveType)
                    method.invoke(this, displayOrientation)
                } catch (e: Exception) {
                    throw CameraException("Error occurred while setting the camera parameters in portrait mode", e)
                }
            }
            try {
                // A null here returns from setParameters itself, with no other setting applied.
                val parameter = getParameters() ?: return
                val sizeList = parameter.supportedPreviewSizes ?: return

                // For 640 x 480 this is 1.333. With both width and height 0 the ratio is NaN,
                // every ratio comparison below is false, and the first supported size is used.
                val intendedRatio = cameraParameter.width / cameraParameter.height.toFloat()
                val intendedSize = cameraParameter.defaultCameraResolution

                run {
                    // Unless forced, an exact width and height match among supported sizes is
                    // taken without scoring.
                    if (!cameraParameter.forceFindPreviewCloseToDefaultResolution) {
                        for (size in sizeList) {
                            val w = size.width
                            val h = size.height
                            if (cameraParameter.width == w && cameraParameter.height == h) {
                                parameter.setPreviewSize(cameraParameter.width, cameraParameter.height)
                                return@run
                            }
                        }
                    }

                    val aspectRatioDistanceDeterminant = (intendedRatio * CameraClient.PREVIEW_CLOSE_TOLERANCE_ASPECT_RATIO_COEFFICIENT)
                    // Area slack for sizes no larger than the target; with the default 384000 this
                    // is 76800.
                    val tolerance = (intendedSize * 0.2f).toInt()
                    var firstGuess = 99980001 // 9999 * 9999
                    var previewIndex = 0
                    // The ratio bound starts at the intended ratio itself, so the first size
                    // within that distance can be taken.
                    var aspectRatioDistance = intendedRatio

                    for (index in sizeList.indices) {
                        val w = sizeList[index].width
                        val h = sizeList[index].height
                        val ratio = w / h.toFloat()
                        val areaDistance = intendedSize - w * h
                        // Sizes smaller than the target may be off by the 20% tolerance; larger
                        // ones may exceed it by up to the whole target area.
                        val areaDistanceDeterminant = if (areaDistance >= 0) tolerance else intendedSize
                        val ratioDiff = abs(intendedRatio - ratio)
                        val areaDiff = abs(areaDistance)
                        val ratioLowerThan = ratioDiff <= aspectRatioDistance
                        val distanceLowerThan = areaDiff <= firstGuess

                        // A size wins if it beats the best ratio and the best area distance, or
                        // beats the best ratio within the area slack, or beats the best area
                        // within 15% of the intended ratio. Each win tightens both bounds. Example
                        // with 640 x 480 and 384000: 640x480 gives ratio 0 and area distance 76800
                        // and wins; 800x600 then has ratio 0 and area distance 96000, within
                        // 384000, so it wins too.
                        if (ratioLowerThan && distanceLowerThan || ratioLowerThan && areaDiff <= areaDistanceDeterminant || distanceLowerThan && ratioDiff <= aspectRatioDistanceDeterminant) {
                            firstGuess = areaDiff
                            aspectRatioDistance = ratioDiff
                            previewIndex = index
                        }
                    }
                    // If no size ever qualified, the index stays 0 and the first listed size is
                    // used.
                    parameter.setPreviewSize(sizeList[previewIndex].width, sizeList[previewIndex].height)
                }

                // Read back from the parameters, so the preview fields reflect the chosen size,
                // whichever branch chose it.
                val previewSize = parameter.getPreviewSize()
                this@CameraClientImpl.previewWidth = previewSize.width
                this@CameraClientImpl.previewHeight = previewSize.height

                val focusMode = cameraParameter.focusMode
                if (focusMode != null)
                    parameter.setFocusMode(focusMode)

                val whiteBalance = cameraParameter.whiteBalance
                if (whiteBalance != null)
                    parameter.setWhiteBalance(whiteBalance)

                // Exposure compensation is only set when the camera reports a non-zero range.
                var notSupported = true
                val minCamera = camera
                if (minCamera != null && initialized) {
                    try {
                        val exposureParameters = minCamera.getParameters()
                        val cameraClass = exposureParameters.javaClass
                        val minExposureField = cameraClass.getMethod("getMinExposureCompensation")
                        var minExposure = minExposureField.invoke(exposureParameters) as Int
                        // A nonzero minimum settles support and skips the maximum check; a failed
                        // read leaves notSupported unchanged.
                        notSupported = minExposure == 0
                    } catch (e: Exception) {
                        // nothing to do
                    }
                }
                val maxCamera = camera
                if (notSupported && maxCamera != null && initialized) {
                    try {
                        val exposureParameters = maxCamera.getParameters()
                        val cameraClass = exposureParameters.javaClass
                        val maxExposureField = cameraClass.getMethod("getMaxExposureCompensation")
                        var maxExposure = maxExposureField.invoke(exposureParameters) as Int
                        notSupported = maxExposure == 0
                    } catch (e: Exception) {
                        // nothing to do
                    }
                }

                if (!notSupported) {
                    try {
                        val cameraClass = parameter.javaClass
                        val methodName = "setExposureCompensation"
                        val method = cameraClass.getMethod(methodName, Integer.TYPE)
                        method.invoke(parameter, cameraParameter.exposure)
                    } catch (e: Exception) {
                        // This exception is thrown inside the outer try, so it reaches the caller
                        // wrapped a second time.
                        throw CameraException("Fail to set the exposure compensation value to the camera parameter", e)
                    }
                }

                // Preview size, focus, white balance and exposure reach the device only here, in
                // one call at the end.
                camera?.setParameters(parameter)
            } catch (e: Exception) {
                throw CameraException("Error occurred while setting the camera parameters", e)
            }
        }
    }

    @Throws(CameraException::class)
    fun setPreviewDisplay(holder: SurfaceHolder) {
        if (!initialized || !hasCamera) return
        try {
            // Throwable, not just Exception, is caught here, so errors are wrapped as
            // CameraException as well.
            camera?.setPreviewDisplay(holder)
        } catch (t: Throwable) {
            throw CameraException("Error occurred while setting preview display", t)
        }
    }

    /** Whether the preview runs. */
    val isPreviewing: Boolean
        get() = previewing

    /** Focuses once; the listener hears when the focus ends. */
    fun autoFocus(listener: CameraClient.AutoFocusListener?) {
        if (!initialized || !hasAutoFocus || !previewing) return
        autoFocusListener = listener
        // The callback reads the field when focus ends, so a later autoFocus call also replaces
        // the listener for a pending focus; any failure from the camera call is discarded
        // silently.
        runCatching { camera?.autoFocus { _, _ -> autoFocusListener?.onAutoFocus() } }
    }

    /** Hands the next preview frame to the listener. */
    fun getPreview(listener: CameraClient.PreviewListener?) {
        if (!initialized || !previewing) return
        previewListener = listener
        // Only the single next frame is delivered; call again for another. The frame bytes come
        // straight from the camera.
        camera?.setOneShotPreviewCallback { data, _ -> previewListener?.onPreviewFrame(data) }
    }

    @Throws(CameraException::class)
    fun startPreview() {
        if (!initialized) return
        if (camera != null && !previewing) {
            try {
                camera?.startPreview()
                // The flag flips only after the platform call returns, and a failure forces it
                // back to false.
                previewing = true
            } catch (e: Exception) {
                previewing = false
                throw CameraException("Fail to start the camera preview", e)
            }
        }
    }

    @Throws(CameraException::class)
    fun stopPreview() {
        if (camera != null && previewing) {
            try {
                camera?.stopPreview()
                previewing = false
            } catch (e: Exception) {
                // On failure the preview is treated as still running, so a later stopPreview will
                // try again.
                previewing = true
                throw CameraException("Fail to stop the camera preview", e)
            }
        }
    }

    override fun onError(error: Int, camera: Camera) {
        when (error) {
            Camera.CAMERA_ERROR_EVICTED -> {
                // The listener hears of the eviction before the handle is released; release
                // failures are only printed, since the callback has no caller to throw to.
                evictedListener?.onEvicted()

                try {
                    release()
                } catch (e: CameraException) {
                    e.printStackTrace()
                }

            }
        }
    }
}
